/*
 * Holds the info screen state: an optional user, null until supplied.
 */
package com.zaldenia.ticket.presentation.ui.info

import app.booking.model.User
import app.marker2.SerializableRecord

data class InfoViewState(
    val user: User? = null
) : SerializableRecord
