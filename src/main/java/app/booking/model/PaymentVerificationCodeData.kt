/*
 * Serializable record of three required, non-null strings: smsKey, cardNumber and mobilePhone.
 */
package app.booking.model

import java.io.Serializable

data class PaymentVerificationCodeData(
    val smsKey: String,
    val cardNumber: String,
    val mobilePhone: String
) : Serializable
