/*
 * Drives the large-family card screen. It keeps the list of cards and the passengers they cover,
 * opens the add-card screen with the current passengers and fares, and folds the add-card result
 * back into the state. Each change goes through updateToNormalState, which gets the current state
 * as receiver and replaces it with the copy returned. Selecting a card first detaches it and its
 * passengers and then reopens add-card to edit it. Deselecting only detaches.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.AddLargeFamilyCardViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.booking.model.LargeFamilyCard
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.cardPassengersList
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.largeFamilyCardState

class LargeFamilyViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<LargeFamilyViewState, LargeFamilyNavigator.NavDestination>(sendAnalyticUseCase) {

    override val initialState = LargeFamilyViewState()
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    companion object {
        const val ADD_CARD_REQUEST_CODE = 1001
    }

    private var cardAdded = false

    fun initialViewState() = initialState

    fun refresh() = navigateBack()

    fun onAddCardClick() {
        withState {
            // Hands the whole current state back to the previous screen under request code 1001
            // before leaving.
            setResult(it, ADD_CARD_REQUEST_CODE)
            navigateBack()
        }
    }

    fun onAddCardRequested() {
        withState {
            navigate(
                LargeFamilyNavigator.NavDestination.AddCardDestination(
                    AddLargeFamilyCardViewState(
                        cardPassengers = it.passengers,
                        travelFares = it.travelFares
                    )
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Receives the state returned by the add-card screen
        onResultReceived(1000) { extras ->
            val result = extras.result() as AddLargeFamilyCardViewState
            withState { state ->
                state.largeFamilyCardList.add(result.largeFamilyCardState)

                updateToNormalState {
                    val newPassenger = result.cardPassengersList

                    // Returned passengers come back unchecked and with no date of birth; two
                    // passengers from add-card both get checked = false and dateOfBirth = null.
                    val passenger = newPassenger.map { passenger ->
                        passenger.copy(checked = false, dateOfBirth = null)
                    }

                    val canAddMoreCards = passengers.any { !it.checked }
                    copy(
                        canAddMoreCards = canAddMoreCards,
                        largeFamilyCardList = state.largeFamilyCardList,
                        passengers = passenger
                    )
                }
            }
        }
    }

    fun selectCard(card: LargeFamilyCard) {

        // Filter out the card from the list
        var previous = emptyList<LargeFamilyCard.LargeFamilyCardPassenger>()
        // previous keeps the passenger list as read here, before the update below clears the
        // document links, and is sent on as oldCardPassengers.
        withState { previous = it.passengers }
        updateToNormalState {
            // removeIf changes the stored list in place, so newList is that same instance. Cards
            // match by documentValue.prefix, so every card sharing the prefix is dropped.
            val newList = largeFamilyCardList.apply { removeIf { it.documentValue.prefix == card.documentValue.prefix } }
            val updatedPassengers = passengers.map { passenger ->
                if (card.associatedPassengersIdsValue.any { it == passenger.passengerValue.passengerId }) {
                    passenger.copy(
                        passenger = passenger.passengerValue.copy(
                            largeFamilyDocument = null
                        )
                    )
                } else {
                    passenger
                }
            }

            copy(largeFamilyCardList = newList, passengers = updatedPassengers)
        }

        // Navigate to the fill card
        withState {
            // The add-card state carries the card both as oldLargeFamilyCard and as
            // largeFamilyCard, together with the passenger lists from before and after detaching.
            navigate(
                LargeFamilyNavigator.NavDestination.AddCardDestination(
                    AddLargeFamilyCardViewState(
                        oldCardPassengers = previous,
                        cardPassengers = it.passengers,
                        oldLargeFamilyCard = card,
                        largeFamilyCard = card,
                        travelFares = it.travelFares
                    )
                )
            )
        }
    }

    /**
     * Does the same detaching as selectCard but does not navigate. The card leaves the list and
     * its passengers lose their document. The ids go into a hash set, so each passenger check is a
     * set lookup rather than a scan of the card's ids.
     */
    fun deselectCard(card: LargeFamilyCard) {
        updateToNormalState {
            // 1) Quitar la tarjeta
            val newList = largeFamilyCardList
                .apply { removeIf { it.documentValue.prefix == card.documentValue.prefix } }

            // 2) Pasajeros asociados a la tarjeta
            val associated = card.associatedPassengersIdsValue.toHashSet()

            // 3) Limpiar en passengers los pasajeros asociados
            val updatedPassengers = passengers.map { p ->
                if (associated.contains(p.passengerValue.passengerId)) {
                    p.copy(passenger = p.passengerValue.copy(largeFamilyDocument = null))
                } else p
            }

            copy(largeFamilyCardList = newList, passengers = updatedPassengers)
        }
    }

    override fun shouldSendAnalytics() = cardAdded

    override fun getToolbarLayout() = ToolbarState.Toolbar(isVisible = false)

    override fun setupToolbar() {}
}
