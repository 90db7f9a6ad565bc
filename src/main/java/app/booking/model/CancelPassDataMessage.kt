/*
 * Serializable bundle of a pass description and two travel counts, all held as text.
 */
package app.booking.model

import java.io.Serializable

data class CancelPassDataMessage(
  val passDescription: String,
  val numberOfTravels: String,
  val numberOfCloseTravels: String,
) : Serializable
