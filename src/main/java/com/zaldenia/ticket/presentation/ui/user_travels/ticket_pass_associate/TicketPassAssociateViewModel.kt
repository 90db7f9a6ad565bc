/*
 * Keeps which of the two associate screens, ticket or pass, is selected, and leaves the screen on
 * retry. selectScreen turns a numeric id into a ScreenType through the view state and stores it
 * with updateToNormalState. Analytics stay off because shouldSendAnalytics returns the constant
 * false.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator

class TicketPassAssociateViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<TicketPassAssociateViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    private val isLoadingEnabled = false

    override val initialState = TicketPassAssociateViewState()

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun shouldSendAnalytics() = isLoadingEnabled

    override fun setupToolbar() {}

    //region actions
    fun onRetry() {
        // Retry does not run anything again; it only goes back.
        navigateBack()
    }
    //endregion

    //region state transformations
    fun selectScreen(screenId: Int) = updateToNormalState { selectScreen(this, screenId) }
    //endregion

    //region pure transformations
    private fun selectScreen(state: TicketPassAssociateViewState, screenId: Int) =
        state.copy(screenType = state.findScreenTypeById(screenId))
    //endregion
}
