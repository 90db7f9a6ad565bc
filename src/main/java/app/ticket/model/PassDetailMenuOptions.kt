/*
 * Holds three display flags; only the QR flag defaults to true.
 */
package app.ticket.model

data class PassDetailMenuOptions (val isEnabledShowChangePaymentMethod: Boolean = false, val isEnabledShowFormalizedTickets: Boolean = false, val isEnabledShowQR: Boolean = true)
