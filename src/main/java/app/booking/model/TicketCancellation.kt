/*
 * Serializable cancellation details for one ticket; price, cost and refund amounts are held as
 * nullable strings, not numbers.
 */
package app.booking.model

import java.io.Serializable

/**
 * Only ticketCode and type have no default and must be supplied; both flags default to false.
 */
data class TicketCancellation(
    val ticketCode: String,
    val isCancellable: Boolean = false,
    val isCustomizable: Boolean = false,
    val ticketPrice: String? = null,
    val cancellationCosts: String? = null,
    val cancellationReturnAmount: String? = null,
    val relatedTicketCode: String? = null,
    val type: Direction,
    val pmrCode: String? = null,
    val isPMR: Boolean = false
) : Serializable
