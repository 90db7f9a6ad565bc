/*
 * Groups one card payment's order, commerce, terminal, currency and operation codes with its
 * Double amount, reference and XML request as one Serializable value.
 */
package app.booking.model

import java.io.Serializable

data class PaymentCard(
        val orderNumber: String,
        val commerceCode: String,
        val terminalCode: String,
        val currencyTypeCode: String,
        val operationTypeCode: String,
        val commerceGroupCode: String,
        val amount: Double,
        val reference: String,
        val xmlRequest: String
) : Serializable
