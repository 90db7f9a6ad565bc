/*
 * Drives the screen where an assistance type is picked for a ticket and then confirmed. Picking an
 * available item rewrites the state so that only entries with the matching typology are flagged
 * selectedByDefault. checkAssistanceRequirement either raises the seat warning flag and sends a
 * single UiEvent, or goes straight to confirmation. dismissSeatWarning clears that flag and sends
 * a UiEvent carrying the state. Confirmation calls AddPmrPostVntUsecase with one item and, on
 * success, navigates to the completed screen; any failure or missing id ends in the error state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.add_assistance

import com.zaldenia.ticket.domain.usecase.AddPmrPostVntUsecase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.add_assistance_completed.AddAssistanceCompletedViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.booking.model.InfoPMRAssistance
import app.marker2.UiEvent

class AddAssistanceViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val addPmrPostVntUsecase: AddPmrPostVntUsecase
) : BaseViewModel<AddAssistanceViewState, UserTravelsNavigator.Destination>(
    sendAnalyticUseCase,
) {
    override val initialState: AddAssistanceViewState = AddAssistanceViewState()
    override fun shouldSendAnalytics(): Boolean = false
    override fun onStateUpdated(stateUpdated: Boolean) {
        super.onStateUpdated(stateUpdated)
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    fun dismissSeatWarning() {
        updateToNormalState { clearSeatWarningFlag() }
        withState { emitNavigationEvent(it) }
    }

    fun onAssistanceSelected(selectedOne: InfoPMRAssistance) {
        // Unavailable items are ignored, so the state and the current selection stay unchanged.
        if (!selectedOne.available) return
        updateToNormalState { applyAssistanceSelection(selectedOne) }
    }

    fun onRetry() {
        navigateBack()
    }

    fun onActionConfirmButtonClicked() {
        withState { confirmAssistance(it) }
    }

    fun checkAssistanceRequirement() {
        withState { validateAssistanceSelection(it) }
    }

    private fun confirmAssistance(
        state: AddAssistanceViewState
    ) {
        // orEmpty turns a missing ticket or assistance into an empty string, so either null fails
        // validRequest below and the use case is never called; the error state then gets a fresh
        // IllegalStateException.
        val ticketCode = state.selectedTicket?.ticketCode.orEmpty()
        val idTypology = state.selectedAssistance?.idTypology.orEmpty()
        val validRequest = ticketCode.isNotEmpty() && idTypology.isNotEmpty()
        if (!validRequest) return updateToErrorState(IllegalStateException())

        executeUseCaseWithException(
            {
                // Loading is shown before the request and is replaced by the normal state only
                // after execute returns. The success path navigates with the state captured when
                // confirm read it, not any later state.
                showLoading()
                // Always a single item, built from the selected ticket and typology.
                val items = listOf(AddPmrPostVntUsecase.Input.Item(ticketCode, idTypology))
                val input = AddPmrPostVntUsecase.Input(items)
                addPmrPostVntUsecase.execute(input)
                onRequestFinished()
                onAddAssistanceSuccess(state)
            },
            { onAddAssistanceError(it) }
        )
    }

    private fun validateAssistanceSelection(state: AddAssistanceViewState) {
        // Typology "11" shows the seat warning dialog before confirming
        if (state.selectedAssistance?.idTypology == "11") {
            updateToNormalState { showSeatWarning() }
            withState { emitSeatWarningEvent(it) }
        } else {
            // Reads the state again through withState rather than reusing the state passed in.
            onActionConfirmButtonClicked()
        }
    }

    private fun AddAssistanceViewState.showSeatWarning() =
        copy(showHSeatWarningDialog = true)

    private fun AddAssistanceViewState.clearSeatWarningFlag() =
        copy(showHSeatWarningDialog = false)

    /**
     * The stored selection gets selectedByDefault true, and each list entry is flagged by whether
     * its typology matches. Selecting typology B from entries A and B gives A false and B true;
     * duplicate B entries would all be true.
     */
    private fun AddAssistanceViewState.applyAssistanceSelection(
        selectedAssistance: InfoPMRAssistance
    ) = copy(
        selectedAssistance = selectedAssistance.copy(selectedByDefault = true),
        assistances = assistances.map { assistance ->
            assistance.copy(selectedByDefault = assistance.idTypology == selectedAssistance.idTypology)
        }
    )

    private fun emitSeatWarningEvent(it: AddAssistanceViewState) {
        sendSingleEvent(UiEvent(REQUEST_CODE, it))
    }

    private fun emitNavigationEvent(it: AddAssistanceViewState) {
        sendSingleEvent(UiEvent(REQUEST_CODE, it))
    }

    private fun onAddAssistanceSuccess(state: AddAssistanceViewState) {
        navigateToCompleted(state)
    }

    private fun onAddAssistanceError(error: Throwable) {
        updateToErrorState(error)
    }

    private fun onRequestFinished() {
        updateToNormalState { this }
    }

    private fun navigateToCompleted(state: AddAssistanceViewState) {
        val navState = AddAssistanceCompletedViewState(
            selectedAssistance = state.selectedAssistance,
            selectedTicket = state.selectedTicket,
        )
        navigate(UserTravelsNavigator.Destination.AssistanceCompletedDestination(navState))
    }

    companion object {
        /**
         * Shared tag for the UiEvent sent by both the seat warning path and the dismiss path.
         */
        const val REQUEST_CODE = 12
    }

    override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR
}
