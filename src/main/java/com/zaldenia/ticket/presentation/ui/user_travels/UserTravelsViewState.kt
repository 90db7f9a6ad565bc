/*
 * Holds an optional ticket code and journey id, plus a backToHome flag that defaults to false.
 */
package com.zaldenia.ticket.presentation.ui.user_travels

import app.marker2.SerializableRecord

data class UserTravelsViewState(
    val ticketCode: String? = null,
    val idJourney: String? = null,
    val backToHome: Boolean = false,
) : SerializableRecord
