/*
 * Loads the user's past travels into PastTravelListViewState and turns a tapped travel into
 * navigation to its ticket summary. onFinished either fetches through GetPastUserTravelsUseCase
 * behind a loading indicator or re-emits the current state, and reload always fetches. A failed
 * fetch leaves an empty list and raises an error state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.past_travel_list

import com.zaldenia.ticket.domain.usecase.GetPastUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.booking.model.UserTravel

class PastTravelListViewModel(sendAnalyticUseCase: SendAnalyticUseCase,
                              private val pastTravelsUseCase: GetPastUserTravelsUseCase) : BaseViewModel<PastTravelListViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    override fun getToolbarConfig(): ToolbarState.NativeBackButton = ToolbarState.NativeBackButton(true)
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR
    private var reloadable = false

    override fun shouldSendAnalytics(): Boolean = reloadable
    override val initialState = PastTravelListViewState()
    override fun getToolbarLayout() = ToolbarState.Toolbar()

    // Toolbar is configured through the property initializers
    override fun setupToolbar() {}

    /**
     * The refresh flag is inverted, so onFinished(true) reaches loadData(false), which fetches,
     * and onFinished(false) reaches loadData(true), which only re-emits the unchanged state.
     */
    override fun onFinished(refresh: Boolean) {
        super.onFinished(refresh)
        loadData(!refresh)
    }

    private fun loadData(refresh: Boolean) {
        if (!refresh) {
            showLoading()
            // On success the fetched list replaces the state's list; on failure the list is
            // cleared first, so no entries from an earlier load remain, and then the throwable is
            // reported.
            executeUseCaseWithException({
                val pastTravelsList = pastTravelsUseCase.execute(Unit)
                updateToNormalState { copy(pastTravelList = pastTravelsList) }
            }, { throwable ->
                updateToNormalState { copy(pastTravelList = emptyList()) }
                updateToErrorState(throwable)
            })
        } else {
            // The identity lambda keeps the current data and only returns the view to its normal
            // state.
            updateToNormalState { this }
        }
    }

    fun reload() {
        loadData(false)
    }

    fun onTravelSelected(travel: UserTravel) {
        withState { this.emitTicketDetail(travel, it) }
    }

    /**
     * Every travel opened from this list is marked as a past trip, and a null paymentError becomes
     * false.
     */
    private fun emitTicketDetail(travel: UserTravel, state: PastTravelListViewState) {
        navigate(UserTravelsNavigator.Destination.TicketDetailSummaryDestination(
                TicketSummaryViewState(travel.purchaseTicketCode, idJourney = travel.idJourney,
                        isPass = travel.isBuyByPass,
                        isPastTrip = true,
                        paymentError = travel.paymentError ?: false,
                        paymentErrorMessage = travel.paymentErrorMessage,
                        paymentErrorUrl = travel.paymentErrorUrl)))
    }
}
