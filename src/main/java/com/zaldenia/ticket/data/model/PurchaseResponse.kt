/*
 * Gson fills the field by its serialized name and leaves it null when it is absent.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.FormalizedTicket
import com.google.gson.annotations.SerializedName

/**
 * Answer of a trip booked on a pass (`v1/pass/{pass}`): the purchase the trip was issued under.
 */
data class PurchaseResponse(
    @SerializedName("purchaseTicketCode") val purchaseTicketCode: String?,
) {

    /**
     * A null code passes on as a null locator.
     */
    fun toDomain() = FormalizedTicket(locator = purchaseTicketCode)
}
