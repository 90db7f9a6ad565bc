/*
 * Runs a station picker: it narrows a station list by text, hands back the chosen station tagged
 * as origin or destination, then navigates back. Each state change copies the immutable view state
 * through the private extension functions passed to updateToNormalState. When onFinished runs, the
 * stations are put into list mode and filtered again with the current search.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import app.booking.model.Station
import app.navigation.NavigatorAdapter
import app.text2.capitalizeWords
import app.text2.removeAccents
import travel.TravelType

class CoreStationSelectionViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<CoreStationSelectionViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        // List mode is applied before filtering, so filteredStations holds the capitalized LIST
        // copies; a null search counts as empty and keeps every station.
        updateToNormalState { switchToListMode().filterStations(search.orEmpty()) }
    }

    private val state = CoreStationSelectionViewState()
    override val initialState: CoreStationSelectionViewState = state

    override fun setupToolbar() = Unit
    override fun getToolbarLayout() = MainViewState.Toolbar(false)

    fun reset() {
        navigateBack()
    }

    fun searchStations(search: String, force: Boolean = false) = withState {
        // Unchanged text is skipped unless force is true, which re-runs the filter with the same
        // text.
        if (it.search != search || force) {
            updateToNormalState { filterStations(search) }
        }
    }

    fun selectStation(station: Station) = withState {
        if (it.sendAnalytic) {
            sendAnalyticEvent(Screens.HomeSearchScreen.homeSearch(station.descriptionValue))
        }
        // Anything other than an origin selection is reported as a destination
        val type = when (it.type == TravelType.StationType.ORIGIN) {
            true -> TravelType.StationType.ORIGIN.type
            false -> TravelType.StationType.DESTINATION.type
        }
        // The result pairs the station with the type string, for example ORIGIN state gives
        // StationType.ORIGIN.type.
        setResult(station, type)
        navigateBack()
    }

    override fun shouldSendAnalytics(): Boolean {
        return searchEnabled
    }

    private var searchEnabled: Boolean = false

    private fun CoreStationSelectionViewState.filterStations(search: String): CoreStationSelectionViewState {
        // An empty search gives every station.
        val stations = if (search.length > 0)
            stations.filter {
                it.descriptionValue.removeAccents()
                    .contains(search.removeAccents(), ignoreCase = true)
            } else stations
        // Only filteredStations changes; stations keeps the full list, so each later search starts
        // from all stations.
        return copy(search = search, filteredStations = stations)
    }

    private fun CoreStationSelectionViewState.switchToListMode(): CoreStationSelectionViewState {
        return copy(
            stations = stations.map {
                it.copy(
                    description = it.descriptionValue.capitalizeWords(),
                    stationSelectionType = Station.StationSelectionType.LIST
                )
            }
        )
    }
}
