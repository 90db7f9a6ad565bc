/*
 * Holds a message's id and HTML body; reminder defaults to 0.
 */
package app.booking.model

data class HomeMessage(val id: String, val html: String, val reminder: Long = 0)
