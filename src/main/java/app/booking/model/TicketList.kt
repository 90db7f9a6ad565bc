package app.booking.model

import java.io.Serializable

/**
 * Valid defaults to false, so a list is invalid unless marked otherwise.
 */
class TicketList(
    val valid: Boolean = false,
    val tickets: List<Ticket>
) : Serializable {

    // A matched change goes on to the extras; the flag under the name its reader uses.
    val hasExtras: Boolean get() = valid
    // One ticket per passenger, in the passengers' order, each with its matched fare.
    val passengerFares: List<Ticket> get() = tickets
}
