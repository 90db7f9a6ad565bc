/*
 * Maps the JSON payload listing allowed payment methods into the booking model's
 * AllowedPayMethodsList. The outer conversion sends each nested PaymentMethod through
 * toPaymentMethod and collects the results into the domain list.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.AllowedPayMethodsList
import app.booking.model.AllowedPaymentMethod
import app.text2.orDefault

data class AllowedPayMethodsListResponse(
    @SerializedName("allowedPaymentMethodsList") val allowedPaymentMethodsList: List<PaymentMethod>?
) {
    /**
     * A missing or null list in the response yields an AllowedPayMethodsList holding an empty
     * list, not a null.
     */
    fun toAllowedPaymentMethods(): AllowedPayMethodsList = AllowedPayMethodsList(
        allowedPaymentMethodsList?.map(PaymentMethod::toPaymentMethod) ?: emptyList()
    )

    data class PaymentMethod(
        @SerializedName("paymentCode") val paymentCode: String? = null,
        @SerializedName("paymentAlertText") val paymentAlertText: String? = null
    ) {
        // Both fields pass through orDefault first, then go in by position: payment code, then
        // alert text.
        fun toPaymentMethod(): AllowedPaymentMethod = AllowedPaymentMethod(
            paymentCode.orDefault(),
            paymentAlertText.orDefault()
        )
    }
}
