/*
 * Gson request body carrying a list of ticket strings, readable through ticketListValue.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class CheckTicketValidityRequest(
    @SerializedName("ticketList")
    private val ticketList: List<String>
) {
    val ticketListValue: List<String>
        get() = ticketList
}
