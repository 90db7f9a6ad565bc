/*
 * Request body carrying a purchase ticket, the extras to add and optional purchasing data as JSON.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * The ancillaries property is sent under the JSON key listAncillaries.
 */
data class PayExtrasRequest(
    @SerializedName("purchaseTicket") val purchaseTicket: String,
    @SerializedName("listAncillaries") val ancillaries: List<AddExtra>,
    @SerializedName("purchasingData") val purchasingData: PayTicketRequest.PurchasingData? = null,
) {
    override fun toString() =
        "PayExtrasRequest(purchaseTicket=$purchaseTicket, ancillaries=$ancillaries, purchasingData=$purchasingData)"
}
