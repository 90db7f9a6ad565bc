/*
 * A station picker's view model: it loads the station list the first time state has none and
 * filters it by the search text. Picking a station, by hand or as the nearest to a GPS fix, sends
 * analytics, returns the station with its origin or destination type, saves it as a recent search
 * and navigates back. A location callback registered at construction feeds fixes into the
 * nearest-station lookup. Favorite toggles rewrite the in-memory list, then re-run the active
 * search so the filtered list matches.
 */
package com.zaldenia.ticket.presentation.ui.buy.station_selection

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.analytics.screens.Screens
import android.location.Location
import travel.TravelType
import com.zaldenia.ticket.data.manager.CoordinatesManager
import com.zaldenia.ticket.domain.usecase.GetStationsUseCase
import com.zaldenia.ticket.domain.usecase.NearestStationUseCase
import com.zaldenia.ticket.domain.usecase.SaveRecentSearchUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdateFavoriteStationUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.contracts.AppLifecycleHandler
import app.contracts.PreferenceStore
import app.contracts.SessionListener
import app.marker2.UiEvent
import java.util.Calendar
import kotlinx.coroutines.delay
import app.booking.model.RecentSearch
import app.booking.model.Station
import app.navigation.NavigatorAdapter
import app.text2.removeAccents

class StationSelectionViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getStationsUseCase: GetStationsUseCase,
    private val getNearestStationUseCase: NearestStationUseCase,
    private val coordinatesManager: SessionListener,
    private val sharePreferencesManager: PreferenceStore,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val updateFavoriteStationUseCase: UpdateFavoriteStationUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val sharedPreferencesManager: PreferenceStore
) : BaseViewModel<StationSelectionViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    private var initialized = false
    override val initialState = StationSelectionViewState()
        
    /**
     * Calls super first, then checks the current state, which loads stations whenever the list is
     * still empty.
     */
    override fun onFinished(isConfigurationChanged: Boolean) {
        super.onFinished(isConfigurationChanged)
        observeDataState()
    }

    override fun shouldSendAnalytics(): Boolean = initialized

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(isVisible = false)

    override fun setupToolbar() {}

    fun trackScreen() {}

    init {
        // Registered once in init, so GPS status and location updates reach this view model for
        // its whole lifetime.
        this.coordinatesManager.setSessionCallback(object : CoordinatesManager.Listener {

            override fun onGpsStatus(gpsStates: CoordinatesManager.GpsStatus) {
                // Both GPS statuses are ignored while internetConnectivityManager.isActive() is
                // false.
                if (internetConnectivityManager.isActive()) {
                    when (gpsStates) {
                        CoordinatesManager.GpsStatus.SHOW_SETTINGS -> {
                            // The one-off UI event is sent and then cleared straight away, in that
                            // order.
                            sendSingleEvent(UiEvent(4))
                            clearEvent()
                        }
                        CoordinatesManager.GpsStatus.ENABLED -> showLoading()
                    }
                }
            }

            // A location fix takes the same path as a manual pick, through onGetNearestStation and
            // then selectStation.
            override fun onLocationChanged(location: Location) =
                onGetNearestStation(location.latitude, location.longitude)
        })
    }

    private fun observeDataState() {
        withState { state ->
            onDataStateChanged(state)
        }
    }

    private fun onDataStateChanged(dataState: StationSelectionViewState) {
        // Stations are fetched only while the list is empty, so repeated onFinished calls do not
        // refetch once a list is loaded.
        if (dataState.stations.isEmpty()) {
            showLoading()
            executeUseCaseWithException({
                val stations = getStationsUseCase.execute(GetStationsUseCase.Input(false))
                updateToNormalState {
                    copy(
                        stations = stations,
                        isUserLogged = !(sharedPreferencesManager.getToken().isNullOrEmpty())
                    )
                }
            }) { error ->
                updateToErrorState(error)
            }
        }
    }

    fun search(search: String, favoriteChange: Boolean = false) {
        withState { state ->
            onSearchResult(search, favoriteChange, state)
        }
    }

    private fun onSearchResult(search: String, favoriteChange: Boolean, state: StationSelectionViewState) {
        // The filter is skipped when the text is unchanged, unless favoriteChange forces it. A
        // favorite toggle keeps the text but replaces the stations, so filteredStations must be
        // rebuilt.
        if (state.search != search || favoriteChange) {
            updateToNormalState { val currentState = this
                currentState.copy(
                    search = search,
                    filteredStations = if (search.isNotEmpty()) {
                        // Both the description and the query pass through removeAccents before a
                        // case-insensitive substring check. A query of "ma" therefore matches a
                        // description containing "MA". An empty query gives an empty filtered
                        // list, not the full one.
                        currentState.stations.filter {
                            it.description.removeAccents()
                                .contains(search.removeAccents(), ignoreCase = true)
                        }
                    } else emptyList()
                )
            }
        }
    }

    fun selectStation(station: Station) {
        withState { state ->
            onStationSelected(station, state)
        }
    }

    private fun onStationSelected(station: Station, state: StationSelectionViewState) {

        // The analytics event is sent only when the state's sendAnalytic flag is set.
        if (state.sendAnalytic)
            sendAnalyticEvent(
                Screens.HomeSearchScreen.homeSearch(station.description)
            )

        // Maps the state's origin/destination enum to its type value, which goes with the station
        // in the result.
        val stationType = when (state.type) {
            TravelType.StationType.ORIGIN -> TravelType.StationType.ORIGIN.type
            TravelType.StationType.DESTINATION -> TravelType.StationType.DESTINATION.type
        }

        // The result is set before navigating back. saveAsRecentSearch only launches its work, so
        // navigation does not wait for the save.
        setResult(station, stationType)
        saveAsRecentSearch(station)
        navigateBack()
    }

    private fun saveAsRecentSearch(station: Station) {
        executeUseCase {
            saveRecentSearchUseCase.execute(
                input = SaveRecentSearchUseCase.Input(
                    newRecentSearch = RecentSearch(
                        date = (Calendar.getInstance().timeInMillis).toString(),
                        originTrainStation = station
                    )
                )
            )
        }
    }

    fun onActivityResult(requestCode: Int) {
        // Request code 103 switches the state to fetching a location. Any other code calls
        // isSessionActive on coordinatesManager instead.
        if (requestCode == 103) {
            updateToNormalState { val currentState = this
                currentState.copy(
                    getLocation = true
                )
            }
        } else {
            coordinatesManager.isSessionActive()
        }
    }

    /**
     * Marks the error as cleared and turns off both the location fetch and the error flag in one
     * update.
     */
    fun showClearedError() {
        updateToNormalState { val currentState = this
            currentState.copy(
                clearedError = true,
                getLocation = false,
                showError = false
            )
        }
    }

    fun refreshStations(){
        // The session is ended before the location and error flags are reset.
        coordinatesManager.endSession()
        updateToNormalState { val currentState = this
            currentState.copy(
                getLocation = false,
                showError = false,
                clearedError = false
            )
        }
    }

    fun closeScreen(){
        navigateBack()
    }

    fun resetToNormalState() {
        updateToNormalState { val currentState = this
            currentState.copy(showErrorMessage = false)
        }
    }

    /**
     * Hides the error message after durationMillis, which is the delayed form of
     * resetToNormalState. The update runs inside executeUseCase, after the delay completes.
     */
    fun startAlertCountdown(durationMillis: Long) {
        executeUseCase {
            delay(durationMillis)
            updateToNormalState { val currentState = this
                currentState.copy(showErrorMessage = false)
            }
        }
    }

    fun resetSelection() {
        updateToNormalState { val currentState = this
            currentState.copy(clearedError = false)
        }
    }

    fun clearErrorState() {
        updateToNormalState { val currentState = this
            currentState.copy(isLocationActive = false)
        }
    }

    fun clearSearchFlag() {
        updateToNormalState { val currentState = this
            currentState.copy(showError = false)
        }
    }

    fun showSearching() {
        updateToNormalState { val currentState = this
            currentState.copy(getLocation = true)
        }
    }

    fun showError() {
        updateToNormalState { val currentState = this
            currentState.copy(
                showError = true,
                getLocation = false,
                clearedError = false
            )
        }
    }

    /**
     * The lookup runs only when internetConnectivityManager.isActive() is true. A found station
     * goes through selectStation, so it also sends analytics, is saved as a recent search and
     * triggers navigation back.
     */
    fun onGetNearestStation(latitude: Double, longitude: Double) {
        if (internetConnectivityManager.isActive()) {
            executeUseCaseWithException({
                val station = getNearestStationUseCase.execute(NearestStationUseCase.Input(latitude, longitude))
                selectStation(station)
            }) { error ->
                updateToErrorState(error)
            }
        }

    }

    fun onFavoriteStationClicked(stationSelected: Station) {
        // Only the station whose code matches has favoriteSelected flipped, based on the flag of
        // the passed-in station. For example, a clicked station with favoriteSelected false
        // becomes true in updatedStations.
        withState { state ->
            val updatedStations = state.stations.map { station ->
                if (station.code == stationSelected.code) {
                    station.copy(favoriteSelected = !stationSelected.favoriteSelected)
                } else {
                    station
                }
            }
            // The use case receives stationSelected as it was passed in, before the flip. The new
            // list is applied whether the call succeeds or fails.
            executeUseCaseWithException({
                updateFavoriteStationUseCase.execute(
                    UpdateFavoriteStationUseCase.Input(
                        stationUpdated = stationSelected
                    )
                )
                updateToNormalState { val currentState = this
                    currentState.copy(
                        stations = updatedStations
                    )
                }
                // The search text is the one captured when the click was handled. favoriteChange
                // makes onSearchResult rebuild filteredStations from the updated stations.
                if (!state.search.isNullOrEmpty()) {
                    search(
                        search = state.search,
                        favoriteChange = true
                    )
                }
            }) {
                // On failure the toggled list is still kept, and showErrorMessage is raised.
                // startAlertCountdown or resetToNormalState can later hide the message.
                updateToNormalState { val currentState = this
                    currentState.copy(
                        stations = updatedStations,
                        showErrorMessage = true
                    )
                }
                if (!state.search.isNullOrEmpty()) {
                    search(
                        search = state.search,
                        favoriteChange = true
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STEP = 4
    }
}
