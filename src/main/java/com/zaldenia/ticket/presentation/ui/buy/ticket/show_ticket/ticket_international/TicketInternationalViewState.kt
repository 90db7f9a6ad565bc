/*
 * Screen state holding the ticket PDF bytes, or null when there is none.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international

import app.marker2.SerializableRecord

data class TicketInternationalViewState(
    val ticketInternational: ByteArray? = null
): SerializableRecord
