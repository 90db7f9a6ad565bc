/*
 * Holds purchase data and display flags in one immutable data class, and every field has a
 * default, so a no-argument instance is valid and each change is made by copying it with new
 * values.
 */
package com.zaldenia.ticket.presentation.ui.buy.buy_completed

import app.booking.model.BuyPass
import app.booking.model.BuyTicket
import app.booking.model.Ticket
import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

data class BuyCompletedState(
    val buyHandler: BuyTicket = BuyTicket(),
    val ticket: Ticket = Ticket(),
    val type: BuyType = BuyType.TICKET,
    val buyPass: BuyPass = BuyPass(),
    val tickets: List<TicketDetails> = listOf(),
    val showPassBookIcon: Boolean = true,
    val showTicketInfoLoading: Boolean = true,
    val reviewRequestUseCaseExecuted: Boolean = false,
    val showFrequentPassStationsSwitch: Boolean = false,
    val showAddedFrequentPassStationAlert: Boolean = false,
    val showDeletedFrequentPassStationAlert: Boolean = false,
) : SerializableRecord {

    /**
     * Kind of purchase the state describes; new states start as TICKET.
     */
    enum class BuyType { TICKET, PASS, CHANGE }

    /**
     * These accessors return the matching properties unchanged.
     */
    fun readType() = type
    fun readTicket() = ticket
    fun readTickets() = tickets
    fun getBuyPassValue() = buyPass
}
