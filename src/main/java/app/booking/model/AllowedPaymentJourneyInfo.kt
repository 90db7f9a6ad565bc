/*
 * Holds fare codes, an optional operator code and a loyalty flag.
 */
package app.booking.model

/**
 * Only codeFares is required; the others default to null and false.
 */
data class AllowedPaymentJourneyInfo(
    val codeFares: List<String>,
    val operatorCode: String? = null,
    val loyalized: Boolean = false
) {
    fun getCodeFaresList(): List<String> {
        return codeFares
    }

    fun isLoyalizedFlag(): Boolean {
        return loyalized
    }

    fun getOperatorCodeValue(): String? {
        return operatorCode
    }
}
