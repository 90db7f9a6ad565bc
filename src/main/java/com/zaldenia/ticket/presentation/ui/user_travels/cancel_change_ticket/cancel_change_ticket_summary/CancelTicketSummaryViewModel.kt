package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TicketAnnulmentUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase

/**
 * Drives the cancellation summary: confirm runs the annulment, close and back navigate away.
 */
class CancelTicketSummaryViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val ticketAnnulmentUseCase: TicketAnnulmentUseCase,
) : BaseViewModel<CancelTicketSummaryViewState, UserTravelsNavigator.Destination>(
    sendAnalyticUseCase
) {

    override val initialState: CancelTicketSummaryViewState = CancelTicketSummaryViewState()

    override val isLoading: Boolean = false

    override var statusBarColor: MainViewState.StatusBarColor = MainViewState.StatusBarColor.SHADOW_COLOR

    override fun getToolbarLayout(): MainViewState.Toolbar2 = MainViewState.Toolbar2()

    override fun setupToolbar() {}

    /**
     * Close navigates to the ticket summary with loading off, not a plain close.
     */
    fun onCloseClicked() {
        setLoadingState()
    }

    fun goBack() {
        close()
    }


    /**
     * The annulment is launched from inside updateState so it reads the current state's tickets
     * and journey.
     */
    fun onActionConfirmClicked() {
        updateState {
            confirmCancellation(it)
        }
    }

    private fun setLoadingState(
        loading: Boolean = false,
    ) {
        updateState {
            navigateToTicketSummary(loading, it)
        }
    }

    private fun onCancellationConfirmed() {
        updateState {
            navigateToTravelList(it)
        }
    }

    /**
     * Uses the first ticket's purchase code, so the state must not be empty.
     */
    private fun navigateToTicketSummary(
        loading: Boolean,
        state: CancelTicketSummaryViewState,
    ) = navigate(
        UserTravelsNavigator.Destination.TicketActionsDestination(
            TicketSummaryViewState(
                ticketCode = state.tickets.first().purchaseTicketCode,
                showInfoLoading = loading,
                idJourney = state.journeyId
            )
        )
    )

    private fun navigateToTravelList(state: CancelTicketSummaryViewState) =
        navigate(
            UserTravelsNavigator.Destination.TravelListSelectDestination(
                TravelListViewState(
                    travelCancelled = state.isCancellation,
                    updateTravelList = true
                )
            )
        )

    /**
     * Clears any earlier error before a new attempt; the success or failure analytics event is
     * sent before moving on.
     */
    private fun confirmCancellation(state: CancelTicketSummaryViewState) = run {
        clearError()
        viewModelLaunch(
            block = {
                ticketAnnulmentUseCase.execute(
                    TicketAnnulmentUseCase.Params(
                        ticketCodes = state.tickets.map { it.ticketCode },
                        journeyId = state.journeyId
                    )
                )
                sendAnalyticEvent(Screens.CancelTicketsScreen.cancelTickets(true), false)
                hideProgress()
                when (state.isCancellation) {
                    // A cancellation returns to the travel list and asks it to refresh; otherwise
                    // the ticket summary opens with loading shown.
                    true -> onCancellationConfirmed()
                    false -> setLoadingState(true)
                }
            },
            onError = { exception ->
                sendAnalyticEvent(Screens.CancelTicketsScreen.cancelTickets(false), false)
                handleError(
                    exception
                )
            }
        )
    }
}
