/*
 * Drives the frequent traveller list screen by loading travellers through
 * GetUsualPassengersUseCase, dropping the current user, and keeping the list and three alert flags
 * in FrequentTravellerListViewState. Events registered under codes 100, 200 and 300 each reload
 * the list and raise one alert flag, and 200 also stores the traveller read from the event
 * payload. Selecting a row navigates to the edit destination with that traveller.
 * startAlertCountdown clears the alerts after a delay, and onFinished reloads the list.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.frequent_traveller_list

import com.zaldenia.ticket.domain.usecase.GetUsualPassengersUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller.EditFrequentTravellerViewState
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.booking.model.TravellerInfo
import app.navigation2.AppNavigator

class FrequentTravellerListViewModel(
    private val usualPassengersUseCase: GetUsualPassengersUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<FrequentTravellerListViewState, AppNavigator.Destination>(sendAnalyticUseCase) {
    override val initialState: FrequentTravellerListViewState =
        FrequentTravellerListViewState()

    private var loading: Boolean = false

    override fun getToolbarLayout(): MainViewState.Toolbar = MainViewState.Toolbar()

    /**
     * The list is fetched again whether result is true or false.
     */
    override fun onFinished(result: Boolean) {
        super.onFinished(result)

        loadFrequentTravellers()
    }

    override fun shouldSendAnalytics(): Boolean = loading

    override fun setupToolbar() {
        // Not implemented
    }

    override fun registerEventListeners() {
        super.registerEventListeners()

        // All three handlers reload the list and then differ only in what they set: 100 the added
        // alert, 200 the updated traveller plus the updated alert, 300 the deleted alert.
        registerEvent<ExtraArgs>(100) { result -> onUpdateRequested(result) }
        registerEvent<ExtraArgs>(200) { result -> onResultReceived(result) }
        registerEvent<ExtraArgs>(300) { result -> onDeleteRequested(result) }
    }

    fun requestNavigateBack() {
        navigate(AppNavigator.Destination.FrequentTravellerEditDestination(false))
    }

    fun resetState() {
        updateToNormalState { clearErrorState(this) }
    }

    fun selectTraveller(position: Int) {
        withState { state -> emitTravellerSelected(position, state) }
    }

    fun onBackPressed() {
        navigateBack()
    }

    fun onCloseClicked() {
        navigateBack()
    }

    /**
     * After millis milliseconds all three alert flags go back to false; a zero or negative value
     * makes delay return at once, so they clear immediately.
     */
    fun startAlertCountdown(millis: Long) {
        executeUseCase {
            delay(millis)
            updateToNormalState { clearErrorState(this) }
        }
    }

    private fun loadFrequentTravellers() {
        withState { state -> fetchTravellers(state) }
    }

    private fun fetchTravellers(state: FrequentTravellerListViewState): Job {
        // Loading is shown before the request starts; the success path and updateToErrorState are
        // expected to leave it.
        showLoading()
        return executeUseCaseWithException({
            val travellers = usualPassengersUseCase.execute(Unit)
            // Only the filtered list is stored; for example four fetched travellers with one
            // marked isCurrentUser leave three rows.
            updateToNormalState { filterActiveTravellers(travellers, this) }
        }, { error ->
            updateToErrorState(error)
        })
    }

    private fun filterActiveTravellers(
        travellers: List<TravellerInfo>,
        state: FrequentTravellerListViewState,
    ): FrequentTravellerListViewState =
        state.copy(
            frequentTravellerList = travellers.filter { !it.isCurrentUser },
        )

    /**
     * Used by resetState and the countdown; it clears the alert flags but keeps the list and
     * frequentTravellerUpdated.
     */
    private fun clearErrorState(state: FrequentTravellerListViewState): FrequentTravellerListViewState =
        state.copy(
            showFrequentTravellerAddedAlert = false,
            showFrequentTravellerUpdatedAlert = false,
            showFrequentTravellerDeletedAlert = false,
        )

    private fun emitTravellerSelected(
        position: Int,
        state: FrequentTravellerListViewState,
    ) {
        // position must index frequentTravellerList in the current state; an out-of-range value
        // throws IndexOutOfBoundsException.
        navigate(
            AppNavigator.Destination.FrequentTravellerEditDestination(
                isRoundTrip = true,
                traveler = state.frequentTravellerList[position],
            ),
        )
    }

    private fun applyResultToState(
        result: ExtraArgs,
        state: FrequentTravellerListViewState,
    ): FrequentTravellerListViewState {
        // The as cast throws ClassCastException for any other payload type, so senders of code 200
        // must put an EditFrequentTravellerViewState in it.
        val editState = result.getSerializable() as EditFrequentTravellerViewState

        // Only frequentTraveller is taken from the edit state; its validation errors and flags are
        // not carried over.
        return state.copy(
            frequentTravellerUpdated = editState.frequentTraveller,
        )
    }

    private fun onUpdateRequested(result: ExtraArgs) {
        loadFrequentTravellers()
        enableContinueButton()
    }

    private fun onResultReceived(result: ExtraArgs) {
        loadFrequentTravellers()
        updateToNormalState { applyResultToState(result, this) }
        showValidationErrors()
    }

    private fun onDeleteRequested(result: ExtraArgs) {
        loadFrequentTravellers()
        enableEditMode()
    }

    private fun enableContinueButton() {
        updateToNormalState { applyContinueEnabled(this) }
    }

    /**
     * Like the two helpers below, this raises a single alert flag and leaves the others unchanged;
     * it stays raised until resetState or startAlertCountdown clears it.
     */
    private fun applyContinueEnabled(state: FrequentTravellerListViewState): FrequentTravellerListViewState =
        state.copy(
            showFrequentTravellerAddedAlert = true,
        )

    private fun enableEditMode() {
        updateToNormalState { applyEditMode(this) }
    }

    private fun applyEditMode(state: FrequentTravellerListViewState): FrequentTravellerListViewState =
        state.copy(
            showFrequentTravellerDeletedAlert = true,
        )

    private fun showValidationErrors() {
        updateToNormalState { applyValidationErrors(this) }
    }

    private fun applyValidationErrors(state: FrequentTravellerListViewState): FrequentTravellerListViewState =
        state.copy(
            showFrequentTravellerUpdatedAlert = true,
        )
}
