/*
 * Holds the notifications screen state; the list starts empty until a successful load copies in
 * fetched notifications.
 */
package com.zaldenia.ticket.presentation.ui.profile.notifications

import app.marker2.SerializableRecord
import app.booking.model.NotificationsList

data class NotificationsViewState(
    val notifications: NotificationsList = NotificationsList(emptyList())
) : SerializableRecord
