/*
 * Holds the passes list screen's state as one record whose fields all default. isConnected starts
 * true and is read by every row of PassesListAdapter on each state change.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.passes_list

import app.booking.model.FrequentPassStations
import app.booking.model.User
import app.booking.model.UserPass
import app.booking.model.UserTravel
import app.marker2.SerializableRecord

/**
 * PassesListViewState() with no arguments is the empty, connected, dialog-free starting state.
 */
data class PassesListViewState(
    val travelList: List<UserTravel> = listOf(),
    val passesList: List<UserPass> = listOf(),
    val user: User? = null,
    val updateTravelList: Boolean = false,
    val passFilter: String? = null,
    val filteredPassNumber: String? = null,
    val isConnected: Boolean = true,
    val frequentPassStationsList: List<FrequentPassStations> = listOf(),
    val showDialog: Boolean = false
) : SerializableRecord {
    // The names the passes screen reads these fields by.
    val userInfo get() = user
    val passesListItems get() = passesList

}
