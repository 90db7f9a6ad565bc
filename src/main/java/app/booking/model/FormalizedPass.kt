/*
 * Immutable, serializable pass record pairing a code with an optional travel date.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

data class FormalizedPass(
  val code: String,
  val travelDate: Date?
) : Serializable
