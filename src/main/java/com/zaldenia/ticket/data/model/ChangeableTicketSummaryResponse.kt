/*
 * Holds a Gson-parsed summary of whether a purchase is changeable and which tickets are available.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

internal class ChangeableTicketSummaryResponse(
    @SerializedName("changeablePurchase") val changeablePurchase: Boolean?,
    @SerializedName("listTickets") val listTickets: List<TicketResponse>?
) {
    /**
     * Both fields may be null, and nothing here maps them to a domain model.
     */
    data class TicketResponse(
        @SerializedName("ticket") val ticket: String?,
        @SerializedName("available") val available: Boolean?
    )
}
