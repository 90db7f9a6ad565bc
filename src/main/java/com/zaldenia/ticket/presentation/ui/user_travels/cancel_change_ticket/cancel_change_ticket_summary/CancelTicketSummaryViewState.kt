/*
 * Carries the tickets picked for the cancellation summary, a travel-cancellation flag and an
 * optional journey id; the defaults give an empty state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary

import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

data class CancelTicketSummaryViewState(
    val selectedTickets: List<TicketDetails> = listOf(),
    val isTravelCancellation: Boolean = false,
    val idJourney: String? = null,
) : SerializableRecord
