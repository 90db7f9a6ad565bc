/*
 * Pairs an optional payment code with optional alert text, both defaulting to null.
 */
package app.booking.model

data class AllowedPaymentMethod(

    val paymentCode: String? = null,

    val paymentAlertText: String? = null

) {
    fun getPaymentCodeValue(): String? = paymentCode
    fun getPaymentAlertTextValue(): String? = paymentAlertText

}
