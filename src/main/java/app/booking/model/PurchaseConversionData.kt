package app.booking.model

/**
 * Datos estructurados para el tracking de conversiones de compra.
 */
data class PurchaseConversionData(
    val orderId: String,
    val amount: Double,
    val quantity: Int
)
