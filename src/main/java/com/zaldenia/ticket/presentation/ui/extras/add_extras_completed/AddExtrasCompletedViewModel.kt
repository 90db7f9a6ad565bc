package com.zaldenia.ticket.presentation.ui.extras.add_extras_completed

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState

class AddExtrasCompletedViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
)  : BaseViewModel<AddExtrasCompletedState, AddExtrasCompletedNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Never set to true here, so getShouldSendAnalytics always reports false.
     */
    private var sendAnalytics = false

    override val initialState: AddExtrasCompletedState = AddExtrasCompletedState()

    override var toolbarConfig: MainViewState.NativeBackButton =
        MainViewState.NativeBackButton(false)

    override fun getShouldSendAnalytics(): Boolean = sendAnalytics

    override fun setupToolbar() {
    }

    /**
     * Built fresh on each read; the close button calls close(), which is the screen's only way out
     * besides the summary.
     */
    override val toolbarLayout get() =  MainViewState.Toolbar(
        isVisible = true,
        title = "",
        buttonType = MainViewState.Toolbar.ButtonType.CLOSE,
        onClose = { close() }
    )

    private fun observeState() {
        // Every state emission triggers a navigation to the summary, using the purchase code as
        // client reference and the journey id.
        observe { state ->
            navigate(
                AddExtrasCompletedNavigator.Destination.SummaryDestination(
                    TicketSummaryViewState(clientReference = state.buyHandler.purchaseTicketCode, idJourney = state.buyHandler.idJourney)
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
     * Observation begins only when start is called, so no summary navigation happens before that.
     */
    fun start() {
        observeState()
    }
}
