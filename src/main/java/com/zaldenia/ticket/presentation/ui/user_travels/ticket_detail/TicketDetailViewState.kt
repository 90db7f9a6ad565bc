/*
 * Immutable ticket-detail screen state. Every field has a default, so TicketDetailViewState() is
 * the initial state, and changes are made with copy.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

data class TicketDetailViewState(
    val ticket: TicketDetails? = null,
    val isPass: Boolean = false,
    val showCateringDetailDialog: Boolean = false,
    val isPurchaseSummaryMode: Boolean = false
) : SerializableRecord
