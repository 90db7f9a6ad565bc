/*
 * View model for picking one passenger's ticket before moving on to the loyalty document step.
 * onPassengerSelected stores the tapped index in LoyaltyPassengersState, and onContinueClick reads
 * it back to build a TicketLoyaltyDocumentViewState from that passenger's ticket and the journey
 * id. onCloseClick simply navigates back.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document.TicketLoyaltyDocumentViewState

class TicketLoyaltySelectPassengersViewModel(
  sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<LoyaltyPassengersState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {
  override val initialState = LoyaltyPassengersState()

  override fun shouldSendAnalytics(): Boolean {
    return false
  }

  override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR

  override fun getToolbarLayout() = ToolbarState.Toolbar()

  override fun setupToolbar() {
    withState {

    }
  }

  fun onCloseClick() {
    navigateBack()
  }

  fun onContinueClick() {
    // Precondition: selectedPosition must already hold an index inside passengers, so the initial
    // NO_SELECTION of -1 is not a valid index here.
    withState {
      navigate(
        UserTravelsNavigator.Destination.LoyaltyDocumentDestination(
          TicketLoyaltyDocumentViewState(
            ticket = it.passengers[it.selectedPosition].ticket,
            idJourney = it.idJourney
          )
        )
      )
    }
  }

  fun onPassengerSelected(position: Int) {
    updateToNormalState { copy( selectedPosition = position) }
  }

  companion object {
    /**
     * Marks that no passenger is chosen yet; it is the default selectedPosition in
     * LoyaltyPassengersState.
     */
    const val NO_SELECTION = -1
  }
}
