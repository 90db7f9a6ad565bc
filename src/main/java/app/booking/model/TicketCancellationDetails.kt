/*
 * Holds, as strings, one ticket's price, its cancellation cost and the amount returned, with its
 * direction and PMR details.
 */
package app.booking.model

import java.io.Serializable

data class TicketCancellationDetails(
    val ticketCode: String,
    val ticketPrice: String,
    val cancellationCosts: String,
    val cancellationReturnAmount: String,
    val tripType: Direction,
    val pmrCode: String? = null,
    val isPMR: Boolean = false
) : Serializable
