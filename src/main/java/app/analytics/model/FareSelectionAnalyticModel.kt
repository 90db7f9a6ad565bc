/*
 * Immutable Serializable holder of two String values and one Boolean flag.
 */
package app.analytics.model

import java.io.Serializable

data class FareSelectionAnalyticModel (
    val fare: String,
    val farePrice: String,
    val isSilentCar: Boolean
): Serializable
