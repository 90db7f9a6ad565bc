/*
 * Shows the train filter screen, sends user edits to TrainFilterViewModel and redraws the widgets
 * from each TrainFilterViewState it receives. bindViewModel runs the setup: toolbar, sort tabs,
 * the two time range seek bars with default bounds, then listeners for price, clear, tab
 * accessibility errors and five option switches. Each widget callback goes through a small handler
 * that calls one view model setter. onDataLoaded writes the state back into the same widgets. Sort
 * tabs and the state's sort type are matched through SortKey ordinals.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_filter

import android.view.View
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTrainFilterBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import com.zaldenia.ticket.presentation.util.toToolbarAction
import app.constants2.RangeDefaults
import es.galvadex.easymvvm.android.extension.viewBinding
import java.util.Date
import app.booking.model.Direction
import app.booking.model.Filter
import org.kodein.di.generic.instance
import app.text2.formatDate
import app.text2.orDefault

class TrainFilterViewFragment : BaseFragment<TrainFilterViewState, TrainFilterViewModel, BuyTrainFilterScreen.TrainFilterAction>() {

    override val layoutId: Int
        get() = R.layout.fragment_train_filter

    override val navigator: BuyTrainFilterScreen by instance()
    override val viewModelSeed: TrainFilterViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    private val binding by viewBinding(FragmentTrainFilterBinding::bind)

    /**
     * Set in bindViewModel, and reading it before then throws
     * UninitializedPropertyAccessException. The handlers below take the view model as a parameter
     * instead of reading this field.
     */
    lateinit var viewModel: TrainFilterViewModel

    /**
     * Builds the tab items and seek bar bounds that onDataLoaded later selects within, then
     * attaches the input listeners. Each setup step closes over the view model passed in here.
     */
    override fun bindViewModel(viewModel: TrainFilterViewModel) {
        super.bindViewModel(viewModel)

        this.viewModel = viewModel

        setupToolbar(viewModel)
        populateTabs(viewModel)
        setupRangeSeekBars(viewModel)
        bindListeners(viewModel)
    }

    /**
     * Redraws the screen from one state snapshot. On every call, each input widget gets its value
     * from the state again: sort tab, ranges, prices and switches.
     */
    override fun onDataLoaded(data: TrainFilterViewState) {
        super.onDataLoaded(data)

        with(binding) {
            // This works because populateTabs gives each tab its SortKey ordinal as id, so the
            // sort type's ordinal selects the tab built from that same enum value.
            tsTrainFilterSort.setSelectedItem(data.sortType.ordinal)

            tvTrainFilterTitle.setText(
                when (data.type) {
                    Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY -> R.string.train_filter_departure_title
                    Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> R.string.train_filter_return_title
                }.let(requireContext()::getString)
            )

            tvTrainFilterDepartureLabel.setHtmlText(
                R.string.train_filter_departure_label.let {
                    // A null origin or origin name goes to orDefault() instead of failing.
                    requireContext().getString(it, data.trainListViewState.buyHandler.origin?.name.orDefault())
                }
            )
            // Range bounds are minutes, shown as UTC clock times
            tvTrainFilterDepartureRange.setHtmlText(
                R.string.train_filter_time_range.let {
                    // Example: a bound of 510 minutes becomes 510 * 60 * 1000 = 30,600,000 ms
                    // after the epoch, which formats as 08:30. Formatting in UTC keeps the device
                    // time zone from shifting it.
                    requireContext().getString(
                        it,
                        formatDate(Date(data.departureRange.first * 60 * 1000L), "HH:mm", "UTC"),
                        formatDate(Date(data.departureRange.second * 60 * 1000L), "HH:mm", "UTC")
                    )
                }
            )

            // Moves the seek bar thumbs to the state's range, so they agree with the time text
            // above them.
            rsbTrainFilterDeparture.setSelectedRange(data.departureRange.first to data.departureRange.second)

            tvTrainFilterArrivalLabel.setHtmlText(
                R.string.train_filter_arrival_label.let {
                    requireContext().getString(it, data.trainListViewState.buyHandler.destination?.name.orDefault())
                }
            )

            // Same minute to clock conversion as the departure range. For example, 1,380 minutes
            // gives 82,800,000 ms, which shows as 23:00.
            tvTrainFilterArrivalRange.setHtmlText(
                R.string.train_filter_time_range.let {
                    requireContext().getString(
                        it,
                        formatDate(Date(data.arrivalRange.first * 60 * 1000L), "HH:mm", "UTC"),
                        formatDate(Date(data.arrivalRange.second * 60 * 1000L), "HH:mm", "UTC")
                    )
                }
            )

            rsbTrainFilterArrival.setSelectedRange(data.arrivalRange.first to data.arrivalRange.second)

            prTrainFilterPrice.setPriceTexts(data.priceRange.first, data.priceRange.second)

            // Runs on every state update, not once, and is given the whole binding.
            accessibilityManager.showConfirmation(binding)

            bindSilenceOption(data)
            bindAccessibleOption(data)
            bindBicycleOption(data)
            bindPetsOption(data)
            bindDirectOption(data)
        }
    }

    private fun populateTabs(viewModel: TrainFilterViewModel) {
        // Builds one tab per SortKey value in enum order, and each tab's id is its ordinal. The
        // when must cover every SortKey, so a new sort key needs a label string here.
        binding.tsTrainFilterSort.setItems(
            Filter.SortKey.values().map { sortField ->
                TabSelectorView.Model.Item(
                    id = sortField.ordinal,
                    text = requireContext().getString(
                        when (sortField) {
                            Filter.SortKey.DEPARTURE -> R.string.train_filter_sort_departure
                            Filter.SortKey.ARRIVAL -> R.string.train_filter_sort_arrival
                            Filter.SortKey.DURATION -> R.string.train_filter_sort_duration
                            Filter.SortKey.PRICE -> R.string.train_filter_sort_price
                        }
                    ),
                    onClick = {
                        onTabSelected(viewModel, it)
                    }
                )
            }
        )
    }

    private fun setupToolbar(viewModel: TrainFilterViewModel) {
        binding.run {
            tbTrainFilter.setTitle(requireContext().getString(R.string.train_filter_title))
            // The start text button applies the price filter through the view model. The close
            // button at the end navigates back. Both actions use the view model passed in, not the
            // lateinit field.
            tbTrainFilter.setStartButton(
                ToolbarView.Model.Button.TextButton(
                    text = getString(R.string.train_filter_start_button),
                    action = { viewModel.applyPriceFilter() }
                )
            )
            tbTrainFilter.setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                    context = requireContext(),
                    action = { viewModel.navigateBack() },
                )
            )
        }
    }

    private fun setupRangeSeekBars(viewModel: TrainFilterViewModel) {

        // Both bars get RangeDefaults.defaultRange() as their full bounds and their first
        // selection. Their listeners are set only after these calls, so no listener is attached
        // while the defaults are applied.
        binding.rsbTrainFilterDeparture.setRange(RangeDefaults.defaultRange())
        binding.rsbTrainFilterDeparture.setSelectedRange(RangeDefaults.defaultRange())
        binding.rsbTrainFilterDeparture.setListener { onDepartureRangeChanged(viewModel, it) }

        binding.rsbTrainFilterArrival.setRange(RangeDefaults.defaultRange())
        binding.rsbTrainFilterArrival.setSelectedRange(RangeDefaults.defaultRange())
        binding.rsbTrainFilterArrival.setListener { onArrivalRangeChanged(viewModel, it) }
    }

    private fun bindListeners(viewModel: TrainFilterViewModel) {
        with(binding) {
            // Price edits arrive as strings and are passed on to setStartPrice and setEndPrice
            // without any parsing here.
            prTrainFilterPrice.setPriceListeners(
                { onStartPriceChanged(viewModel, it) },
                { onEndPriceChanged(viewModel, it) },
            )
            btnTrainFilterClear.setListener {
                onClearFiltersClicked(viewModel)
            }
            // Input errors from the sort tabs go straight to the accessibility manager, not to the
            // view model.
            tsTrainFilterSort.setAccessibilityListener { view, text, isError ->
                accessibilityManager.showInputError(
                    view,
                    text,
                    isError
                )
            }
            // Each option's switch reads its option; the pass filter's seat switch, which this screen
            // neither sets nor reads, stays hidden.
            swTrainFilterDirect.setText(getString(R.string.train_filter_direct_option))
            swTrainFilterAccessible.setText(getString(R.string.train_filter_accessible_option))
            swTrainFilterBicycle.setText(getString(R.string.train_filter_bicycle_option))
            swTrainFilterPets.setText(getString(R.string.train_filter_pets_option))
            // The silence switch shows the assistance option text. Through bindSilenceOption and
            // onSilenceOptionChanged, it reads and sets assistanceFilter.
            swTrainFilterSilence.setText(getString(R.string.train_filter_assistance_option))
            switchTrainFilterPmr.visibility = View.GONE
            swTrainFilterSilence.setListener { onSilenceOptionChanged(viewModel, it) }
            swTrainFilterAccessible.setListener { onAccessibleOptionChanged(viewModel, it) }
            swTrainFilterBicycle.setListener { onBicycleOptionChanged(viewModel, it) }
            swTrainFilterPets.setListener { onPetsOptionChanged(viewModel, it) }
            swTrainFilterDirect.setListener { onDirectOptionChanged(viewModel, it) }
        }
    }

    /**
     * Each bind function copies one Boolean from the state's filters into its switch. The pairs
     * are silence with assistanceFilter, accessible with accessibilitySeatFilter, bicycle with
     * bikeFilter, pets with dogFilter, and direct with tripWithoutLinkFilter.
     */
    private fun bindSilenceOption(data: TrainFilterViewState) {
        binding.swTrainFilterSilence.setChecked(data.filters.assistanceFilter)
    }

    private fun bindAccessibleOption(data: TrainFilterViewState) {
        binding.swTrainFilterAccessible.setChecked(data.filters.accessibilitySeatFilter)
    }

    private fun bindBicycleOption(data: TrainFilterViewState) {
        binding.swTrainFilterBicycle.setChecked(data.filters.bikeFilter)
    }

    private fun bindPetsOption(data: TrainFilterViewState) {
        binding.swTrainFilterPets.setChecked(data.filters.dogFilter)
    }

    private fun bindDirectOption(data: TrainFilterViewState) {
        binding.swTrainFilterDirect.setChecked(data.filters.tripWithoutLinkFilter)
    }

    /**
     * This and the handlers below each pass one widget value unchanged to a single view model
     * setter. None of them checks or converts its input here.
     */
    private fun onTabSelected(viewModel: TrainFilterViewModel, tabIndex: Int) {
        viewModel.setSortType(tabIndex)
    }

    /**
     * The range is the seek bar's (start, end) pair, in the same minutes that onDataLoaded formats
     * as clock times.
     */
    private fun onDepartureRangeChanged(viewModel: TrainFilterViewModel, range: Pair<Int, Int>) {
        viewModel.setDepartureRange(range)
    }

    private fun onArrivalRangeChanged(viewModel: TrainFilterViewModel, range: Pair<Int, Int>) {
        viewModel.setArrivalRange(range)
    }

    private fun onStartPriceChanged(viewModel: TrainFilterViewModel, startPrice: String) {
        viewModel.setStartPrice(startPrice)
    }

    private fun onEndPriceChanged(viewModel: TrainFilterViewModel, endPrice: String) {
        viewModel.setEndPrice(endPrice)
    }

    private fun onSilenceOptionChanged(viewModel: TrainFilterViewModel, checked: Boolean) {
        viewModel.setAssistanceFilter(checked)
    }

    private fun onAccessibleOptionChanged(viewModel: TrainFilterViewModel, checked: Boolean) {
        viewModel.setAccessibilitySeatFilter(checked)
    }

    private fun onBicycleOptionChanged(viewModel: TrainFilterViewModel, checked: Boolean) {
        viewModel.setBikeFilter(checked)
    }

    private fun onPetsOptionChanged(viewModel: TrainFilterViewModel, checked: Boolean) {
        viewModel.setDogFilter(checked)
    }

    private fun onDirectOptionChanged(viewModel: TrainFilterViewModel, checked: Boolean) {
        viewModel.setTripWithoutLinkFilter(checked)
    }

    /**
     * Resetting does not change any widget directly. In this class, the widgets are rewritten only
     * by onDataLoaded when the next state arrives.
     */
    private fun onClearFiltersClicked(viewModel: TrainFilterViewModel) {
        viewModel.resetFilters()
    }
}
