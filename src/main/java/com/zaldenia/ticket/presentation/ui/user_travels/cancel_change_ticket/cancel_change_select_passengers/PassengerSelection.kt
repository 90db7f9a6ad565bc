/*
 * PassengerItem pairs one ticket with the passenger travelling on it and is Serializable, so it
 * can be written out as a whole. The outer class only namespaces it.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers

import app.booking.model.Passenger
import app.booking.model.TicketDetails
import java.io.Serializable

/**
 * A passenger's ticket as picked for a cancellation or a change; the booking keeps the picked ones
 * in ticketsToChange.
 */
class PassengerSelection {

    data class PassengerItem(
        val ticket: TicketDetails,
        val passenger: Passenger,
    ) : Serializable
}
