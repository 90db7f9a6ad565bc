/*
 * Screen where the user picks how the pass train list is sorted, which departure and arrival time
 * windows it keeps, and whether an accessible seat is wanted. bindViewModel stores the view model
 * and wires the toolbar, sort tabs, two range seek bars and the accessible seat switch to it, and
 * each user action becomes one view model call. onDataLoaded then redraws the labels, selected
 * tab, ranges and switch from each new state. Times travel as minute counts and are shown as HH:mm
 * in UTC.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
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
import app.booking.model.Filter
import org.kodein.di.generic.instance
import app.text2.capitalizeWords
import app.text2.formatDate

class TrainPassFilterViewFragment : BaseFragment<TrainPassFilterViewState, TrainPassFilterViewModel, TrainPassFilterNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_train_filter
    private val binding by viewBinding(FragmentTrainFilterBinding::bind)

    override val navigator: TrainPassFilterNavigator by instance()
    override val viewModelSeed: TrainPassFilterViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Assigned only in bindViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrainPassFilterViewModel

    companion object {
        /**
         * Column count given to the sort tab selector on every state update, one column for each
         * of the three sort tabs.
         */
        const val NUM_COLUMNS = 3
        /**
         * Each handler forwards one UI event to a single view model call, taking the view model as
         * a parameter rather than reading the fragment's field.
         */
        private fun onStartButtonClick(viewModel: TrainPassFilterViewModel) = viewModel.applyFilters()
        private fun onCloseButtonClick(viewModel: TrainPassFilterViewModel) = viewModel.goBack()
        private fun onClearFiltersClick(viewModel: TrainPassFilterViewModel) = viewModel.resetFilters()
        private fun onPmrCheckedChanged(viewModel: TrainPassFilterViewModel, isChecked: Boolean) = viewModel.setAccessibilitySeatSelected(isChecked)

        /**
         * Routes the tab selector's accessibility message to the accessibility manager, anchored
         * on this fragment's root view, with isVisible deciding whether it is shown.
         */
        private fun showAccessibilityTooltip(
            fragment: TrainPassFilterViewFragment,
            view: View,
            message: String,
            isVisible: Boolean,
        ) = fragment.accessibilityManager.showInputError(fragment.binding.root, message, isVisible)

        /**
         * Each tab handler vibrates before forwarding the position, so the feedback happens even
         * if setSortType does nothing.
         */
        private fun onDepartureTabSelected(fragment: TrainPassFilterViewFragment, viewModel: TrainPassFilterViewModel, position: Int) {
            fragment.vibrate()
            viewModel.setSortType(position)
        }

        private fun onArrivalTabSelected(fragment: TrainPassFilterViewFragment, viewModel: TrainPassFilterViewModel, position: Int) {
            fragment.vibrate()
            viewModel.setSortType(position)
        }

        private fun onDurationTabSelected(fragment: TrainPassFilterViewFragment, viewModel: TrainPassFilterViewModel, position: Int) {
            fragment.vibrate()
            viewModel.setSortType(position)
        }

        /**
         * The ranges are (start, end) minute pairs from the seek bars, passed on unchanged.
         */
        private fun onArrivalRangeChanged(viewModel: TrainPassFilterViewModel, range: Pair<Int, Int>) = viewModel.setArrivalRange(range)
        private fun onDepartureRangeChanged(viewModel: TrainPassFilterViewModel, range: Pair<Int, Int>) = viewModel.setDepartureRange(range)
    }

    /**
     * Each hide helper removes both a section and its label, so no heading is left above an empty
     * space.
     */
    private fun hideDepartureDetails() {
        binding.trainFilterDepartureDetails.visibility = View.GONE
        binding.trainFilterDepartureDetailsLabel.visibility = View.GONE
    }

    private fun hideArrivalDetails() {
        binding.trainFilterArrivalDetails.visibility = View.GONE
        binding.trainFilterArrivalDetailsLabel.visibility = View.GONE
    }

    private fun hideTravelDurationDetails() {
        binding.trainFilterDurationDetails.visibility = View.GONE
        binding.trainFilterDurationDetailsLabel.visibility = View.GONE
    }

    private fun hideAdvancedOptions() {
        binding.trainFilterAdvancedOptions.visibility = View.GONE
        binding.trainFilterAdvancedOptionsLabel.visibility = View.GONE
        // The advanced options' switches, which this screen neither sets nor reads, go with them.
        listOf(binding.swTrainFilterDirect, binding.swTrainFilterAccessible, binding.swTrainFilterBicycle, binding.swTrainFilterPets, binding.swTrainFilterSilence).forEach { it.visibility = View.GONE }
    }

    /**
     * The switch text is set here, once per binding, because it does not depend on the state.
     */
    private fun bindListeners(viewModel: TrainPassFilterViewModel) {
        with(binding) {
            btnTrainFilterClear.setListener { onClearFiltersClick(viewModel) }
            switchTrainFilterPmr.setText(getString(R.string.buy_pass_accessible_seat_label))
            switchTrainFilterPmr.setListener { isChecked -> onPmrCheckedChanged(viewModel, isChecked) }
            tabTrainFilterSort.setAccessibilityListener { view, message, isVisible -> showAccessibilityTooltip(this@TrainPassFilterViewFragment, view, message, isVisible) }
        }
    }

    private fun setupTabSelector(viewModel: TrainPassFilterViewModel) {
        // The cast requires the tab selector to sit in a ConstraintLayout; in any other parent it
        // throws ClassCastException.
        val params = binding.tabTrainFilterSort.layoutParams as ConstraintLayout.LayoutParams
        with(params) {
            marginStart = resources.getDimensionPixelSize(R.dimen.tab_selector_horizontal_margin)
            marginEnd = resources.getDimensionPixelSize(R.dimen.tab_selector_horizontal_margin)
        }
        // Each item id is a SortKey ordinal, which is what onDataLoaded selects by; all three
        // tabs hand the tapped position to setSortType.
        binding.tabTrainFilterSort.setItems(listOf(
            TabSelectorView.Model.Item(
                Filter.SortKey.DEPARTURE.ordinal,
                requireContext().getString(R.string.train_filter_sort_departure),
            ) { position -> onDepartureTabSelected(this, viewModel, position) },
            TabSelectorView.Model.Item(
                Filter.SortKey.ARRIVAL.ordinal,
                requireContext().getString(R.string.train_filter_sort_arrival),
            ) { position -> onArrivalTabSelected(this, viewModel, position) },
            TabSelectorView.Model.Item(
                Filter.SortKey.DURATION.ordinal,
                requireContext().getString(R.string.train_filter_sort_duration),
            ) { position -> onDurationTabSelected(this, viewModel, position) },
        ))
    }

    /**
     * Each bar gets the same default range as its track and as its selection, so the whole span is
     * selected until onDataLoaded writes the state's range.
     */
    private fun setupRangeSeekBars(viewModel: TrainPassFilterViewModel) {
        with(binding) {
            with(rsbTrainFilterDeparture) {
                setRange(RangeDefaults.defaultRange())
                setSelectedRange(RangeDefaults.defaultRange())
                setListener { range -> onDepartureRangeChanged(viewModel, range) }
            }
            with(rsbTrainFilterArrival) {
                setRange(RangeDefaults.defaultRange())
                setSelectedRange(RangeDefaults.defaultRange())
                setListener { range -> onArrivalRangeChanged(viewModel, range) }
            }
        }
    }

    /**
     * The start button applies the filters and the close button goes back, both through the view
     * model passed in here.
     */
    private fun setupToolbar(viewModel: TrainPassFilterViewModel) {
        binding.toolbarTrainFilter.setTitle(requireContext().getString(R.string.train_filter_title))
        binding.toolbarTrainFilter.setStartButton(
            ToolbarView.Model.Button.TextButton(
                text = getString(R.string.train_filter_start_button),
                action = { onStartButtonClick(viewModel) },
            ),
        )
        binding.toolbarTrainFilter.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onCloseButtonClick(viewModel) })
    }

    /**
     * The view model is stored before the setup calls, and each setup captures it in the listeners
     * it installs.
     */
    override fun bindViewModel(viewModel: TrainPassFilterViewModel) {
        super.bindViewModel(viewModel)
        viewModel.let {
            this.viewModel = it
            setupToolbar(it)
            setupTabSelector(it)
            setupRangeSeekBars(it)
            bindListeners(it)
        }
    }

    /**
     * Rewrites every widget from the given state, so repeated updates with the same state leave
     * the screen unchanged.
     */
    override fun onDataLoaded(data: TrainPassFilterViewState) = with(binding) {
        super.onDataLoaded(data)
        // The tab ids are SortKey ordinals, so the selected item is the ordinal of the current
        // sort field; reordering the enum changes which tab is shown.
        tabTrainFilterSort.setSelectedItem(data.sortType.ordinal)
        tabTrainFilterSort.setNumColumns(NUM_COLUMNS)
        tvTrainFilterSortTitle.text = requireContext().getString(R.string.train_filter_sort_title)
        tvTrainFilterDepartureLabel.setHtmlText(
            requireContext().getString(
                R.string.train_filter_departure_label,
                data.trainListPassViewState.buyHandler.origin.description.capitalizeWords(),
            ),
        )
        // Minutes are turned into epoch milliseconds and formatted in UTC: a range of (360, 1350)
        // shows 06:00 and 22:30, and 1440 or more wraps, so 1440 shows 00:00.
        tvTrainFilterDepartureRange.setHtmlText(
            requireContext().getString(
                R.string.train_filter_time_range,
                Date(data.departureRange.first * 60_000L).formatDate("HH:mm", "UTC"),
                Date(data.departureRange.second * 60_000L).formatDate("HH:mm", "UTC"),
            ),
        )
        // Pushes the state's range back into the bar, which keeps it in step even when the range
        // did not come from dragging it.
        rsbTrainFilterDeparture.setSelectedRange(data.departureRange.first to data.departureRange.second)
        tvTrainFilterArrivalLabel.setHtmlText(
            requireContext().getString(
                R.string.train_filter_arrival_label,
                data.trainListPassViewState.buyHandler.destination.description.capitalizeWords(),
            ),
        )
        tvTrainFilterArrivalRange.setHtmlText(
            requireContext().getString(
                R.string.train_filter_time_range,
                Date(data.arrivalRange.first * 60_000L).formatDate("HH:mm", "UTC"),
                Date(data.arrivalRange.second * 60_000L).formatDate("HH:mm", "UTC"),
            ),
        )
        rsbTrainFilterArrival.setSelectedRange(data.arrivalRange.first to data.arrivalRange.second)
        // The options block, its content, label and separator are hidden on every update, whatever
        // the state holds.
        trainFilterOptions.visibility = View.GONE
        trainFilterOptionsContent.visibility = View.GONE
        trainFilterOptionsLabel.visibility = View.GONE
        trainFilterOptionsSeparator.visibility = View.GONE
        // Called again on each state update, with the whole binding.
        accessibilityManager.showConfirmation(binding)
        // The switch's checked state is set from data after its listener was attached in
        // bindListeners, so if the listener fires on programmatic changes this calls setAccessibilitySeatSelected
        // again with the same value.
        switchTrainFilterPmr.setChecked(data.accessibilitySeatSelected)
        // These four hide calls also run on every update, so the details, duration and advanced
        // option sections stay hidden whatever the state.
        hideDepartureDetails()
        hideAdvancedOptions()
        hideTravelDurationDetails()
        hideArrivalDetails()
    }
}
