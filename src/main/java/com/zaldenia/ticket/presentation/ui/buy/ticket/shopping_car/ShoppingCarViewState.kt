/*
 * Holds the cart screen's state: the booking being edited, its extras grouped per link for each
 * journey direction, and whether a removal happened that should be returned on close.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.Passenger
import app.marker2.SerializableRecord

data class ShoppingCarViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val departureJourneySectionsWithExtras: List<Pair<Link, Map<Passenger, List<Extra>>>>? = null,
    val returnJourneySectionsWithExtras: List<Pair<Link, Map<Passenger, List<Extra>>>>? = null,
    val propagateChanges: Boolean = false
) : SerializableRecord
