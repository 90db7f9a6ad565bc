/*
 * Serializable, immutable record of one payment operation; every field is required and non-null,
 * including the raw XML request and response text.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

data class PaymentModel(
    val orderNumber: String,
    val commerceCode: String,
    val terminalCode: String,
    val currencyTypeCode: String,
    val authorizationCode: String,
    val country: String,
    val amount: Double,
    val securePayment: String,
    val responseCode: String,
    val operationDateTime: Date,
    val cardNumber: String,
    val reference: String,
    val expirationDate: String,
    val xmlRequest: String,
    val xmlResponse: String
) : Serializable
