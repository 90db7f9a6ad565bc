/*
 * Loads the station list once the screen reports it has finished, filters it by search text with
 * accents and case ignored, and toggles a station's favorite flag through a save use case. All
 * changes go through withState and updateToNormalState on a FavoriteStationsViewState. After each
 * toggle, a forced search rebuilds the filtered list so it shows the new flag. A failed save sets
 * showErrorMessage, which startAlertCountdown or resetToNormalState clears.
 */
package com.zaldenia.ticket.presentation.ui.profile.favorite_stations

import com.zaldenia.ticket.domain.usecase.GetStationsUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdateFavoriteStationUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.delay
import app.booking.model.Station
import app.navigation2.AppNavigator
import app.contracts.PreferenceStore
import app.text2.removeAccents

class FavoriteStationsViewModel(
    private val getStationsUseCase: GetStationsUseCase,
    private val updateFavoriteStationUseCase: UpdateFavoriteStationUseCase,
    private val sharePreferencesManager: PreferenceStore,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<FavoriteStationsViewState, AppNavigator.Destination>(sendAnalyticUseCase) {
    private var userLogged: Boolean = false

    private val viewState = FavoriteStationsViewState()

    override fun setupToolbar() {
    }

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    /**
     * Analytics are sent only when userLogged is true, and it starts as false.
     */
    override fun shouldSendAnalytics() = userLogged

    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        // Stations reload on each onFinished call, after the base handling runs.
        loadStations()
    }

    override val initialState: FavoriteStationsViewState get() = viewState

    private fun loadStations() {
        showLoading()
        executeUseCaseWithException({
            // On success the list replaces the stored stations, and isUserLogged is true only for
            // a non-empty token. Any exception goes to the error state.
            getStationsUseCase
                .execute(GetStationsUseCase.Input(false))
                .let { stations -> updateToNormalState { copy(stations = stations, isUserLogged = !sharePreferencesManager.getToken().isNullOrEmpty()) } }
        }, { updateToErrorState(it) })
    }

    fun resetToNormalState() = updateToNormalState { copy(showErrorMessage = false) }

    fun searchStations(search: String, forceSearch: Boolean = false) {
        withState { dataState ->
            if (dataState.searchText != search || forceSearch) {
                updateToNormalState {
                    copy(
                        filteredStations = if (search.isNotEmpty()) {
                            // For example, "avi" matches a description "Ávila".
                            this.stations.filter { station ->
                                station.description.removeAccents().contains(search.removeAccents(), true)
                            }
                        } else {
                            // An empty search gives an empty filtered list, not the full one.
                            emptyList()
                        },
                        searchText = search
                    )
                }
            }
        }
    }

    fun onRetry() {
        navigateBack()
    }

    fun onFavoriteStationClicked(stationSelected: Station) {
        withState { state ->
            // The toggled list is shown once saving it succeeds
            val finalStations = state.stations
                .map { storedStation ->
                    if (storedStation.code == stationSelected.code) {
                        // The new flag is the negation of the clicked station's flag.
                        storedStation.copy(favoriteSelected = !stationSelected.favoriteSelected)
                    } else {
                        storedStation
                    }
                }
            executeUseCaseWithException({
                updateFavoriteStationUseCase.execute(UpdateFavoriteStationUseCase.Input(stationSelected))
                updateToNormalState { copy(stations = finalStations) }
                // searchText comes from the state captured before saving, and the forced search
                // filters the updated station list.
                if (!state.searchText.isNullOrEmpty()) {
                    searchStations(state.searchText, true)
                }
            }, {
                // On failure the stored list stays, and the error flag marks that saving did not
                // succeed.
                updateToNormalState { copy(showErrorMessage = true) }
                if (!state.searchText.isNullOrEmpty()) {
                    searchStations(state.searchText, true)
                }
            })
        }
    }

    fun startAlertCountdown(duration: Long) {
        executeUseCase {
            // The delay is in milliseconds. For example, 3000 clears the error flag after three
            // seconds.
            delay(duration)
            updateToNormalState { copy(showErrorMessage = false) }
        }
    }


}
