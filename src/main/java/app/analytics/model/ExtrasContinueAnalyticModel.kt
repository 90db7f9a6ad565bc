/*
 * Immutable Serializable record of fourteen String values, one for each extra kind on the outward
 * leg and again on the return leg.
 */
package app.analytics.model

import java.io.Serializable

/**
 * Positional construction and componentN destructuring follow this order: the seven outward fields
 * come first, then the return fields in the same order.
 */
data class ExtrasContinueAnalyticModel (
     val changeAnnulationOutwardExtras: String,
     val changeAnnulationPremiumOutwardExtras: String,
     val petsOutwardExtras: String,
     val seatSelectionOutwardExtras: String,
     val bikeOutwardExtras: String,
     val luggageSelectionOutwardExtras: String,
     val travelAloneOutwardExtras: String,
     val changeAnnulationReturnExtras: String,
     val changeAnnulationPremiumReturnExtras: String,
     val petsReturnExtras: String,
     val seatSelectionReturnExtras: String,
     val bikeReturnExtras: String,
     val luggageSelectionReturnExtras: String,
     val travelAloneReturnExtras: String
): Serializable
