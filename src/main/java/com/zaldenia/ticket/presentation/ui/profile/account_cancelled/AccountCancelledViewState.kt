/*
 * Holds the account-cancelled screen's state; user defaults to null.
 */
package com.zaldenia.ticket.presentation.ui.profile.account_cancelled

import app.marker2.SerializableRecord
import app.booking.model.User

data class AccountCancelledViewState(
    val user: User? = null,
) : SerializableRecord
