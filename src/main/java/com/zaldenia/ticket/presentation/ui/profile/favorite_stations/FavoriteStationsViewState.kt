/*
 * Holds the favorite-stations screen state: all stations, the search-filtered subset, the search
 * text, login status and an error flag.
 */
package com.zaldenia.ticket.presentation.ui.profile.favorite_stations

import app.booking.model.Station
import app.marker2.SerializableRecord

data class FavoriteStationsViewState(
    val stations: List<Station> = emptyList(),
    val filteredStations: List<Station> = emptyList(),
    val searchText: String? = null,
    val isUserLogged: Boolean = false,
    val showErrorMessage: Boolean = false,
) : SerializableRecord
