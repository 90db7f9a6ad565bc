/*
 * Holds the screen state for choosing a station as a serializable record, with the fields declared
 * by TravelType marked override.
 */
package com.zaldenia.ticket.presentation.ui.buy.station_selection

import app.booking.model.Station
import app.marker2.SerializableRecord
import travel.TravelType
import travel.TravelType.StationType

/**
 * With all defaults, the state is for picking the origin, with no search, every flag off and every
 * station list empty.
 */
data class StationSelectionViewState(
    override val type: StationType = StationType.ORIGIN,
    override val search: String? = null,
    override val sendAnalytic: Boolean = false,
    val showNativePermissionsDialog: Boolean = false,
    val showGPSSettingsDialog: Boolean = false,
    val getLocation: Boolean = false,
    val showPermissionOnBoardingDialog: Boolean = false,
    override val stations: List<Station> = emptyList(),
    override val filteredStations: List<Station> = emptyList(),
    val recentStations: List<Station> = emptyList(),
    val nearStations: List<Station> = emptyList(),
    val isUserLogged: Boolean = false,
    val showErrorMessage: Boolean = false,
    val showError: Boolean = false,
    val clearedError: Boolean = false,
    val isLocationActive: Boolean = false,


) : SerializableRecord, TravelType
