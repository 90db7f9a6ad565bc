/*
 * Pairs a card value with a ticket code under JSON keys.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class TicketLoyaltyRequest(
    @SerializedName("card") val card: String,
    @SerializedName("ticketCode") val ticketCode: String,
)
