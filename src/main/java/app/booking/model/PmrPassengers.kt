/*
 * Serializable wrapper holding a list of PmrPassenger records, empty by default.
 */
package app.booking.model

import java.io.Serializable

data class PmrPassengers(
    val passengers: List<PmrPassenger> = emptyList()
) : Serializable
