/*
 * Drives the pass association form, keeping the locator and document number that are typed or
 * scanned, and enabling confirm only when both are non-empty. On confirm it validates the
 * document, calls AssociatePassUseCase, and on success navigates to the travel edit destination
 * with flags asking the list to refresh; any thrown error becomes the error state. Scanner results
 * are routed by request code, and a matching QR text is cut down to a 13-digit locator. Camera
 * permission and scan start reach the view as single UI events.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.pass_associate

import app.marker2.UiEvent
import app.text2.isDniFormat
import app.text2.isNieFormat
import app.text2.isValidDni
import app.text2.isValidNie
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.AssociatePassUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class PassAssociateViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val associatePassUseCase: AssociatePassUseCase
) : BaseViewModel<PassAssociateViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    private val isLoadingEnabled = false

    override val initialState = PassAssociateViewState()
    override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR

    /**
     * Matches text that begins with 13 digits, and group 1 keeps only those digits.
     */
    private val locatorRegex: Regex by lazy { Regex("(\\d{13}).*") }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun shouldSendAnalytics() = isLoadingEnabled

    override fun setupToolbar() {}

    /**
     * Derives buttonEnabled again whenever the base class reports a state update.
     */
    override fun onStateUpdated(firstTime: Boolean) {
        super.onStateUpdated(firstTime)
        updateButtonState()
    }

    //region actions
    fun onConfirm() = withState { state ->
        showLoading()
        executeUseCaseWithException({
            // An invalid DNI or NIE has already set the error state inside validateDocument;
            // returning here skips both the use case and the navigation.
            if (!validateDocument(state.readDocumentNumber())) return@executeUseCaseWithException

            associatePassUseCase.execute(
                AssociatePassUseCase.Input(
                    locator = state.readLocator(),
                    documentNumber = state.readDocumentNumber()
                )
            )
            // Reached only when associatePassUseCase returns without throwing; a thrown error goes
            // to updateToErrorState instead.
            navigate(
                UserTravelsNavigator.Destination.TravelEditDestination(
                    TravelListViewState(
                        passAssociated = true,
                        updateTravelList = true
                    )
                )
            )
        }) { error ->
            updateToErrorState(error)
        }
    }

    fun onDocumentNumberChanged(documentNumber: String) {
        updateToNormalState { copy(documentNumber = documentNumber) }
        updateButtonState()
    }

    fun onLocatorChanged(locator: String) {
        updateToNormalState { copy(locator = locator) }
        updateButtonState()
    }

    /**
     * The initial state has permissionsGranted true, but this reset leaves it false until
     * onPermissionGranted is called.
     */
    fun resetInputs() = updateToNormalState { copy(locator = "", documentNumber = "", permissionsGranted = false) }

    fun onPermissionGranted() = updateToNormalState { copy(permissionsGranted = true) }

    fun onQrScannerClosed() = updateToNormalState { copy(qrScannerVisible = false) }

    fun openScanner() {
        updateToNormalState { copy(qrScannerVisible = true) }
        sendSingleEvent(UiEvent(EVENT_START_SCAN))
        // This event is cleared right after it is sent, unlike the one in
        // openCameraPermissionDialog.
        clearEvent()
    }

    fun onScanResult(code: String, requestCode: Int) {
        // Request code 4096 marks a QR result, which is parsed for a locator; any other code
        // stores the text as the locator just as it is.
        if (requestCode == 4096) onQrCodeParsed(code)
        else onManualCodeEntered(code)
    }

    fun onCameraPermissionDialogDismissed() = updateToNormalState {
        copy(showCameraPermissionDialog = false)
    }
    //endregion

    //region internal logic
    private fun validateDocument(documentNumber: String): Boolean {
        // Only numbers in DNI or NIE format are checked, so a value in neither format returns
        // true.
        if (documentNumber.isDniFormat() && !documentNumber.isValidDni()) {
            updateToErrorState(ValidationError.InvalidDNI)
            return false
        }
        if (documentNumber.isNieFormat() && !documentNumber.isValidNie()) {
            updateToErrorState(ValidationError.InvalidNIE)
            return false
        }
        return true
    }

    private fun onQrCodeParsed(defaultValue: String) {
        // Because matches needs the whole text, "1234567890123XYZ" stores "1234567890123", while
        // "12345" fails and is stored unchanged.
        if (defaultValue.matches(locatorRegex)) updateToNormalState {
            copy(
                qrScannerVisible = false, locator = locatorRegex.find(defaultValue)!!.groupValues[1]
            )
        } else updateToNormalState { copy(qrScannerVisible = false, locator = defaultValue) }
        updateButtonState()
    }

    private fun onManualCodeEntered(manualCode: String) {
        updateToNormalState { copy(qrScannerVisible = false, locator = manualCode) }
        updateButtonState()
    }

    /**
     * Both fields must be non-empty: locator "123" with an empty document number leaves the button
     * disabled.
     */
    private fun updateButtonState() = withState { state ->
        updateToNormalState {
            copy(
                buttonEnabled = state.readLocator().isNotEmpty() && state.readDocumentNumber()
                    .isNotEmpty()
            )
        }
    }
    //endregion

    companion object {
        /**
         * These codes are sent to the view through UiEvent: 1001 asks for camera permission and 2
         * starts the scanner.
         */
        const val EVENT_PERMISSION_REQUIRED = 1001
        const val EVENT_START_SCAN = 2
    }

    /**
     * Sets the dialog flag, which onCameraPermissionDialogDismissed clears, and asks the view for
     * camera permission.
     */
    fun openCameraPermissionDialog() {
        updateToNormalState { copy(showCameraPermissionDialog = true) }
        sendSingleEvent(UiEvent(EVENT_PERMISSION_REQUIRED))
    }
}
