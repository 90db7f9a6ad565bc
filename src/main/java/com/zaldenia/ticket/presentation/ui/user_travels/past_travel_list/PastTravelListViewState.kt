/*
 * Immutable state of the past travel list: the travels shown, empty by default, and an optional
 * user.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.past_travel_list

import app.marker2.SerializableRecord
import app.booking.model.User
import app.booking.model.UserTravel

data class PastTravelListViewState(val pastTravelList: List<UserTravel> = listOf(),
                                   val user: User? = null) : SerializableRecord
