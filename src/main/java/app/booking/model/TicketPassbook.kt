/*
 * Pairs a ticket code with a URL string in a Serializable value; the read methods return both
 * unchanged.
 */
package app.booking.model

import java.io.Serializable

data class TicketPassbook(val ticketCode: String,
                          val url: String): Serializable {
    fun readTicketCode(): String {
        return ticketCode
    }

    fun readUrl(): String {
        return url
    }
}
