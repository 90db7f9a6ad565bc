/*
 * Carries an estimated price kept as a String, marked Serializable for Java serialization.
 */
package app.booking.model

import java.io.Serializable

data class FormalizationPriceTicket(
    val estimatedPrice: String
): Serializable
