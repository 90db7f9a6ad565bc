package settings

import java.io.Serializable

/**
 * Payment options of a booking. By default a point-card payment carries the method's security
 * code, as the other saved methods do.
 */
data class PaymentConfig(
    val omitPointCardToken: Boolean = false,
) : Serializable
