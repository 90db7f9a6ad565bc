/*
 * Holds the loyalty screen state: the ticket, entered card, button enablement, journey id and the
 * card-error flag, all empty or false by default.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document

import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

data class TicketLoyaltyDocumentViewState(
    val ticket: TicketDetails? = null,
    val renfeCard: String? = null,
    val buttonEnabled: Boolean = false,
    val idJourney: String? = null,
    val showDocumentError: Boolean = false
) : SerializableRecord
