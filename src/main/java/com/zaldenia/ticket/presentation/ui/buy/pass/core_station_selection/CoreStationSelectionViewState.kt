/*
 * Holds the station picker's screen state: the full and filtered station lists, the search text,
 * the origin or destination role and the analytics flag.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection

import app.marker2.SerializableRecord
import app.booking.model.Station
import travel.TravelType
import travel.TravelType.StationType

data class CoreStationSelectionViewState(
    override val type: StationType = StationType.ORIGIN,
    override val search: String? = null,
    override val sendAnalytic: Boolean = false,
    override val stations: List<Station> = emptyList(),
    override val filteredStations: List<Station> = emptyList()
) : SerializableRecord, TravelType
