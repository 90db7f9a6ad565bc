/*
 * Holds a nullable list of allowed payment methods, returned unchanged.
 */
package app.booking.model

data class AllowedPayMethodsList(
    val allowedPaymentMethodsList: List<AllowedPaymentMethod>?
) {
    fun getPaymentMethodList() = allowedPaymentMethodsList
}
