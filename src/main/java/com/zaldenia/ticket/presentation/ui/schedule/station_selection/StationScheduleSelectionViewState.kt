/*
 * Immutable state of the station schedule selection screen. It holds the full, search-filtered,
 * favorite, featured, recent and nearby station lists, the search text, and flags for dialogs,
 * login, errors, location and loading. Being a data class, it is updated through copy() with only
 * the changed fields.
 */
package com.zaldenia.ticket.presentation.ui.schedule.station_selection

import app.booking.model.Station
import app.marker2.SerializableRecord

data class StationScheduleSelectionViewState(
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
    val showErrorMessage: Boolean = false,
    val isReady: Boolean = false,
    val alertsShown: Boolean = false,
    val isDataLoaded: Boolean = false,
    val isLoading: Boolean = false
) : SerializableRecord {
    // The view reads the flags under these names.
    val shouldGetLocation get() = isReady
    val isDescriptionPermissionsDialogShown get() = alertsShown
    val isPermissionsDialogShown get() = isDataLoaded
    val isGpsSettingsDialogShown get() = isLoading
    val searchText get() = search
    val isUserLoggedIn get() = isUserLogged
    val allStations get() = stations
    /**
     * True only when the search text is non-null and non-empty, so both null and "" give false.
     */
    val filtered get() = !search.isNullOrEmpty()
    val isErrorMessageShown get() = showErrorMessage
}
