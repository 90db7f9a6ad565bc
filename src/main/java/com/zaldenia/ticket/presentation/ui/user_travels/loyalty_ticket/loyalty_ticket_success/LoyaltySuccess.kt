/*
 * View model for the loyalty success screen, with a shadow-background toolbar and analytics
 * sending switched off. Its only action, onNoticeClick, goes through a private helper that
 * navigates to TicketNoticeDestination.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator

class TicketLoyaltySuccessViewModel(
  sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<LoyaltySuccessState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

  override val initialState = LoyaltySuccessState()

  override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR

  override fun getToolbarLayout() = ToolbarState.Toolbar()

  override fun shouldSendAnalytics(): Boolean {
    return false
  }

  override fun setupToolbar() {
    withState {

    }
  }

  private fun navigateToNotice() {
    navigate(UserTravelsNavigator.Destination.TicketNoticeDestination)
  }

  fun onNoticeClick() {
    navigateToNotice()
  }
}
