/*
 * Gson model carrying two non-nullable lists of strings, one under an outward key and one under a
 * return key.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class GetTicketCancellationRequest(
    @SerializedName("outwardCancelledTicket") val outwardCancelledTicket: List<String>,
    @SerializedName("returnCancelledTicket") val returnCancelledTicket: List<String>
)
