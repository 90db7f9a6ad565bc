/*
 * Handles the cancellation summary's actions over a state holding the selected tickets, the
 * journey id and whether the whole travel is being cancelled. Confirming calls the annulment use
 * case with every ticket code and logs a success or failure analytics event. It then either opens
 * the travel list or returns to the ticket summary. Closing returns to the ticket summary without
 * loading, and back simply pops.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TicketAnnulmentUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class CancelTicketSummaryViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val ticketAnnulmentUseCase: TicketAnnulmentUseCase,
) : BaseViewModel<CancelTicketSummaryViewState, UserTravelsNavigator.Destination>(
    sendAnalyticUseCase
) {

    override val initialState: CancelTicketSummaryViewState = CancelTicketSummaryViewState()

    override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    /**
     * Left empty; the fragment sets the toolbar's title and buttons itself.
     */
    override fun setupToolbar() {}

    override fun shouldSendAnalytics(): Boolean = false

    fun onCloseClicked() {
        setLoadingState()
    }

    fun goBack() {
        navigateBack()
    }


    fun onActionConfirmClicked() {
        withState {
            confirmCancellation(it)
        }
    }

    /**
     * Despite the name, it only navigates: the ticket summary opens with showInfoLoading equal to
     * loading, which is false from close and true after a partial cancellation.
     */
    private fun setLoadingState(
        loading: Boolean = false,
    ) {
        withState {
            navigateToTicketSummary(loading, it)
        }
    }

    private fun onCancellationConfirmed() {
        withState {
            navigateToTravelList(it)
        }
    }

    /**
     * Reopens the ticket summary by the first ticket's purchaseTicketCode, not its ticketCode, and
     * keeps the journey id.
     */
    private fun navigateToTicketSummary(
        loading: Boolean,
        state: CancelTicketSummaryViewState,
    ) = navigate(
        UserTravelsNavigator.Destination.TicketActionsDestination(
            TicketSummaryViewState(
                ticketCode = state.selectedTickets.first().purchaseTicketCode,
                showInfoLoading = loading,
                idJourney = state.idJourney
            )
        )
    )

    /**
     * Used only for whole-travel cancellations; it passes that flag and asks for the list to be
     * updated.
     */
    private fun navigateToTravelList(state: CancelTicketSummaryViewState) =
        navigate(
            UserTravelsNavigator.Destination.TravelListSelectDestination(
                TravelListViewState(
                    travelCancelled = state.isTravelCancellation,
                    updateTravelList = true
                )
            )
        )

    private fun confirmCancellation(state: CancelTicketSummaryViewState) = run {
        // Clears any pending event before the call starts.
        clearEvent()
        // The steps in block run in order. If the use case throws, no success event, state change
        // or navigation happens; exceptionBlock logs a failed event and shows the error instead.
        executeUseCaseWithException(
            block = {
                ticketAnnulmentUseCase.execute(
                    TicketAnnulmentUseCase.Input(
                        cancelledTicketsCode = state.selectedTickets.map { it.ticketCode },
                        idJourney = state.idJourney
                    )
                )
                sendAnalyticEvent(Screens.CancelTicketsScreen.cancelTickets(true), false)
                updateToNormalState { this }
                when (state.isTravelCancellation) {
                    // A whole-travel cancellation goes to the travel list; otherwise the ticket
                    // summary opens with loading shown.
                    true -> onCancellationConfirmed()
                    false -> setLoadingState(true)
                }
            },
            exceptionBlock = { exception ->
                sendAnalyticEvent(Screens.CancelTicketsScreen.cancelTickets(false), false)
                updateToErrorState(
                    exception
                )
            }
        )
    }
}
