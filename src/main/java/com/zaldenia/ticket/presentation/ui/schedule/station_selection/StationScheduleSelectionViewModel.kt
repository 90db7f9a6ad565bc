/*
 * Runs the station picker for the schedule screen by keeping a list of stations in
 * `StationScheduleSelectionViewState` and changing it only through `updateToNormalState` copies or
 * `updateToErrorState`. `onFinished` starts a one-time station load and marks the schedule tab as
 * selected. Text search and favourite toggles then work on that stored list. The GPS listener
 * registered in `init` feeds `onLocationUpdated`, which looks up the nearest station and navigates
 * straight to the train list. The GPS status branch and `onLocationUpdated` do nothing unless
 * `internetConnectivityManager.isActive` is true.
 */
package com.zaldenia.ticket.presentation.ui.schedule.station_selection

import android.location.Location
import app.analytics.screens.Screens
import app.booking.model.Station
import app.text2.removeAccents
import app.contracts.PreferenceStore as AppPreferencesAccessor
import app.contracts.AppLifecycleHandler as ConnectivityChecker
import com.zaldenia.ticket.data.manager.CoordinatesManager
import com.zaldenia.ticket.data.manager.CoordinatesManager as GpsManager
import com.zaldenia.ticket.domain.usecase.GetStationsUseCase
import com.zaldenia.ticket.domain.usecase.NearestStationUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdateFavoriteStationUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.schedule.train_list.TrainScheduleListViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.marker2.UiEvent
import kotlinx.coroutines.delay

class StationScheduleSelectionViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getStationsUseCase: GetStationsUseCase,
    private val getNearestStationUseCase: NearestStationUseCase,
    private val coordinatesManager: CoordinatesManager,
    private val updateFavoriteStationUseCase: UpdateFavoriteStationUseCase,
    private val sharePreferencesManager: AppPreferencesAccessor,
    private val internetConnectivityManager: ConnectivityChecker
) : BaseViewModel<StationScheduleSelectionViewState, StationSelectionNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * `initialState` returns this instance, so the screen starts from a default
     * `StationScheduleSelectionViewState`.
     */
    private val state = StationScheduleSelectionViewState()

    val hasBackNavigation: Boolean = true

    /**
     * Analytics follow `hasBackNavigation`, which is fixed to true here.
     */
    override fun shouldSendAnalytics() = hasBackNavigation

    /**
     * By default the back button is enabled and calls `navigateToHome`. `setToolbarConfig`
     * replaces it, and `getToolbarConfig` returns whichever button is current.
     */
    private var nativeBackButton: MainViewState.NativeBackButton = MainViewState.NativeBackButton(
        isEnabled = true,
        listener = ::navigateToHome
    )
    override fun getToolbarConfig() = nativeBackButton
    override fun setToolbarConfig(nativeBackButton: MainViewState.NativeBackButton) { this.nativeBackButton = nativeBackButton }

    init {
        // The listener is registered during construction, so GPS callbacks can arrive before
        // `onFinished` has loaded any stations.
        coordinatesManager.setSessionCallback(object : GpsManager.Listener {
            override fun onGpsStatus(gpsStates: GpsManager.GpsStatus) {
                if (internetConnectivityManager.isActive) {
                    when (gpsStates) {
                        GpsManager.GpsStatus.SHOW_SETTINGS -> {
                            // `SHOW_SETTINGS` sends an event with `STATUS_MESSAGE_ID` and then
                            // calls `clearEvent`, in that order. `ENABLED` shows loading, and any
                            // other status does nothing.
                            sendSingleEvent(UiEvent(STATUS_MESSAGE_ID))
                            clearEvent()
                        }

                        GpsManager.GpsStatus.ENABLED -> showLoadingState()
                    }
                }
            }

            // Hands the coordinates to `onLocationUpdated`, which checks connectivity again before
            // doing any lookup.
            override fun onLocationChanged(location: Location) =
                onLocationUpdated(location.latitude, location.longitude)
        })
    }

    /* State modifiers */

    fun startAlertCountdown(timeMillis: Long) {
        // Suspends inside a use-case coroutine for `timeMillis` before hiding the error message,
        // so 3000 hides it about three seconds after the call.
        executeUseCase {
            delay(timeMillis)
            updateToNormalState { this.copy(showErrorMessage = false) }
        }
    }

    fun resetFilters() = updateToNormalState { this.copy(isReady = false, alertsShown = true) }

    fun showDataLoaded() = updateToNormalState { this.copy(showErrorMessage = false) }

    fun showLoading() = updateToNormalState { this.copy(isDataLoaded = true, isReady = false, alertsShown = false) }

    fun showError() = updateToNormalState { this.copy(isDataLoaded = false) }

    fun hideAlert() = updateToNormalState { this.copy(isReady = true) }

    fun resetStatePreserveAction() = updateToNormalState { this.copy(isLoading = false) }

    fun refreshStations() {
        // Ends the coordinates session before marking the state as not ready.
        coordinatesManager.endSession()
        updateToNormalState { this.copy(isReady = false) }
    }

    fun resetSearch() = updateToNormalState { this.copy(alertsShown = false) }

    fun showDataLoading() = updateToNormalState { this.copy(isReady = true) }

    /**
     * Calls the `showLoading` overload that takes a null argument, not the no-argument
     * `showLoading` above.
     */
    private fun showLoadingState() = showLoading(null)

    private fun onLoadError(error: Throwable) = updateToErrorState(error)

    /**
     * Re-emits the current state unchanged, which puts the screen back into a normal state after a
     * nearest-station lookup succeeds.
     */
    private fun onStationsLoaded() = updateToNormalState { this }

    override fun setupToolbar() = sendAnalyticEvent(Screens.TrainListScreen.trainList())

    override val initialState get() = state

    /**
     * Runs the base handling first, then selects the schedule tab and loads stations if none are
     * held yet.
     */
    override fun onFinished(isUserAuthenticated: Boolean) {
        super.onFinished(isUserAuthenticated)
        getMainViewModel().onSelectedItemChanged(MainViewState.TabBar.TabBarItem.SCHEDULE)
        loadStationsIfEmpty()
    }

    /**
     * Every state update, side-effect-only ones included, also tells the main view model that
     * loading has stopped.
     */
    override fun onStateUpdated(sideEffectsOnly: Boolean) {
        super.onStateUpdated(sideEffectsOnly)
        getMainViewModel().setDataLoading(false)
    }

    /**
     * Fetches only while `stations` is empty, so a later `onFinished` does not refetch a list that
     * is already filled. The user counts as logged in when the stored token is neither null nor
     * empty. Any failure becomes an error state.
     */
    private fun loadStationsIfEmpty() = withState { dataState ->
        if (dataState.stations.isEmpty()) {
            showLoadingState()
            executeUseCaseWithException(
                {
                    val stationList = getStationsUseCase.execute(GetStationsUseCase.Input(true))
                    updateToNormalState {
                        this.copy(
                            stations = filterStations(stationList),
                            isUserLogged = !sharePreferencesManager.getToken().isNullOrEmpty()
                        )
                    }
                },
                { error -> onLoadError(error) }
            )
        }
    }

    /**
     * Does nothing while offline. The lookup passes `coreStation = false`, and on success it
     * navigates to the train list for the station found.
     */
    fun onLocationUpdated(latitude: Double, longitude: Double) {
        if (internetConnectivityManager.isActive) {
            withState {
                executeUseCaseWithException(
                    {
                        val station = getNearestStationUseCase.execute(
                            NearestStationUseCase.Input(
                                latitude = latitude,
                                longitude = longitude,
                                coreStation = false
                            )
                        )
                        onStationsLoaded()
                        selectStation(station)
                    },
                    { error -> onLoadError(error) }
                )
            }
        }
    }

    /**
     * Request code 103 marks the state ready. Any other code only calls `isSessionActive`.
     */
    fun onGpsResult(requestCode: Int) {
        if (requestCode == 103) {
            updateToNormalState { this.copy(isReady = true) }
        } else {
            coordinatesManager.isSessionActive()
        }
    }

    fun onFavoriteStationClicked(stationSelected: Station) = withState { state ->
        val stationList: List<Station> = state.stations.map {
            if (it.code == stationSelected.code) {
                it.copy(favoriteSelected = !stationSelected.favoriteSelected)
            } else {
                it
            }
        }
        executeUseCaseWithException(
            {
                updateFavoriteStationUseCase.execute(UpdateFavoriteStationUseCase.Input(stationSelected))
                updateToNormalState {
                    this.copy(
                        stations = stationList
                    )
                }
                // The search text is unchanged here, so `isSearchButtonClicked` forces
                // `filteredStations` to be rebuilt from the updated favourites.
                if (!state.search.isNullOrEmpty()) {
                    searchStations(state.search, isSearchButtonClicked = true)
                }
            },
            {
                updateToNormalState {
                    this.copy(
                        stations = stationList,
                        showErrorMessage = true
                    )
                }
                if (!state.search.isNullOrEmpty()) {
                    searchStations(state.search, isSearchButtonClicked = true)
                }
            }
        )
    }

    /**
     * Recomputes only when the text differs from the stored search or the call is forced. An empty
     * search clears `filteredStations`. Otherwise both the description and the search text go
     * through `removeAccents`, followed by a case-insensitive contains check against the current
     * stations.
     */
    fun searchStations(search: String, isSearchButtonClicked: Boolean = false) = withState { dataState ->
        if (dataState.search != search || isSearchButtonClicked) {
            updateToNormalState {
                this.copy(
                    filteredStations = if (search.isNotEmpty()) this.stations.filter { it.description.removeAccents().contains(other = search.removeAccents(), ignoreCase = true) } else emptyList(),
                    search = search
                )
            }
        }
    }

    /**
     * Navigates with `BackDestination`, and is also the default back-button listener.
     */
    fun navigateToHome() = navigate(StationSelectionNavigator.Destination.BackDestination)

    /**
     * Wraps the chosen station in a new `TrainScheduleListViewState` for the train list
     * destination.
     */
    fun selectStation(station: Station) {
        this@StationScheduleSelectionViewModel.navigate(
            StationSelectionNavigator.Destination.TrainListDestination(
                TrainScheduleListViewState(station = station)
            )
        )
    }

    /** Removes the stations whose type is "0". */
    private fun filterStations(list: List<Station>): List<Station> =
        list.filter { it.stationType != "0" }

    companion object {
        const val STATUS_MESSAGE_ID = 4
        const val STATUS_MESSAGE_TYPE = 5
    }

    /**
     * The toolbar for this screen is hidden.
     */
    override fun getToolbarLayout() = MainViewState.Toolbar(isVisible = false)
}
