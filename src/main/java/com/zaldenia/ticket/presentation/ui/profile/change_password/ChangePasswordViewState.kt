/*
 * Immutable form state: the three password inputs, null until typed, plus a flag for showing the
 * error message.
 */
package com.zaldenia.ticket.presentation.ui.profile.change_password

import app.marker2.SerializableRecord

data class ChangePasswordViewState(
    val currentPassword: String? = null,
    val newPassword: String? = null,
    val newPasswordConfirm: String? = null,
    val showErrorMessage: Boolean = false
) : SerializableRecord
