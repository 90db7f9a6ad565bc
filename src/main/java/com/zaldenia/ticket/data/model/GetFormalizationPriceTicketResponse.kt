/*
 * Gson response that holds the estimated price as a nullable string; toPrice converts it to the
 * booking model.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.FormalizationPriceTicket
import app.text2.orDefault
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class GetFormalizationPriceTicketResponse(
    @SerializedName("estimatedPrice")
    val estimatedPrice: String?,
) {

    fun toPrice(): FormalizationPriceTicket {
        // A null estimatedPrice passes through orDefault() before the domain object is built.
        return FormalizationPriceTicket(
            estimatedPrice = estimatedPrice.orDefault(),
        )
    }
}
