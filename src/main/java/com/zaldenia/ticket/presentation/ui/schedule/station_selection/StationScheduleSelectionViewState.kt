package com.zaldenia.ticket.presentation.ui.schedule.station_selection

import app.booking.model.Station
import app.marker2.SerializableRecord

/**
 * Immutable screen snapshot. Every list defaults to empty and every flag to false, so a fresh
 * instance shows no stations and no dialogs. A null search means no query has been entered.
 */
internal data class StationScheduleSelectionViewState(
    val stations: List<Station> = emptyList(),
    val filteredStations: List<Station> = emptyList(),
    val favoriteStations: List<Station> = emptyList(),
    val featuredStations: List<Station> = emptyList(),
    val recentStations: List<Station> = emptyList(),
    val nearStations: List<Station> = emptyList(),
    val search: String? = null,
    val showPermissionsDialog: Boolean = false,
    val showGPSSettingsDialog: Boolean = false,
    val getLocation: Boolean = false,
    val showDescriptionPermissionsDialog: Boolean = false,
    val isUserLogged: Boolean = false,
    val showErrorMessage: Boolean = false
) : SerializableRecord
