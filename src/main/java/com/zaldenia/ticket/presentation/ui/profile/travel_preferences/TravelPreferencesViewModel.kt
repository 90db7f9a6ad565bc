/*
 * Drives the travel preferences screen, which lists frequent pass stations and deletes the
 * selected ones. Loading and deleting both show loading first. They then fetch the full list again
 * through the base view model's use case helpers. The result is written into the state along with
 * a preselection. Selection is toggled by object identity. The delete error flag is raised on
 * failure and cleared by later loads, toggles, dismissal or a delayed countdown.
 */
package com.zaldenia.ticket.presentation.ui.profile.travel_preferences

import app.booking.model.FrequentPassStations
import app.navigation2.AppNavigator
import com.zaldenia.ticket.domain.usecase.GetLocalListUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase2
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.delay

class TravelPreferencesViewModel(
    private val getAllFrequentPassStationsUseCase: GetLocalListUseCase,
    private val deleteFrequentPassStationsUseCase: LocalQueryUseCase2,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<TravelPreferencesViewState, AppNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Created once and returned on every read of initialState.
     */
    private val viewState = TravelPreferencesViewState()

    override fun onStartFirstTime(statePreloaded: Boolean) {
        super.onStartFirstTime(statePreloaded)
        loadFrequentPassStations()
    }

    override val initialState: TravelPreferencesViewState
        get() = viewState

    override fun shouldSendAnalytics(): Boolean = false

    override fun setupToolbar() {
    }

    override fun getToolbarLayout(): MainViewState.Toolbar = MainViewState.Toolbar()

    private fun loadFrequentPassStations() {
        showLoading()
        executeUseCaseWithException(
            {
                val frequentPassStations = getAllFrequentPassStationsUseCase.execute(Unit).orEmpty()
                updateToNormalState {
                    copy(
                        frequentPassStations = frequentPassStations,
                        selectedFrequentPassStations = frequentPassStations.keepSingleStation(),
                        showDeleteError = false
                    )
                }
            },
            { throwable -> updateToErrorState(throwable) }
        )
    }

    /**
     * Preselects only a lone station. A list of one gives that station, while an empty list or one
     * with two or more gives an empty selection.
     */
    private fun List<FrequentPassStations>.keepSingleStation(): List<FrequentPassStations> =
        singleOrNull()?.let(::listOf).orEmpty()

    fun getSelectedFrequentPassStations(): List<FrequentPassStations> =
        withState { it.selectedFrequentPassStations }

    fun dismissDeleteError() {
        updateToNormalState { copy(showDeleteError = false) }
    }

    fun onActionDeleteSelectedFrequentPassStations() {
        withState { it.selectedFrequentPassStations }.let { selectedItems ->
            if (selectedItems.isNotEmpty()) {
                showLoading()
                executeUseCaseWithException(
                    {
                        // The map runs every deletion before the results are checked. The flag is
                        // false if any call returns anything other than true.
                        val allDeleted = selectedItems.map { station ->
                            deleteFrequentPassStationsUseCase.execute(station)
                        }.all { it == true }
                        // The list is fetched again after deleting, so the state shows what
                        // remains even when only some deletions succeeded.
                        val updatedFrequentStations = getAllFrequentPassStationsUseCase.execute(Unit).orEmpty()
                        updateToNormalState {
                            copy(
                                frequentPassStations = updatedFrequentStations,
                                selectedFrequentPassStations = updatedFrequentStations.keepSingleStation(),
                                showDeleteError = allDeleted.not()
                            )
                        }
                    },
                    {
                        // A thrown failure keeps the current lists and only raises the error flag.
                        updateToNormalState { copy(showDeleteError = true) }
                    }
                )
            }
        }
    }

    fun toggleStationSelection(item: FrequentPassStations) {
        updateToNormalState {
            val processedData = selectedFrequentPassStations.toMutableList()
            // Matching is by reference, so an equal but distinct instance counts as unselected and
            // gets added.
            val index = processedData.indexOfFirst { s -> s === item }
            if (index >= 0) {
                processedData.removeAt(index)
            } else {
                processedData.add(item)
            }
            copy(selectedFrequentPassStations = processedData, showDeleteError = false)
        }
    }

    /**
     * Clears the error flag after alertTime milliseconds, the unit that delay takes.
     */
    fun startAlertCountdown(alertTime: Long) {
        executeUseCase {
            delay(alertTime)
            updateToNormalState { copy(showDeleteError = false) }
        }
    }
}
