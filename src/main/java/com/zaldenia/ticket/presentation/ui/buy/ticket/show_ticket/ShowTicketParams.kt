package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket

import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

/**
 * State of the ticket viewer: the tickets shown (or the code to load them by), the one selected,
 * and how the viewer was opened.
 */
data class ShowTicketParams(
    val ticketCode: String = "",
    val tickets: List<TicketDetails> = emptyList(),
    val selectedTicket: TicketDetails? = null,
    val isPass: Boolean = false,
    val isPurchaseSummary: Boolean = false,
    val isPmrAssistance: Boolean = false,
    val showQrButtons: Boolean = false,
    val showDuplicateButton: Boolean = false,
    val isLoading: Boolean = false,
) : SerializableRecord
