package com.zaldenia.ticket.presentation.ui.extras.add_extras_completed

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState

class AddExtrasCompletedViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
)  : BaseViewModel<AddExtrasCompletedState, AddExtrasCompletedNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Never set to true here, so shouldSendAnalytics always reports false.
     */
    private var sendAnalytics = false

    override val initialState: AddExtrasCompletedState = AddExtrasCompletedState()

    override fun getToolbarConfig(): MainViewState.NativeBackButton =
        MainViewState.NativeBackButton(false)

    override fun shouldSendAnalytics(): Boolean = sendAnalytics

    override fun setupToolbar() {
    }

    /**
     * Built fresh on each read; the close button calls close(), which is the screen's only way out
     * besides the summary.
     */
    override fun getToolbarLayout() =  MainViewState.Toolbar(
        isVisible = true,
        title = "",
        endButton = MainViewState.Toolbar.ToolbarButton.CLOSE,
        endButtonListener = { close() }
    )

    private fun navigateToSummary() {
        // The current state leads to the summary, using the purchase code as the ticket code and
        // the journey id.
        withState { state ->
            navigate(
                AddExtrasCompletedNavigator.Destination.SummaryDestination(
                    TicketSummaryViewState(ticketCode = state.buyHandler.purchaseTicketCode, idJourney = state.buyHandler.idJourney)
                )
            )
        }
    }

    private fun navigateClose() {
        navigate(AddExtrasCompletedNavigator.Destination.CloseDestination)
    }

    fun close() {
        navigateClose()
    }

    /**
     * The summary navigation happens only when start is called.
     */
    fun start() {
        navigateToSummary()
    }
}
