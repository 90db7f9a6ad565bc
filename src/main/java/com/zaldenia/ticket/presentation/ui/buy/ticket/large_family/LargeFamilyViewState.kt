/*
 * Holds what the large-family screen shows: the cards added so far, the passengers they can cover,
 * the fares passed on to add-card, and whether more cards may be added. The card list is mutable.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import app.booking.model.BuyTicket
import app.booking.model.LargeFamilyCard
import app.booking.model.TravelFares
import app.marker2.SerializableRecord

data class LargeFamilyViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val canAddMoreCards: Boolean = true,
    val largeFamilyCardList: MutableList<LargeFamilyCard> = mutableListOf(),
    val travelFares: TravelFares? = null,
    val passengers: List<LargeFamilyCard.LargeFamilyCardPassenger> = emptyList()
) : SerializableRecord {
    // The passengers and cards under the names the screen reads.
    val passengerList get() = passengers
    val cardList get() = largeFamilyCardList
}
