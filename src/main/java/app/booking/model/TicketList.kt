package app.booking.model

import java.io.Serializable

/**
 * Valid defaults to false, so a list is invalid unless marked otherwise.
 */
class TicketList(
    val valid: Boolean = false,
    val tickets: List<Ticket>
) : Serializable
