/*
 * Screen state: the shown user, success alert visibility and an optional read-only flag.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data

import app.booking.model.User
import app.marker2.SerializableRecord

data class PersonalDataViewState(
    val user: User? = null,
    val showSuccessAlert: Boolean = false,
    val readOnly: Boolean? = null,
) : SerializableRecord
