/*
 * Splits ticket identifiers into valid and not valid lists, serializable.
 */
package app.booking.model

import java.io.Serializable

data class TicketValidityResult(
    val validTickets: List<String>,
    val notValidTickets: List<String>
) : Serializable
