/*
 * Runs the ticket schedule screen once the base class reports it is finished. A ticket whose
 * travel date has passed has its schedule loaded and then reloaded on a timer. Any other ticket
 * has its route map and change counts loaded instead. Both loads read the ticket from the current
 * state and check whether tracking is enabled. They then write their results with
 * updateToNormalState, or pass a failure to updateToErrorState.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule

import mappers.toSegments
import com.zaldenia.ticket.domain.usecase.GetTicketDetailUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainRouteUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.extensions.countExcludedLegs
import com.zaldenia.ticket.presentation.util.extensions.countIncludedLegs
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TicketScheduleViewModel(
    private val trainRouteUseCase: GetTrainRouteUseCase,
    private val getTrainsPunctualityUseCase: GetTicketDetailUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<TicketScheduleViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {
    private var sendAnalytics: Boolean = false
    /**
     * Starts as SHADOW_COLOR; setToolbarColor replaces it and getToolbarColor returns whatever was
     * last set.
     */
    private var toolbarColor: ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR


    override fun getToolbarColor(): ToolbarState.Background {
        return toolbarColor
    }

    override val initialState = TicketScheduleViewState()

    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar()
    }

    override fun setupToolbar() {

    }

    override fun shouldSendAnalytics(): Boolean {
        return sendAnalytics
    }

    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        // A ticket whose travel date has passed loads its detail schedule; otherwise the route map
        // is loaded. A null ticket takes the route branch, which then returns without loading.
        // The schedule of a journey under way is tracked: loaded now and again every 10 s.
        if(withState { it.ticket?.isTravelDatePassed() } == true) trackTicket() else getTrainRoute()
    }

    override fun setToolbarColor(toolbarState: ToolbarState.Background) {
        toolbarColor = toolbarState
    }

    /**
     * Loads the route for the ticket's segments and stores it inside the ticket. It also sets
     * trainChanges to the route's excluded-leg count and stationChanges to its included-leg count.
     */
    private fun getTrainRoute() {
        withState { state ->
            showLoading()
            executeUseCaseWithException({
                // The ticket comes from the state captured when the load started; if there is
                // none, the block ends without any state update.
                val ticket = state.ticket ?: return@executeUseCaseWithException
                val isTrackingTicketDetailEnabled = getTrainsPunctualityUseCase.checkTicketTrackingEnabled()
                val routeMap = trainRouteUseCase.execute(GetTrainRouteUseCase.Input(ticket.toSegments()))
                updateToNormalState { copy(
                    ticket = ticket.copy(trainRoute = routeMap),
                    trainChanges = routeMap.countExcludedLegs(),
                    stationChanges = routeMap.countIncludedLegs(),
                    isTrackingTicketDetailEnabled = isTrackingTicketDetailEnabled
                ) }
            }, { e -> updateToErrorState(e) })
        }
    }


    /**
     * Fetches the schedule by ticketCode, replacing only trainSchedule and the tracking flag while
     * leaving the ticket itself unchanged.
     */
    private fun getTrainSchedule() {
        withState { state ->
            showLoading()
            executeUseCaseWithException({
                val ticket = state.ticket ?: return@executeUseCaseWithException
                val isTrackingTicketDetailEnabled = getTrainsPunctualityUseCase.checkTicketTrackingEnabled()
                val schedule = getTrainsPunctualityUseCase.execute(GetTicketDetailUseCase.Input(ticket.ticketCode))
                updateToNormalState { copy(
                    trainSchedule = schedule,
                    isTrackingTicketDetailEnabled = isTrackingTicketDetailEnabled
                ) }
            }, { e -> updateToErrorState(e) })
        }
    }

    /**
     * Polling starts only if a ticket exists, but one load is always requested at once, so the
     * first schedule does not wait for the 10 s delay.
     */
    fun trackTicket() {
        withState { state ->
            state.ticket?.let { ticket ->
                startTicketTracking(ticketId = ticket.ticketCode, refreshTime = 10_000)
            }
            refreshTracking()
        }
    }

    /**
     * Holds the running poll so a restart can cancel it; it is launched in viewModelScope, so it
     * ends when that scope does.
     */
    private var trackingJob: Job? = null

    /**
     * Reloads the ticket's schedule every [refreshTime] milliseconds until the view model is
     * cleared; a new call replaces the running one.
     */
    private fun startTicketTracking(ticketId: String, refreshTime: Long) {
        trackingJob?.cancel()
        trackingJob = viewModelScope.launch {
            while (isActive) {
                // The delay comes before each load, so the first polled load arrives refreshTime
                // after start.
                delay(refreshTime)
                // Reloads only while the state's ticket still has the tracked code; a different
                // ticket skips loads but leaves the loop running.
                withState { state -> if (state.ticket?.ticketCode == ticketId) getTrainSchedule() }
            }
        }
    }

    /**
     * Gives the immediate load that trackTicket requests alongside the timer.
     */
    private fun refreshTracking() = getTrainSchedule()
}
