/*
 * Shows the trains available for a pass on a chosen date and lets the user pick one. bindViewModel
 * must run first: it stores the view model that the toolbar and back-button callbacks use, and it
 * installs the adapter that later redraws cast and feed. Each loaded state then sets the date
 * bounds and the selected date, and updates the footer and filter badge. Last, it pushes
 * passengers, pass info and trains into the adapter and switches between the list and the empty
 * views.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_list

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentTrainListPassBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.toSpannedHtml
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.util.RemoteImageManager
import app.booking.model.UserPass
import org.kodein.di.generic.instance
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState as Ancillary

/**
 * The state type is imported under the alias Ancillary, and the navigator and view model seed are
 * injected through the Kodein instance() delegate.
 */
class TrainListPassViewFragment : BaseFragment<Ancillary, TrainListPassViewModel, PassTrainListScreen.Destination>() {

    override val layoutId = R.layout.fragment_train_list_pass
    private val binding by viewBinding(FragmentTrainListPassBinding::bind)
    override val navigator: PassTrainListScreen by instance()
    override val viewModelSeed: TrainListPassViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val remoteImageManager: RemoteImageManager by instance()

    /**
     * Set in bindViewModel before any listener that reads it is registered, so clicks never reach
     * it uninitialised.
     */
    private  lateinit var viewModel :TrainListPassViewModel;

    override fun bindViewModel(viewModel: TrainListPassViewModel) {
       this.viewModel = viewModel
        super.bindViewModel(viewModel)
        binding.dateSelector.setOnDateChangeListener { value -> viewModel.setDate(value) }
        setupDateListeners(viewModel)
        setupRecyclerView(viewModel)
        setupButtonListener()
        setupToolbar()
    }

    private fun bindAdapterState(data: Ancillary) {
        // The cast relies on setupRecyclerView having installed a TrainListPassAdapter; with no
        // adapter set, the cast throws.
        val adapter = binding.rvTrainListPassList.adapter as TrainListPassAdapter
        adapter.setPassengers(data.getPassengers())
        adapter.setSellDate(data.getPassInfo().getBookedTravels())
        adapter.setTravelType(data.getPassInfo().getBarcodeFormatValue())
        adapter.setOriginCoreStations(data.getPassInfo().isOriginCoreStations())
        adapter.setTrains(data.getTrains())
    }

    private fun updateEmptyState(data: Ancillary) {
        val trains = data.getTrains()
        // A null list and an empty list both count as no trains. For example, with zero trains the
        // list is GONE and the empty text and image are VISIBLE.
        val hasTrains = trains != null && trains.isNotEmpty()
        binding.rvTrainListPassList.visibility = if (hasTrains) View.VISIBLE else View.GONE
        binding.tvTrainListEmptyList.visibility = if (hasTrains) View.GONE else View.VISIBLE
        binding.ivTrainListEmpty.visibility = if (hasTrains) View.GONE else View.VISIBLE
        // The message takes the origin and destination names and is rendered as HTML, so markup in
        // the string resource is applied.
        binding.tvTrainListEmptyList.text = requireContext().getString(
            R.string.train_list_pass_empty,
            data.getPassInfo().getOrigin().getName(),
            data.getPassInfo().getDestination().getName()
        ).toSpannedHtml()
    }

    private fun refreshViewModel() {
        // The back button opens the pass summary, while the toolbar start button calls
        // navigateBack instead.
        viewModel.openPassSummary()
    }

    private fun setupButtonListener() {
        binding.backButton.setListener { refreshViewModel() }
    }

    private fun setupDateListeners(vm: TrainListPassViewModel) {
        binding.dateSelector.setOnDateChangeListener { vm.setDate(it) }

        binding.dateSelector.setAccessibilityListener { dateSelector, inicio, fin ->
            accessibilityManager.showDateRange(dateSelector, inicio, fin)
        }

        binding.secondImage.setOnClickListener {
            vm.openTrainFilter()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.train_list_pass_title))
        binding.toolbar.setStartButton(
            ToolbarState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { viewModel.navigateBack() }
        )
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { viewModel.openPassDetail() }
        )
    }

    private fun setupRecyclerView(vm: TrainListPassViewModel) {
        binding.rvTrainListPassList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter starts with an empty list. Deselecting a train makes the view model reload
        // trains for the pass, and the adapter's loading changes go to the view model.
        binding.rvTrainListPassList.adapter = TrainListPassAdapter(
            ArrayList(),
            accessibilityManager,
            onTrainSelected = { trainPass ->
                vm.selectTrain(trainPass)
            },
            onTrainDeselected = {
                vm.loadTrainsForPass(it)
            },
            onLoading = { vm.setLoadingState(it) },
            remoteImageManager,
        )
    }

    override fun onDataLoaded(data: Ancillary) {
        with(binding) {
            // The min and max bounds are applied before the selected date is set further down, and
            // each bound is skipped when its value is null.
            data.getPassInfo().getSellDateValue()?.let { dateSelector.setMinDate(it) }
            data.getPassInfo().getPendingAmount()?.let { dateSelector.setMaxDate(it) }

            super.onDataLoaded(data)
            // Going back is only allowed once an arrival station name exists.
            backButton.setEnabledState(data.getPassInfo().getArrivalStationName() != null)

            data.getPassInfo().getSelectedDate()?.let {
                dateSelector.setDate(it)
            }

            // Keeps its space in the layout while hidden
            footerText.isInvisible = data.getPassInfo().getBarcodeFormatValue() == UserPass.TravelType.CORE
            // The route text is written even when the footer is hidden, so it is ready if the
            // travel type changes.
            footerText.text = getString(
                R.string.train_list_pass_route,
                data.getPassInfo().getOrigin().getName(),
                data.getPassInfo().getDestination().getName()
            )

            // A null filter counts as zero, so the badge is hidden. With three filter entries it
            // shows and reads "3".
            priceText.isVisible = (data.getFilter()?.count() ?: 0) != 0
            // With a null filter the text becomes "null", but the line above has already hidden
            // the badge.
            priceText.text = data.getFilter()?.count().toString()

            // The adapter is filled before the empty state is chosen, and both read the same
            // trains from the state.
            bindAdapterState(data)
            updateEmptyState(data)
            accessibilityManager.showTrainList(data, this)
        }
    }
}
