/*
 * Gson request body naming the outward and return tickets to cancel; both lists are required but
 * may be empty.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class TicketAnnulmentRequest(
    @SerializedName("outwardCancelledTicket")
    val outwardCancelledTicket: List<String>,
    @SerializedName("returnCancelledTicket")
    val returnCancelledTicket: List<String>,
)
