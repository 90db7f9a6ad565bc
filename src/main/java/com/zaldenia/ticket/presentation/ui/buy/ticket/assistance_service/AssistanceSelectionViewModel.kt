/*
 * Holds the state of a screen where a passenger picks one assistance entry for the outward leg
 * (the first list) and one for the return leg (the second list), then hands the choice back to the
 * passenger-editing flow. onFinished and reloadData re-derive the selection in each list from the
 * passenger's stored outward and return typology codes, through syncSelectionLists and
 * applySelection. User picks rewrite a list so that only the chosen entry carries
 * selectedByDefault, and that flag is what publishSelectedData later reads. validateSelection
 * either raises errorFlag or builds an EditPassengerDataViewState and navigates with it. State
 * snapshots are also pushed as single UiEvents under STATE_EVENT_CODE.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service

import app.booking.model.InfoPMRAssistance
import app.contracts.StringResources
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class AssistanceSelectionViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources
) : BaseViewModel<AssistanceSelectionViewState, AssistanceNavigator.Action>(
    sendAnalyticUseCase
) {
    /**
     * Read only by shouldSendAnalytics; no method in this class assigns it.
     */
    private var loading: Boolean = false
    private var colorScheme = ToolbarState.Background.SHADOW_COLOR

    override val initialState: AssistanceSelectionViewState = AssistanceSelectionViewState()

    /**
     * The JVM names keep the property's generated accessors from clashing with the
     * getToolbarColor() override, which has the same JVM signature.
     */
    @get:JvmName("toolbarColorValue") @set:JvmName("toolbarColorValue")
    var toolbarColor: ToolbarState.Background
        get() = this.colorScheme
        protected set(value) {
            this.colorScheme = value
        }

    override fun getToolbarColor(): ToolbarState.Background = toolbarColor

    override fun shouldSendAnalytics(): Boolean = loading

    /**
     * The toolbar is hidden on this screen.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(isVisible = false)

    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        // Re-derives both selections once the base class has finished its own handling.
        observeSelections()
    }

    override fun setupToolbar() {}

    private fun applySelection(
        items: List<InfoPMRAssistance>,
        code: String?,
        isFirst: Boolean
    ) {
        // A non-empty list with no stored code falls back to the entry already flagged
        // selectedByDefault. A stored code is matched by idTypology. An empty list is replaced by
        // a single warning placeholder.
        when {
            items.isNotEmpty() -> {
                if (code.isNullOrEmpty()) {
                    selectFirstChosen(items, isFirst)
                } else {
                    selectByCode(items, code, isFirst)
                }
            }
            else -> setEmptyAssistance(isFirst)
        }
    }

    private fun selectFirstChosen(
        items: List<InfoPMRAssistance>,
        isFirst: Boolean
    ) {
        // If no entry is flagged, the state is left unchanged, so that leg's panel stays collapsed
        // with no selection.
        val chosen = items.find { it.selectedByDefault } ?: return
        updateState { applyChosenItem(isFirst, chosen, it) }
    }

    private fun applyChosenItem(
        isFirst: Boolean,
        item: InfoPMRAssistance,
        state: AssistanceSelectionViewState
    ): AssistanceSelectionViewState = when {
        // Setting a selection also expands that leg's panel, which the toggle methods need before
        // they will act.
        isFirst -> state.copy(firstSelected = item, firstExpanded = true)
        else -> state.copy(secondSelected = item, secondExpanded = true)
    }

    private fun setEmptyAssistance(isFirst: Boolean) {
        // The placeholder is flagged selectedByDefault, so publishSelectedData publishes its
        // idTypology as that leg's code.
        val item = InfoPMRAssistance(
            idTypology = "",
            assistanceDescription = resourcesManager.warningText,
            selectedByDefault = true
        )
        updateState { applyEmptyAssistance(isFirst, item, it) }
    }

    private fun applyEmptyAssistance(
        isFirst: Boolean,
        item: InfoPMRAssistance,
        state: AssistanceSelectionViewState
    ): AssistanceSelectionViewState = when {
        // Only the list is replaced; the selected item and expanded flag for that leg are not
        // touched.
        isFirst -> state.copy(firstAssistances = listOf(item))
        else -> state.copy(secondAssistances = listOf(item))
    }

    private fun selectByCode(
        items: List<InfoPMRAssistance>,
        code: String,
        isFirst: Boolean
    ) {
        // An unknown code leaves the state unchanged, and the list keeps whatever flags it arrived
        // with.
        val item = items.find { it.idTypology == code } ?: return
        updateState { selectItemInList(isFirst, items, item, it) }
    }

    private fun selectItemInList(
        isFirst: Boolean,
        items: List<InfoPMRAssistance>,
        item: InfoPMRAssistance,
        state: AssistanceSelectionViewState
    ): AssistanceSelectionViewState {
        // The flags are recomputed over the whole list. For example, A(flagged) and B(unflagged)
        // with code B become A(unflagged) and B(flagged), so at most one typology stays selected.
        val updated = items.map { it.copy(selectedByDefault = it.idTypology == item.idTypology) }
        return when {
            isFirst -> state.copy(
                firstAssistances = updated,
                firstSelected = item.copy(selectedByDefault = true),
                firstExpanded = true
            )
            else -> state.copy(
                secondAssistances = updated,
                secondSelected = item.copy(selectedByDefault = true),
                secondExpanded = true
            )
        }
    }

    fun initialize() {
        // Clears any earlier validation error before the current state is emitted to the view.
        updateToNormalState { resetDataState(this) }
        withState { state -> emitState(state) }
    }

    private fun resetDataState(state: AssistanceSelectionViewState): AssistanceSelectionViewState =
        state.copy(errorFlag = false)

    private fun emitState(state: AssistanceSelectionViewState) {
        sendSingleEvent(UiEvent(STATE_EVENT_CODE, state))
    }

    fun onFirstAssistanceSelected(assistanceSelected: InfoPMRAssistance) {
        updateState { markSelectedInFirstList(assistanceSelected, it) }
    }

    private fun markSelectedInFirstList(
        item: InfoPMRAssistance,
        state: AssistanceSelectionViewState
    ): AssistanceSelectionViewState {
        // Same single-selection rewrite as selectItemInList, but the expanded flag is left as it
        // is.
        val list = state.firstAssistances.map { it.copy(selectedByDefault = it.idTypology == item.idTypology) }
        return state.copy(
            firstAssistances = list,
            firstSelected = item.copy(selectedByDefault = true)
        )
    }

    fun onSecondAssistanceSelected(assistanceSelected: InfoPMRAssistance) {
        updateState { markSelectedInSecondList(assistanceSelected, it) }
    }

    private fun markSelectedInSecondList(
        item: InfoPMRAssistance,
        state: AssistanceSelectionViewState
    ): AssistanceSelectionViewState {
        val list = state.secondAssistances.map { it.copy(selectedByDefault = it.idTypology == item.idTypology) }
        return state.copy(
            secondAssistances = list,
            secondSelected = item.copy(selectedByDefault = true)
        )
    }

    /**
     * Re-applies the passenger's stored codes to the current lists.
     */
    fun reloadData() {
        observeSelections()
    }

    fun publishResult() {
        withState { publishSelectedData(it) }
    }

    private fun publishSelectedData(state: AssistanceSelectionViewState) {
        // Without editing data there is nothing to return to, so nothing is published.
        val editData = state.editData ?: return
        val booking = state.booking
        // The published codes come from the entry flagged selectedByDefault in each list; if none
        // is flagged, the code is null and the passenger's typology for that leg is cleared to null.
        val firstCode = state.firstAssistances.find { it.selectedByDefault }?.idTypology
        val secondCode = state.secondAssistances.find { it.selectedByDefault }?.idTypology
        val currentPassenger = state.passenger
        val passengers = booking.passengers.map { item ->
            when {
                // Only the booking passenger whose passengerId matches the edited passenger is
                // updated. If state.passenger is null, the booking is left unchanged and
                // passengerUpdated is null.
                currentPassenger != null && item.passengerId == currentPassenger.passengerId ->
                    item.copy(outwardIdTypologyPMR = firstCode, returnIdTypologyPMR = secondCode)
                else -> item
            }
        }
        val passenger = currentPassenger?.copy(
            outwardIdTypologyPMR = firstCode,
            returnIdTypologyPMR = secondCode
        )
        // Every field of the editing data is carried over unchanged. Only the booking, the
        // passenger and the four assistance lists come from this screen, with the third and fourth
        // lists passed as the originals.
        val editState = EditPassengerDataViewState(
            buyHandler = booking.copy(passengers = passengers),
            passengerUpdated = passenger,
            passengerIndex = editData.passengerIndex,
            returnFares = editData.returnFares,
            outwardFares = editData.outwardFares,
            documentGroups = editData.documentGroups,
            updateDocuments = editData.updateDocuments,
            returnFareSelected = editData.returnFareSelected,
            outwardFareSelected = editData.outwardFareSelected,
            validationErrors = editData.validationErrors,
            showErrors = editData.showErrors,
            updateSpinner = editData.updateSpinner,
            phonePrefixesDialog = editData.phonePrefixesDialog,
            trainListView = editData.trainListView,
            selectUsualPassengerDialogState = editData.selectUsualPassengerDialogState,
            frequentTravellers = editData.frequentTravellers,
            showPassengerDiscountsAlert = editData.showPassengerDiscountsAlert,
            showAddDocumentsAlert = editData.showAddDocumentsAlert,
            isContinueButtonEnabled = editData.isContinueButtonEnabled,
            isSaveFrequentPassengerEnabled = editData.isSaveFrequentPassengerEnabled,
            showKidsWarningAlert = editData.showKidsWarningAlert,
            travelFares = editData.travelFares,
            infoPMRAssistancesOutwardOriginal = state.thirdAssistances,
            infoPMRAssistancesReturnOriginal = state.fourthAssistances,
            infoPMRAssistancesOutward = state.firstAssistances,
            infoPMRAssistancesReturn = state.secondAssistances
        )
        navigate(AssistanceNavigator.Action.ShowAssistanceSelection(editState))
    }

    /**
     * Validation and publishing run first, and the state emission runs after them, each through
     * its own withState call.
     */
    fun validateSelection() {
        withState { validateAndPublish(it) }
        withState { emitRefreshState(it) }
    }

    private fun validateAndPublish(state: AssistanceSelectionViewState) {
        // A selected assistance of typology "11" raises the error flag instead of publishing
        val isMatch: (InfoPMRAssistance) -> Boolean = { it.idTypology == "11" && it.selectedByDefault }
        when {
            // When a match is found, the flag is set through updateToNormalState, the same path
            // initialize uses to clear it.
            state.firstAssistances.any(isMatch) ||
            state.secondAssistances.any(isMatch) -> updateToNormalState { setErrorFlag(this) }
            else -> publishResult()
        }
    }

    private fun setErrorFlag(state: AssistanceSelectionViewState): AssistanceSelectionViewState =
        state.copy(errorFlag = true)

    private fun emitRefreshState(state: AssistanceSelectionViewState) {
        sendSingleEvent(UiEvent(STATE_EVENT_CODE, state))
    }

    fun toggleFirstExpanded() {
        withState { toggleFirstFlag(it) }
    }

    private fun toggleFirstFlag(state: AssistanceSelectionViewState) {
        // Toggling does nothing until that leg has a selected item.
        if (state.firstSelected != null) {
            updateState { invertFirstFlag(it) }
        }
    }

    private fun invertFirstFlag(state: AssistanceSelectionViewState): AssistanceSelectionViewState =
        state.copy(firstExpanded = !state.firstExpanded)

    fun toggleSecondExpanded() {
        withState { toggleSecondFlag(it) }
    }

    private fun toggleSecondFlag(state: AssistanceSelectionViewState) {
        if (state.secondSelected != null) {
            updateState { invertSecondFlag(it) }
        }
    }

    private fun invertSecondFlag(state: AssistanceSelectionViewState): AssistanceSelectionViewState =
        state.copy(secondExpanded = !state.secondExpanded)

    private fun observeSelections() {
        withState { syncSelectionLists(it) }
    }

    private fun syncSelectionLists(state: AssistanceSelectionViewState) {
        // The first list is keyed by the passenger's outward code and the second by the return
        // code; a null passenger gives a null code, which falls back to the default-flagged entry.
        applySelection(state.firstAssistances, state.passenger?.outwardIdTypologyPMR, isFirst = true)
        applySelection(state.secondAssistances, state.passenger?.returnIdTypologyPMR, isFirst = false)
    }

    companion object {
        /**
         * Shared by emitState and emitRefreshState, so both events carry the same code.
         */
        const val STATE_EVENT_CODE = 12
    }
}
