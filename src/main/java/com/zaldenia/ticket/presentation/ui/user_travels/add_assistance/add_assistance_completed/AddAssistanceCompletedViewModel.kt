/*
 * Drives the screen shown once a mobility assistance has been added to a ticket. When onFinished
 * runs, it fetches the selected ticket's details through GetTicketDetailsUseCase under the
 * ADD_ASSISTANCE business flow. It then stores the result in the view state, or an empty list on
 * failure, and clears the loading flag. showTicketInfo reads the current state and navigates to
 * the ticket view with assistance flagged on, while onBack returns to the main destination.
 * Toolbar color and the analytics switch are held in private fields that the base class reads
 * through the overrides.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.add_assistance_completed

import app.booking.model.BusinessFlow
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketParams
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class AddAssistanceCompletedViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
) : BaseViewModel<AddAssistanceCompletedViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {


    /**
     * Served as initialState, so the screen starts with loading shown, no ticket selected and an
     * empty ticket list.
     */
    private val state = AddAssistanceCompletedViewState()
    /**
     * Never changed in this class, so shouldSendAnalytics reports false.
     */
    private var sendAnalyticsEnabled = false
    private var shadowColor: ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    private fun loadTicketDetails() =
        withState { launchLoadTicketDetails(it) }

    /**
     * The selected ticket's code serves both as the lookup code and as the only entry in
     * ticketsToChange; with no selected ticket, isPass falls back to false.
     */
    private fun launchLoadTicketDetails(state: AddAssistanceCompletedViewState) = executeUseCaseWithException(
        {
            val tickets = getTicketDetailsUseCase.execute(
                GetTicketDetailsUseCase.Input(
                    ticketCode = state.selectedTicket?.purchaseTicketCode ?: "",
                    isPass = state.selectedTicket?.isPass ?: false,
                    businessFlow = BusinessFlow.ADD_ASSISTANCE,
                    ticketsToChange = listOf(state.selectedTicket?.purchaseTicketCode ?: "")
                )
            )
            // Both branches set showTicketInfoLoading to false, so loading ends whether the
            // request succeeds or fails.
            updateToNormalState {
                copy(
                    tickets = tickets,
                    showTicketInfoLoading = false
                )
            }
        },
        {
            // On failure the ticket list is cleared and loading stops
            updateToNormalState {
                copy(
                    tickets = emptyList(),
                    showTicketInfoLoading = false
                )
            }
        }
    )

    /**
     * Uses whatever tickets the last load stored, which is an empty list before the load completes
     * or after it fails.
     */
    private fun buildTicketInfoState(state: AddAssistanceCompletedViewState) {
        state.run {

            val params = ShowTicketParams(
                ticketCode = selectedTicket?.purchaseTicketCode ?: "",
                tickets = tickets,
                isPass = selectedTicket?.isPass ?: false,
                isPmrAssistance = true,
            )

            navigate(UserTravelsNavigator.Destination.ShowTicketDestination(params))
        }
    }

    override fun onStateUpdated(isFirstTime: Boolean) {
        super.onStateUpdated(isFirstTime)
    }

    override fun onFinished(isOrientationChange: Boolean) {
        super.onFinished(isOrientationChange)
        // Ticket details are requested each time onFinished runs.
        loadTicketDetails()
    }

    override val initialState: AddAssistanceCompletedViewState
        get() = state

    /** Public functions -----------------------------------------------------> */

    fun onBack() {
        navigate(UserTravelsNavigator.Destination.MainDestination)
    }

    fun showTicketInfo() =
        withState { buildTicketInfoState(it) }


    /** Encapsulation --------------------------------------------------------> */

    override fun getToolbarColor(): ToolbarState.Background = shadowColor

    /**
     * The value stored here is what getToolbarColor returns afterwards; before any call it is
     * SHADOW_COLOR.
     */
    override fun setToolbarColor(toolbarState: ToolbarState.Background) {
        shadowColor = toolbarState
    }

    override fun shouldSendAnalytics(): Boolean {
        return sendAnalyticsEnabled
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {}
}
