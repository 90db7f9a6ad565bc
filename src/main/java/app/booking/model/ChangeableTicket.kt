/*
 * Serializable pair of a ticket list and a changeablePurchase flag, false by default.
 */
package app.booking.model

import java.io.Serializable

data class ChangeableTicket(
    val changeablePurchase: Boolean = false,
    val listTickets: List<Ticket>
) : Serializable
