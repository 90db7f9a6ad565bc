/*
 * Serializable holder of three optional text values, one per transport mode, each defaulting to
 * null.
 */
package app.booking.model

import java.io.Serializable

data class CarbonFootprint(
  val numberCmoTrain: String? = null,
  val numberCmoCar: String? = null,
  val numberCmoAirplane: String? = null,
) : Serializable
