/*
 * Serializable ticket record whose locator and carbon footprint both default to null when omitted.
 */
package app.booking.model

import java.io.Serializable

data class FormalizedTicket(
  val locator: String? = null,
  val carbonFootprint: CarbonFootprint? = null
) : Serializable
