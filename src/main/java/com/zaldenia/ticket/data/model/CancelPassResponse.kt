/*
 * Gson response with three nullable strings that toSummary converts into a CancelPassDataMessage.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.CancelPassDataMessage
import app.text2.orDefault

data class CancelPassResponse(
    @SerializedName("discountRateDesc") val discountRateDesc: String?,
    @SerializedName("numberOfTravels") val numberOfTravels: String?,
    @SerializedName("numberOfCloseTravels") val numberOfCloseTravels: String?
) {
    /**
     * discountRateDesc becomes passDescription and the other two fields keep their names; each
     * value passes through orDefault first.
     */
    fun toSummary(): CancelPassDataMessage = CancelPassDataMessage(
        passDescription = discountRateDesc.orDefault(),
        numberOfTravels = numberOfTravels.orDefault(),
        numberOfCloseTravels = numberOfCloseTravels.orDefault()
    )
}
