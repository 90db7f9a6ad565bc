/*
 * Renders a ticket's schedule from each TicketScheduleViewState: it shows a not-started layout
 * with route details before the travel date, and a started layout with a schedule list after it.
 * Every state goes through onDataLoaded, which stores the train code, toggles the real-time
 * location entry and picks one of the two layouts. bindViewModel wires the toolbar close button
 * and the button listener. That listener reads ticketCode when tapped, so it uses the code from
 * the latest state. Each layout branch hides the other container before filling its own.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketScheduleBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.util.RemoteImageManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsAdapter
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.schedule.train_details.TrainScheduleAdapter
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.extensions.showWebContentDialog as showWebViewDialog
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import app.text2.capitalizeWords

class TicketScheduleViewFragment : BaseFragment<TicketScheduleViewState, TicketScheduleViewModel, UserTravelsNavigator.Destination>() {

    /**
     * Null until the first state arrives, and the button handler passes it on as it is.
     */
    private var ticketCode: String? = null

    override val layoutId: Int = R.layout.fragment_ticket_schedule

    private val binding by viewBinding(FragmentTicketScheduleBinding::bind)

    override val navigator: UserTravelsNavigator by instance()

    override val viewModelSeed: TicketScheduleViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    private val remoteImageManager: RemoteImageManager by instance()

    private val nativeErrorDialog: NativeErrorDialog by instance()

    private val webViewContentDialog: WebViewContentDialog.Provider by instance()

    override fun bindViewModel(viewModel: TicketScheduleViewModel) {
        super.bindViewModel(viewModel)
        setupToolbar(viewModel)
        bindRetryListener()
    }

    override fun onDataLoaded(data: TicketScheduleViewState) {
        super.onDataLoaded(data)
        val ticket = data.ticketDetails
        // Kept in a field because the live location button reads it later; it is reset on every state, so
        // a ticket without a code clears the previous one.
        ticketCode = ticket?.trainCode

        // The real-time location entry needs the feature enabled and a train code to look up
        val isRealTimeVisible = data.isRealTimeEnabled && !ticketCode.isNullOrBlank()
        // The entry and its shadow are toggled together. For example, with the feature on but a
        // code of "" the check is false, so both are hidden.
        binding.clTicketScheduleRealTimeLocation.isVisible = isRealTimeVisible
        binding.vTicketScheduleRealTimeLocationShadow.isGone = !isRealTimeVisible

        // A null ticket compares false here, so it goes to the not-started branch.
        if (ticket?.isTravelDatePassed() == true) {
            showJourneyStarted(data)
        } else {
            showJourneyNotStarted(data)
        }
    }

    /**
     * Shows the stop label only for a positive count; zero or a negative count hides it. The count
     * is passed twice: once to choose the plural form and once as the format argument.
     */
    private fun showStopCount(count: Int) {
        val stops = binding.inJourneyRouteChanges.tvStops
        if (count > 0) {
            stops.isVisible = true
            stops.text = stops.resources.getQuantityString(R.plurals.ticket_schedule_stops, count, count)
            return
        }
        stops.isVisible = false
    }

    /**
     * Same rule as showStopCount, applied to the transfer label and its plural resource.
     */
    private fun showTransferCount(count: Int) {
        val transfers = binding.inJourneyRouteChanges.tvTransfers
        if (count > 0) {
            transfers.isVisible = true
            transfers.text = transfers.resources.getQuantityString(R.plurals.ticket_schedule_transfers, count, count)
            return
        }
        transfers.isVisible = false
    }

    private fun bindRetryListener() {
        // Opens a web content dialog for the current ticketCode and hands over showErrorDialog as
        // the callback.
        binding.button.setListener {
            showWebViewDialog(webViewContentDialog, ticketCode, this::showErrorDialog)
        }
    }

    private fun setupToolbar(viewModel: TicketScheduleViewModel) {
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            viewModel.navigateBack()
        })
    }

    /**
     * Resets the description to null on every call before showing the injected dialog.
     */
    private fun showErrorDialog() = with(nativeErrorDialog) {
        setDescription(null)
        show()
    }

    private fun showJourneyNotStarted(state: TicketScheduleViewState) {
        binding.clJourneyStarted.isGone = true
        binding.clJourneyNotStarted.isVisible = true
        // The containers are switched before this check, so a state without ticket details still
        // shows the not-started container, which keeps whatever it last displayed.
        val ticket = state.ticketDetails ?: return

        with(binding) {
            toolbar.title = getString(R.string.ticket_schedule_title)
            departureArrival.arrivalTime = ticket.arrivalTime
            departureArrival.arrivalName = ticket.arrivalTrainStationDescription.capitalizeWords()
            departureArrival.departureName = ticket.originTrainStationDescription.capitalizeWords()
            departureArrival.departureTime = ticket.travelTime
            // The route-changes block is shown only when a second route entry exists and is
            // non-null. For example, a single-entry route hides it. Both counts are still written
            // either way.
            ticket.trainRoute?.let { routes ->
                inJourneyRouteChanges.root.isVisible = routes.getOrNull(1) != null
                showTransferCount(state.transferCount)
                showStopCount(state.stopCount)
                // A new layout manager and adapter are built on every state, and the adapter gets
                // a mutable copy of the route list.
                rvTrainRoutes.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = TrainDetailsAdapter(routes.toMutableList(), accessibilityManager, remoteImageManager)
                }
                accessibilityManager.showSeatMap(inJourneyRouteChanges, state.stopCount, state.transferCount)
            }
        }
    }

    private fun showJourneyStarted(state: TicketScheduleViewState) {
        binding.clJourneyNotStarted.isGone = true
        binding.clJourneyStarted.isVisible = true
        // As in the not-started branch, the containers are already switched when this returns
        // early.
        val ticket = state.ticketDetails ?: return

        with(binding) {
            toolbar.title = getString(R.string.ticket_schedule_journey_started_title)
            textView.text = getString(
                R.string.ticket_schedule_journey_started_description,
                ticket.originTrainStationDescription.capitalizeWords(),
                ticket.arrivalTrainStationDescription.capitalizeWords())
            // The list is filled from state.trainRoutes, not from the ticket's trainRoute. The
            // adapter starts empty and is then updated through the cast to the instance assigned
            // just above.
            rvTrainSchedule.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = TrainScheduleAdapter(ArrayList(), accessibilityManager)
                (adapter as TrainScheduleAdapter).updateItems(state.trainRoutes)
            }
        }
    }
}
