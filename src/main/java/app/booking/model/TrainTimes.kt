/*
 * Carries timing and route details for one train run; every field is nullable and null by default.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Serializable, so every field must be too; Date, String and Boolean are.
 */
data class TrainTimes(
  val delay: String? = null,
  val originDate: Date? = null,
  val programmedTime: String? = null,
  val realTime: String? = null,
  val trainCode: String? = null,
  val trainDescription: String? = null,
  val trainCombinationCode: String? = null,
  val originStationCode: String? = null,
  val originStationDescription: String? = null,
  val destinationStationCode: String? = null,
  val destinationStationDescription: String? = null,
  val canceled: Boolean? = null
) : Serializable
