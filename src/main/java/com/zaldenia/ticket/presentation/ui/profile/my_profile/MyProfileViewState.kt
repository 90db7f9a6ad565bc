/*
 * Immutable profile screen state holding the user, two alert flags and the notifications.
 */
package com.zaldenia.ticket.presentation.ui.profile.my_profile

import app.booking.model.NotificationsList
import app.booking.model.User
import app.marker2.SerializableRecord

/**
 * Defaults give no user, both alerts off and an empty notification list.
 */
data class MyProfileViewState(
    val user: User? = null,
    val showChangePasswordSuccessAlert: Boolean = false,
    val showCardCopiedAlert: Boolean = false,
    val notifications: NotificationsList = NotificationsList(listOf())
): SerializableRecord
