/*
 * Wraps a list of notifications so the whole list serializes as one object.
 */
package app.booking.model

import java.io.Serializable

data class NotificationsList(val notifications: List<Notification>) : Serializable
