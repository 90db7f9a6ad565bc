/*
 * Ticket detail row data: plain first text, two optional coloured texts, and night-train and
 * clickable flags.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

data class TicketDetailItem(val firstValue: String? = null, val secondValue: TextItem? = null,
                            val thirdValue: TextItem? = null, val isNightTrain: Boolean = false, val isClickable: Boolean = false) {

    data class TextItem(val text: String? = null, val textColor: Int? = null)
}
