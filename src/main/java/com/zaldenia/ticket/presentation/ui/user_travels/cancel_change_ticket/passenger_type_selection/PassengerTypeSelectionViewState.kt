/*
 * Holds the screen state: the ticket purchase being edited and whether every passenger has a type.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection

import app.booking.model.BuyTicket
import app.marker2.SerializableRecord

data class PassengerTypeSelectionViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val isFormValid: Boolean = false
) : SerializableRecord
