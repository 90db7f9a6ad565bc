/*
 * Routes the travels screen once loading ends, going either to a ticket preview or to the help
 * destination depending on the current state. onFinished first marks MY_TRAVELS as the selected
 * tab on the main view model, then reads the state through withState and passes it to renderState.
 * Analytics sending is turned off, and the toolbar is a default Toolbar whose setup does nothing.
 */
package com.zaldenia.ticket.presentation.ui.user_travels

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState

class UserTravelsViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<UserTravelsViewState, UserTravelsNavigator.Destination>(
    sendAnalyticUseCase,
) {
    override val initialState: UserTravelsViewState = UserTravelsViewState()
    override fun shouldSendAnalytics(): Boolean = false

    private fun showTravels(viewState: UserTravelsViewState) {
        val summaryViewState = TicketSummaryViewState(
            ticketCode = viewState.ticketCode,
            idJourney = viewState.idJourney,
            backToHome = viewState.backToHome,
        )
        navigate(UserTravelsNavigator.Destination.TicketPreviewDestination(summaryViewState))
    }

    private fun showEmptyState() {
        navigate(UserTravelsNavigator.Destination.HelpDestination)
    }

    private fun renderState(state: UserTravelsViewState) {
        // Both ids must be present; with ticketCode "A1" and idJourney null, the help destination
        // is chosen.
        if (state.ticketCode == null || state.idJourney == null) {
            showEmptyState()
        } else {
            showTravels(state)
        }
    }

    override fun onStateUpdated(stateUpdated: Boolean) {
        super.onStateUpdated(stateUpdated)
        // Runs on every update, whatever stateUpdated says, and always passes false.
        getMainViewModel().onFlagChanged(false)
    }

    override fun onFinished(loadingStateChanged: Boolean) {
        super.onFinished(loadingStateChanged)
        getMainViewModel().onSelectedItemChanged(ToolbarState.TabBar.TabBarItem.MY_TRAVELS)
        withState { renderState(state = it) }
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {}
}
