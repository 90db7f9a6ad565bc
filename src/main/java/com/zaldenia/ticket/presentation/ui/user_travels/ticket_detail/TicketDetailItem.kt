package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

/**
 * Every field has a default, so an item can leave out any line; both icons are hidden by default.
 */
data class TicketDetailItem(val title: String? = null, val text: TextItem? = null,
                            val subText: TextItem? = null, val icon: Boolean = false, val cateringIcon: Boolean = false) {

    data class TextItem(val text: String? = null, val textColor: Int? = null)
}
