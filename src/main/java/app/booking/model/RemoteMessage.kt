/*
 * Wraps one message text, which defaults to an empty string when none is given.
 */
package app.booking.model

data class RemoteMessage(
    val content: String = ""
)
