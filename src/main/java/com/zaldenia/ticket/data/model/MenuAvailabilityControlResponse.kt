/*
 * Carries a train's menu availability answer as Gson reads it, and maps it one to one into the
 * booking model's MenuAvailabilityControl.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.MenuAvailabilityControl

/**
 * trainCode and both flags are declared non-null, while message, productCode and productName are
 * nullable and stay null when the JSON leaves them out.
 */
data class MenuAvailabilityControlResponse(
    @SerializedName("trainCode")
    val trainCode: String,
    @SerializedName("lastMinute")
    val lastMinute: Boolean,
    @SerializedName("withoutAnyChoice")
    val withoutAnyChoice: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("productName")
    val productName: String?
) {
    /**
     * All values pass through as they are.
     */
    fun toDomain(): MenuAvailabilityControl {
        return MenuAvailabilityControl(
            trainCode = trainCode,
            lastMinute = lastMinute,
            withoutAnyChoice = withoutAnyChoice,
            message = message,
            productCode = productCode,
            productName = productName
        )
    }
}
