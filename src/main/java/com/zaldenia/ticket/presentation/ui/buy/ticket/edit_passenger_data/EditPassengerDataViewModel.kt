/*
 * Runs the screen where one passenger's booking data is edited. It normalizes and snapshots the
 * passenger it starts with, then loads phone prefixes and usual passengers, and may prefill the
 * first passenger from the owner's record. Most edits are two steps through updateToNormalState:
 * first the change to passengerUpdated or the document groups, then a separate update that
 * recomputes isContinueButtonEnabled through isSubmittable from the state that already holds the
 * change. updateDocuments is raised for one update and lowered again. Saving validates the form
 * outside exchange mode, prices the passenger through the use case and navigates to the passengers
 * list.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.analytics.screens.Screens
import android.annotation.SuppressLint
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.GetPhonePrefixesUseCase
import com.zaldenia.ticket.domain.usecase.GetUsualPassengersUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection.PassengerFareSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.applyCategory
import com.zaldenia.ticket.presentation.util.applyFallbackText
import com.zaldenia.ticket.presentation.util.isValidPhone
import com.zaldenia.ticket.presentation.util.normalized
import com.zaldenia.ticket.presentation.util.validateDocumentNumber
import app.marker2.UiEvent
import app.booking.model.Direction
import app.booking.model.DocumentFieldGroup
import app.booking.model.DocumentType
import app.booking.model.PassengerPrices
import app.booking.model.toBookingDetail
import app.booking.model.Passenger
import app.booking.model.PhonePrefix
import app.booking.model.TravellerInfo as UsualPassenger
import app.booking.model.groupDocuments
import app.booking.model.hasValidData
import app.text2.capitalize
import app.text2.isDigitCode
import app.text2.isDniFormat
import app.text2.isNieFormat
import app.text2.isValidEmail
import java.util.Locale

/**
 * [EditPassengerDataViewModel] edits all the passenger data.
 */
class EditPassengerDataViewModel(
    private val getPhonePrefixesUseCase: GetPhonePrefixesUseCase,
    private val getJourneyPricesUseCase: UpdatePassengerPricesUseCase,
    private val getUsualPassengersUseCase: GetUsualPassengersUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<EditPassengerDataViewState, PassengerDataNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Backs the shouldSendAnalytics override below; only this class can change it, and it starts
     * false.
     */
    var shouldSendAnalytics: Boolean = false
        private set

    override fun shouldSendAnalytics(): Boolean = shouldSendAnalytics

    /**
     * Left empty; the toolbar comes from getToolbarLayout and getDefaultToolbarState instead.
     */
    override fun setupToolbar() {}

    override val initialState: EditPassengerDataViewState = EditPassengerDataViewState()

    override fun getToolbarColor(): MainViewState.Background = MainViewState.Background.SHADOW_COLOR

    /**
     * Snapshot of passengerUpdated taken by prepareCurrentPassenger; openFareSelection hands it
     * over as selectedPassenger beside the edited passenger, so the fare screen gets both the
     * starting data and the current data.
     */
    var currentPassenger: Passenger? = null

    // Document codes that never produce a document group
    private val excludedDocumentCodes = listOf("C070", "C072", "IVDE")

    /**
     * Toolbar
     */
    override fun getToolbarLayout() = MainViewState.Toolbar(false)

    /**
     * Shopping Car Tab Bar
     */
    override fun getDefaultToolbarState(): MainViewState.ShoppingCarTabBar =
        MainViewState.ShoppingCarTabBar(false)

    /**
     * prepareCurrentPassenger runs first, so the snapshot is taken before loadPassengerData fills
     * in the prefix, the document groups and the owner data.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) {
        super.onStartFirstTime(statePreloaded)
        prepareCurrentPassenger()
        loadPassengerData()
    }

    override fun onResultListenerSetup() {
        super.onResultListenerSetup()
        // The value of result.g() is used only when it is a Boolean, and it then becomes
        // updateDocuments; any other value is dropped by the safe cast and the state stays
        // unchanged.
        addOnResultReceived(3002) { result ->
            val value = result.g() as? Boolean
            if (value != null) {
                updateToNormalState { copy(updateDocuments = value) }
            }
        }
    }

    /**
     * The single-passenger screen event is sent only in exchange mode; in every other mode this
     * method sends nothing.
     */
    fun sendScreenAnalytics() {
        withState {
            if (it.buyHandler.dataScreenMode.isExchange) {
                sendAnalyticEvent(Screens.ExchangePassengerScreen.passengerDataSingle(), true)
            }
        }
    }

    /**
     * Errors are shown outside exchange mode and hidden inside it, which matches
     * submitPassengerData, where validation runs only outside exchange mode.
     */
    fun updateShowErrors() {
        updateToNormalState {
            copy(showErrors = !buyHandler.dataScreenMode.isExchange)
        }
    }

    /**
     * Stores the chosen prefix and rebuilds the dialog state with the full prefix list as both the
     * source list and the filtered list, so an earlier search filter is dropped; State fields not
     * passed here take their constructor defaults.
     */
    fun updatePhonePrefix(phonePrefix: PhonePrefix) {
        updateToNormalState {
            val dialog = PhonePrefixDialog.State(
                phonePrefixes = phonePrefixesDialog.phonePrefixes,
                phonePrefixesFiltered = phonePrefixesDialog.phonePrefixes
            )
            copy(
                passengerUpdated = passengerUpdated?.copy(prefix = phonePrefix),
                phonePrefixesDialog = dialog
            )
        }
        // Kept as a separate update so isSubmittable reads a state that already holds the new
        // prefix.
        updateToNormalState {
            copy(isContinueButtonEnabled = isSubmittable(this))
        }
    }

    /**
     * Writes surname1, not name. An unchanged value skips both updates, so repeated callbacks with
     * the same text leave the state and the button alone.
     */
    fun updateFirstName(newFirstName: String) {
        withState { state ->
            if (state.passengerUpdated?.surname1 != newFirstName) {
                updateToNormalState { copy(passengerUpdated = passengerUpdated?.copy(surname1 = newFirstName)) }
                updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
            }
        }
    }

    fun updateName(newName: String) {
        withState { state ->
            if (state.passengerUpdated?.name != newName) {
                updateToNormalState { copy(passengerUpdated = passengerUpdated?.copy(name = newName)) }
                updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
            }
        }
    }

    /**
     * The guard compares against surname2Value while the copy sets surname2; when they are equal
     * nothing is updated.
     */
    fun updateSecondName(newSecondName: String) {
        withState { state ->
            if (state.passengerUpdated?.surname2Value != newSecondName) {
                updateToNormalState { copy(passengerUpdated = passengerUpdated?.copy(surname2 = newSecondName)) }
                updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
            }
        }
    }

    fun updateEmail(newEmail: String) {
        withState { state ->
            if (state.passengerUpdated?.email != newEmail) {
                updateToNormalState { copy(passengerUpdated = passengerUpdated?.copy(email = newEmail)) }
                updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
            }
        }
    }

    /**
     * The guard reads telephoneNumber and the copy writes the telephone parameter; isSubmittable
     * later needs telephoneNumber to be non-empty.
     */
    fun updatePhone(newPhone: String) {
        withState { state ->
            if (state.passengerUpdated?.telephoneNumber != newPhone) {
                updateToNormalState { copy(passengerUpdated = passengerUpdated?.copy(telephone = newPhone)) }
                updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
            }
        }
    }

    /**
     * Unlike the other field setters, this one does not recompute isContinueButtonEnabled; the
     * card is checked only by validateForm when the form is saved.
     */
    fun updateRenfeCard(newRenfeCard: String) {
        withState { state ->
            if (state.passengerUpdated?.renfeCard != newRenfeCard) {
                updateToNormalState { copy(passengerUpdated = passengerUpdated?.copy(renfeCard = newRenfeCard)) }
            }
        }
    }

    /**
     * Only the group whose groupId matches gets the new option; an id that no group has leaves the
     * list equal to the old one. updateDocuments is set to false so that this edit does not ask
     * the view to rebuild the groups.
     */
    fun selectGroupOption(groupId: String, optionCode: String) {
        withState { state ->
            updateToNormalState {
                val updatedGroups = state.documentGroups.map { group ->
                    if (group.groupId == groupId) {
                        group.copy(selectedOptionCode = optionCode)
                    } else {
                        group
                    }
                }
                copy(
                    documentGroups = updatedGroups.toMutableList(),
                    updateDocuments = false
                )
            }
            updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
        }
    }

    /**
     * Same matching as selectGroupOption, but the text input is stored instead of the option. The
     * groups come from the state captured by withState, not from the receiver of the update.
     */
    fun updateGroupValue(groupId: String, newValue: String) {
        withState { state ->
            updateToNormalState {
                val updatedGroups = state.documentGroups.map { group ->
                    if (group.groupId == groupId) {
                        group.copy(inputValue = newValue)
                    } else {
                        group
                    }
                }
                copy(
                    documentGroups = updatedGroups.toMutableList(),
                    updateDocuments = false
                )
            }
            updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
        }
    }

    /**
     * Stores the document number with the type derived from its format; the document flag is raised
     * only for the update that changes the document groups.
     */
    fun setDocumentNumber(newDocumentNumber: String) {
        withState { state ->
            if (state.passengerUpdated?.numDoc != newDocumentNumber) {
                // DNI format is tested before NIE, so a number that matched both would become DNI;
                // a number that matches neither falls to PASSPORT.
                val docType = when {
                    newDocumentNumber.isDniFormat() -> DocumentType.DNI
                    newDocumentNumber.isNieFormat() -> DocumentType.NIE
                    else -> DocumentType.PASSPORT
                }
                val updatedGroups = state.documentGroups.applyCategory(docType)
                    .applyFallbackText(newDocumentNumber).toMutableList()
                // This is a structural list comparison. When applyCategory and applyFallbackText
                // leave every group equal, noChanges is true, and updateDocuments is never raised
                // for this edit.
                val noChanges = (updatedGroups == state.documentGroups)
                updateToNormalState {
                    copy(
                        passengerUpdated = passengerUpdated?.copy(
                            docType = docType, numDoc = newDocumentNumber
                        ),
                        documentGroups = updatedGroups,
                        updateDocuments = !noChanges
                    )
                }
                updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
                // updateDocuments is true only in the states between the first update and this
                // one, so it works as a one-shot signal and not as a lasting flag.
                if (!noChanges) {
                    updateToNormalState { copy(updateDocuments = false) }
                }
            }
        }
    }

    /**
     * Lowercasing uses Locale.getDefault(), so the result follows the device locale; the lint
     * warning for that is suppressed.
     */
    @SuppressLint("DefaultLocale")
    fun selectUsualPassenger(selectedPassenger: UsualPassenger) {
        withState { state ->
            val docType = when {
                selectedPassenger.document.number?.isDniFormat() == true -> DocumentType.DNI
                selectedPassenger.document.number?.isNieFormat() == true -> DocumentType.NIE
                else -> DocumentType.PASSPORT
            }
            val updatedGroups = state.documentGroups.applyCategory(docType)
                .applyFallbackText(selectedPassenger.document.number).toMutableList()
            val noChanges = (updatedGroups == state.documentGroups)
            updateToNormalState {
                // The new state starts from the captured state. The card number is kept only when
                // either selected fare requires it, and a missing card becomes an empty string;
                // otherwise it is cleared to null. The traveller's prefix fills both PhonePrefix
                // arguments, and the passenger dialog is hidden in the same update.
                state.copy(
                    passengerUpdated = passengerUpdated?.copy(
                        docType = docType,
                        email = selectedPassenger.email,
                        name = selectedPassenger.name.lowercase(Locale.getDefault()).capitalize(),
                        numDoc = selectedPassenger.document.number,
                        surname1 = selectedPassenger.surname1.lowercase(Locale.getDefault()).capitalize(),
                        surname2 = selectedPassenger.surname2.lowercase(Locale.getDefault()).capitalize(),
                        telephone = selectedPassenger.phone.number,
                        prefix = PhonePrefix(selectedPassenger.phone.prefix, selectedPassenger.phone.prefix),
                        renfeCard = if (state.outwardFareSelected?.isRenfeCardRequired == true ||
                            state.returnFareSelected?.isRenfeCardRequired == true
                        ) {
                            selectedPassenger.renfeCard ?: ""
                        } else {
                            null
                        }
                    ),
                    documentGroups = updatedGroups,
                    updateDocuments = !noChanges,
                    selectUsualPassengerDialogState = state.selectUsualPassengerDialogState.copy(isVisible = false)
                )
            }
            updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
            // Same one-shot lowering of updateDocuments as in setDocumentNumber.
            if (!noChanges) {
                updateToNormalState { copy(updateDocuments = false) }
            }
        }
    }

    /**
     * A null age clears the field; any Int, negative included, is stored as its decimal string,
     * and only prepareCurrentPassenger drops negatives.
     */
    fun setPassengerAge(age: Int?) {
        withState { state ->
            updateToNormalState {
                copy(passengerUpdated = state.passengerUpdated?.copy(age = age?.toString()))
            }
            updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
        }
    }

    private fun prepareCurrentPassenger() {
        updateToNormalState {
            // An age that does not parse or is below zero becomes null; for example "7" stays "7",
            // while "-1" and "abc" both become null.
            val age = passengerUpdated?.age?.toIntOrNull()
            val age2 = if (age != null && age >= 0) age.toString() else null
            copy(passengerUpdated = passengerUpdated?.copy(age = age2))
        }
        withState {
            // Taken after the age clean-up, and read later by openFareSelection.
            currentPassenger = it.passengerUpdated
        }
    }

    /**
     * The full list is fetched on every call. Matching is on the id's decimal string, so id 42
     * matches the travellerId "42" but not "042".
     */
    fun fetchPassengerById(id: Long) {
        executeUseCase {
            // The id is matched against each usual passenger's travellerId; an id that no passenger
            // holds selects nothing.
            getUsualPassengersUseCase.execute(Unit).firstOrNull { it.travellerId == id.toString() }?.let { selectUsualPassenger(it) }
        }
    }

    fun fetchPassengerByIndex(index: Long) {
        executeUseCase {
            // getOrNull turns a negative index or one past the end into no selection; for example,
            // with three passengers index 2 picks the last one and index 3 picks none.
            getUsualPassengersUseCase.execute(Unit).getOrNull(index.toInt())?.let { selectUsualPassenger(it) }
        }
    }

    private fun loadPassengerData() {
        // The MAIN_POP_BACK_STACK event goes out before the use cases run, so it is sent whether
        // the load succeeds or fails.
        sendSingleEvent(UiEvent(MAIN_POP_BACK_STACK))
        executeUseCaseWithException(
            {
                // Prefixes are ordered by their country string, and the dialog lists them in that
                // order.
                val phonePrefixes = getPhonePrefixesUseCase.execute(Unit).sortedBy { it.country }
                val usualPassengers = getUsualPassengersUseCase.execute(Unit)
                updateToNormalState {
                    // A prefix already on the passenger is kept; otherwise the first prefix equal
                    // to DEFAULT_PHONE_PREFIX is used, or null when none matches. The document
                    // groups are built with the promo code as the default option value, and the
                    // dialog's source list and filtered list start out equal.
                    copy(
                        passengerUpdated = passengerUpdated?.copy(
                            prefix = passengerUpdated?.prefix
                                ?: phonePrefixes.firstOrNull { it.prefix == DEFAULT_PHONE_PREFIX }
                        ),
                        documentGroups = buildDocumentGroups(passengerUpdated, buyHandler.promoCode),
                        phonePrefixesDialog = phonePrefixesDialog.copy(
                            phonePrefixes = phonePrefixes,
                            phonePrefixesFiltered = phonePrefixes
                        ),
                        selectUsualPassengerDialogState = selectUsualPassengerDialogState.copy(usualPassengersFiltered = usualPassengers),
                        frequentTravellers = usualPassengers,
                        isContinueButtonEnabled = isSubmittable(this)
                    )
                }
                // Runs after the groups are built, because prefillOwnerData applies the owner's
                // document to state.documentGroups.
                prefillOwnerData(usualPassengers)
                // Needed because the isSubmittable call in the update above read the state from
                // before that copy, and prefillOwnerData may since have changed the passenger;
                // updateDocuments is also forced back to false.
                updateToNormalState {
                    copy(updateDocuments = false, isContinueButtonEnabled = isSubmittable(this))
                }
                // On success the whole state goes back as the MAX_PASSENGERS_LOADED result; the
                // error path only switches to the error state and sends no result.
                withState { sendResult(it, MAX_PASSENGERS_LOADED) }
            },
            { throwable -> updateToErrorState(throwable) }
        )
    }

    /**
     * Fills the first adult passenger with the data of the owner among the usual passengers.
     */
    private fun prefillOwnerData(usualPassengers: List<UsualPassenger>?) {
        if (usualPassengers != null) {
            // Only the first usual passenger flagged isOwner is used; a null list or a list with
            // no owner leaves the form as it is.
            val owner = usualPassengers.firstOrNull { it.isOwner }
            if (owner != null) {
                withState { state ->
                    if (state.passengerUpdated?.type != Passenger.Type.KID &&
                        state.passengerUpdated?.type != Passenger.Type.BABY &&
                        state.passengerUpdated?.numDoc.isNullOrEmpty() &&
                        state.passengerIndex == FIRST_PASSENGER_INDEX
                    ) {
                        // Unlike selectUsualPassenger, the document type comes from
                        // owner.document.type rather than from the number's format, names are
                        // copied without case changes, and the card is copied even when null as
                        // long as a fare requires it.
                        val updatedGroups = state.documentGroups.applyCategory(owner.document.type)
                            .applyFallbackText(owner.document.number).toMutableList()
                        val noChanges = (updatedGroups == state.documentGroups)
                        updateToNormalState {
                            copy(
                                passengerUpdated = passengerUpdated?.copy(
                                    docType = owner.document.type,
                                    email = owner.email,
                                    name = owner.name,
                                    numDoc = owner.document.number,
                                    surname1 = owner.surname1,
                                    surname2 = owner.surname2,
                                    telephone = owner.phone.number,
                                    prefix = PhonePrefix(dialCode = owner.phone.prefix),
                                    renfeCard = if (state.outwardFareSelected?.isRenfeCardRequired == true ||
                                        state.returnFareSelected?.isRenfeCardRequired == true
                                    ) {
                                        owner.renfeCard
                                    } else {
                                        null
                                    }
                                ),
                                documentGroups = updatedGroups,
                                updateDocuments = !noChanges
                            )
                        }
                        updateToNormalState { copy(isContinueButtonEnabled = isSubmittable(this)) }
                        if (!noChanges) {
                            updateToNormalState { copy(updateDocuments = false) }
                        }
                    }
                }
            }
        }
    }

    // Unused filter of the usual passengers that fit the passenger type
    private fun filterUsualPassengers(usualPassengers: List<UsualPassenger>?): List<UsualPassenger>? {
        if (usualPassengers != null) {
            return withState { state ->
                when (state.passengerUpdated?.type) {
                    Passenger.Type.YOUNG, Passenger.Type.GOLDEN_CARD, Passenger.Type.ADULT ->
                        usualPassengers.filter { !it.isChild || it.isOwner }
                    Passenger.Type.KID, Passenger.Type.BABY ->
                        usualPassengers.filter { it.isChild || it.isOwner }
                    else -> usualPassengers
                }
            }
        }
        return null
    }

    private fun buildDocumentGroups(passenger: Passenger?, value: String?): List<DocumentFieldGroup> {
        // Departure documents come first, then return documents not already among them, both
        // without the excluded codes; for example, departure [A, B] and return [B, C] give [A, B,
        // C].
        val departureDocuments = passenger?.departureFare?.documents
            ?.filter { !excludedDocumentCodes.contains(it.code) }
            ?: emptyList()
        val returnDocuments = passenger?.returnFare?.documents
            ?.filter { !excludedDocumentCodes.contains(it.code) && !departureDocuments.contains(it) }
            ?: emptyList()
        val fareDocuments = departureDocuments + returnDocuments
        val defaultDocuments = passenger?.defaultDocuments ?: emptyList()
        // When neither fare has documents after filtering, the passenger's default documents are
        // grouped in their place; the defaults are always passed as the second argument as well.
        val groups = groupDocuments(if (fareDocuments.isEmpty()) defaultDocuments else fareDocuments, defaultDocuments)
        // A non-empty value is put into the default option's group before each group is
        // normalized. The passenger's current type and number are then applied, so data already on
        // the passenger shows in the groups.
        val normalizedGroups = (if (!value.isNullOrEmpty()) applyDefaultOption(groups, value) else groups)
            .map { it.normalized() }
        return normalizedGroups.applyCategory(passenger?.docType)
            .applyFallbackText(passenger?.numDoc)
            .toMutableList()
    }

    /**
     * Selects the default option with [value] in the first group offering it, unless that group has a selection.
     */
    private fun applyDefaultOption(groups: List<DocumentFieldGroup>, value: String): List<DocumentFieldGroup> {
        // Only the first group offering DEFAULT_OPTION_CODE is considered; if that group already
        // has a selection, the list is returned unchanged and later groups are not tried.
        val index = groups.indexOfFirst { group -> group.options.any { it.code == DEFAULT_OPTION_CODE } }
        if (index != -1) {
            val group = groups[index]
            if (!group.selectedOptionCode.isNullOrEmpty()) {
                return groups
            }
            // The indexOfFirst match guarantees this option exists, so the elvis branch is there
            // only for the nullable type.
            val option = group.options.firstOrNull { it.code == DEFAULT_OPTION_CODE } ?: return groups
            val updatedGroup = group.copy(selectedOptionCode = option.code, inputValue = value)
            // Works on a new mutable list; for example, [G0, G1] with G1 holding the default
            // option gives [G0, G1 selected with inputValue = value].
            val updatedGroups = groups.toMutableList()
            updatedGroups[index] = updatedGroup
            return updatedGroups
        }
        return groups
    }

    /**
     * Clears the search and restores the full list, without touching the prefix stored on the
     * passenger; onPhonePrefixDialogClosed calls it.
     */
    fun confirmDialog() = updateToNormalState {
        copy(
            phonePrefixesDialog = PhonePrefixDialog.State(
                phonePrefixes = phonePrefixesDialog.phonePrefixes,
                phonePrefixesFiltered = phonePrefixesDialog.phonePrefixes
            )
        )
    }

    fun showPhonePrefixDialog() {
        withState { dataState ->
            val newState = dataState.copy(phonePrefixesDialog = dataState.phonePrefixesDialog.copy(isVisible = true))
            updateToNormalState { newState }
            sendSingleEvent(UiEvent(2, newState))
        }
    }

    fun filterPhonePrefixes(searchText: String?) {
        withState { dataState ->
            if (dataState.phonePrefixesDialog.search != searchText) {
                updateToNormalState {
                    val filtered = dataState.phonePrefixesDialog.phonePrefixes.filter { phonePrefix ->
                        searchText == null || phonePrefix.country.contains(searchText, ignoreCase = true)
                    }
                    copy(
                        phonePrefixesDialog = phonePrefixesDialog.copy(
                            phonePrefixesFiltered = filtered,
                            search = searchText
                        )
                    )
                }
            }
        }
    }

    fun dismissDialog() {
        // Sends false under EVENT_DIALOG_CLOSED; proceedNext sends true under the same code for
        // babies, so the receiver tells the two apart only by the Boolean.
        withState { sendResult(false, EVENT_DIALOG_CLOSED) }
    }

    /**
     * loadPrices reads this flag as saveCurrentPassengerAsFrequentTraveller.
     */
    fun setPassengerFlag(isEnabled: Boolean) = updateToNormalState {
        copy(isSaveFrequentPassengerEnabled = isEnabled)
    }

    /**
     * Also hides field errors; onAlertClosed calls this and then hides the discounts alert in a
     * second update.
     */
    fun hideWarnings() = updateToNormalState {
        copy(showWarningTariff = false, showErrors = false)
    }

    fun showAddDocumentsAlert() = updateToNormalState {
        copy(showAddDocumentsAlert = true)
    }

    /**
     * Clears only showAddDocumentsAlert; the other alert flags keep their values.
     */
    fun clearDialogState() = updateToNormalState {
        copy(showAddDocumentsAlert = false)
    }

    fun goBack() {
        navigateBack()
    }

    /**
     * Validates the form, unless multiave is enabled, before submitting the passenger data.
     */
    fun submitPassengerData() {
        withState { state ->
            if (!state.buyHandler.dataScreenMode.isExchange && !validateForm(state)) {
                return@withState
            }
            executeUseCaseWithException(
                { loadPrices() },
                { throwable -> updateToErrorState(throwable) }
            )
        }
    }

    private fun loadPrices() {
        withState { state ->
            showLoading()
            executeUseCaseWithException(
                {
                    // The list sent is the handler's passenger list with the edited passenger
                    // written at passengerIndex; when the index or the passenger is null, the list
                    // is sent unchanged, and an index outside the list makes set throw.
                    val journeyPrices = getJourneyPricesUseCase.execute(
                        UpdatePassengerPricesUseCase.Input(
                            currentPassenger = state.passengerUpdated,
                            passengersList = state.buyHandler.passengers.toMutableList().apply { state.passengerIndex?.let { i -> state.passengerUpdated?.let { set(i, it) } } },
                            journeyPrices = state.buyHandler.toBookingDetail(),
                            promoCode = state.buyHandler.promoCode,
                            saveCurrentPassengerAsFrequentTraveller = state.isSaveFrequentPassengerEnabled,
                            frecuentTravellerList = state.frequentTravellers
                        )
                    )
                    navigateToPassengersData(state, journeyPrices)
                },
                { throwable -> updateToErrorState(throwable) }
            )
        }
    }

    private fun navigateToPassengersData(state: EditPassengerDataViewState, journeyPrices: PassengerPrices) {
        // Only the priced passengers are replaced in the handler copy; the state's own handler is
        // left unchanged.
        val buyHandler = state.buyHandler.copy(passengers = journeyPrices.passengers)
        // The four train-list fields are copied one by one, because the passengers screen has its
        // own TrainListView type.
        val trainListView = PassengersDataViewState.TrainListView(
            type = state.trainListView.type,
            date = state.trainListView.date,
            trains = state.trainListView.trains,
            filter = state.trainListView.filter
        )
        // The current PMR assistance lists are passed on; the Original lists are not part of this
        // destination.
        navigate(
            PassengerDataNavigator.Destination.PassengersDataDestination(
                PassengersDataViewState(
                    buyHandler = buyHandler,
                    trainListView = trainListView,
                    infoPMRAssistancesOutward = state.infoPMRAssistancesOutward,
                    infoPMRAssistancesReturn = state.infoPMRAssistancesReturn
                )
            )
        )
    }

    fun openUsualPassengersDialog() {
        withState { state ->
            updateToNormalState {
                state.copy(selectUsualPassengerDialogState = state.selectUsualPassengerDialogState.copy(isVisible = true))
            }
            // The payload is the dialog state read on entry, which holds the usual passengers
            // loaded in loadPassengerData; the keyboard is hidden after the event is sent.
            sendSingleEvent(UiEvent(EVENT_SHOW_USUAL_PASSENGERS, state.selectUsualPassengerDialogState))
            hideKeyboard()
        }
    }

    fun closeUsualPassengersDialog() {
        withState { state ->
            updateToNormalState {
                // Replaces the whole state with the captured copy plus the hidden dialog flag.
                state.copy(selectUsualPassengerDialogState = state.selectUsualPassengerDialogState.copy(isVisible = false))
            }
        }
    }

    fun openFareSelection() {
        // Does nothing when there is no passenger. The direction always starts as DEPARTURE,
        // selectedPassenger is the snapshot from prepareCurrentPassenger while passenger is the
        // edited copy, and both the current and the Original PMR lists go along.
        withState { state ->
            state.passengerUpdated?.let { passenger ->
                val fareSelectionState = PassengerFareSelectionViewState(
                    direction = Direction.DEPARTURE,
                    selectedPassenger = currentPassenger,
                    passenger = passenger,
                    journey = state.buyHandler,
                    passengerIndex = state.passengerIndex,
                    fares = passenger.availableFares,
                    outwardFare = passenger.departureFare,
                    returnFare = passenger.returnFare,
                    trainListView = PassengerFareSelectionViewState.TrainListView(
                        type = state.trainListView.type,
                        date = state.trainListView.date,
                        trains = state.trainListView.trains,
                        filter = state.trainListView.filter
                    ),
                    frequentTravellers = state.frequentTravellers,
                    infoPmrOutward = state.infoPMRAssistancesOutward,
                    infoPmrReturn = state.infoPMRAssistancesReturn,
                    infoPmrOutwardOriginal = state.infoPMRAssistancesOutwardOriginal,
                    infoPmrReturnOriginal = state.infoPMRAssistancesReturnOriginal
                )
                navigate(PassengerDataNavigator.Destination.FareSelectionDestination(fareSelectionState))
            }
        }
    }

    /**
     * It is called when proceeding to the next view: the PMR service, or for babies a result event.
     */
    fun proceedNext() {
        withState { state ->
            if (state.passengerUpdated?.type == Passenger.Type.BABY) {
                sendResult(true, EVENT_DIALOG_CLOSED)
            } else {
                // The mapping is first = outward, second = return, third = outward original and
                // fourth = return original; the whole edit state travels as editData.
                navigate(
                    PassengerDataNavigator.Destination.AssistanceServiceDestination(
                        AssistanceSelectionViewState(
                            booking = state.buyHandler,
                            passenger = state.passengerUpdated,
                            thirdAssistances = state.infoPMRAssistancesOutwardOriginal,
                            fourthAssistances = state.infoPMRAssistancesReturnOriginal,
                            firstAssistances = state.infoPMRAssistancesOutward,
                            secondAssistances = state.infoPMRAssistancesReturn,
                            editData = state
                        )
                    )
                )
            }
        }
    }

    /**
     * Whether the passenger data is complete enough to continue.
     */
    private fun isSubmittable(state: EditPassengerDataViewState): Boolean {
        // A null passenger counts as submittable. Otherwise hasValidData must pass, no document
        // group may have an error, and a phone number must be present.
        val passenger = state.passengerUpdated
        if (passenger != null) {
            if (!hasValidData(passenger)) {
                return false
            }
            val groupWithError = state.documentGroups.firstOrNull { it.hasError }
            if (state.documentGroups.isNotEmpty() && groupWithError != null) {
                return false
            }
            if (!passenger.telephoneNumber.isNullOrEmpty()) {
                // With a phone present, a BABY needs an age, and any other non-KID passes.
                if (passenger.type == Passenger.Type.BABY && passenger.age == null) {
                    return false
                }
                if (passenger.type != Passenger.Type.KID || passenger.age != null) {
                    return true
                }
                // A KID without an age passes only when neither selected fare requires a kid age;
                // for example, a KID with a phone, age null and an outward fare with
                // requiresKidAge true gives false.
                if (state.outwardFareSelected?.requiresKidAge != true && state.returnFareSelected?.requiresKidAge != true) {
                    return true
                }
            }
            return false
        }
        return true
    }

    private fun validateForm(state: EditPassengerDataViewState): Boolean {
        // All errors are collected instead of stopping at the first, so several fields can be
        // flagged at once. The document number is checked only when present, and the card only
        // when it is not blank.
        val validationErrors = mutableListOf<ValidationError>()
        val numDoc = state.passengerUpdated?.numDoc
        if (numDoc != null) {
            val documentErrors = numDoc.validateDocumentNumber()
            if (documentErrors != null) {
                validationErrors.addAll(documentErrors)
            }
        }
        validationErrors.addAll(validateEmail(state))
        validationErrors.addAll(validatePhone(state))
        val renfeCard = state.passengerUpdated?.renfeCard
        if (renfeCard != null && renfeCard.isNotBlank()) {
            validationErrors.addAll(validatePointCard(state))
        }
        if (validationErrors.isEmpty()) {
            return true
        }
        // The errors are stored in state and the screen goes to the error state with an
        // InvalidFieldsException carrying the same list; the false return stops
        // submitPassengerData before pricing.
        withState { current ->
            updateToNormalState { current.copy(validationErrors = validationErrors) }
            updateToErrorState(InvalidFieldsException(validationErrors = validationErrors))
        }
        return false
    }

    private fun validateEmail(state: EditPassengerDataViewState): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        val email = state.passengerUpdated?.email
        // A null or empty email passes; only a present address that fails isValidEmail adds
        // InvalidEmail.
        if (!email.isNullOrEmpty() && !email.isValidEmail()) {
            validationErrors.add(ValidationError.InvalidEmail)
        }
        return validationErrors
    }

    private fun validatePhone(state: EditPassengerDataViewState): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        if (hasInvalidPhone(state)) {
            validationErrors.add(ValidationError.InvalidPhone)
        }
        return validationErrors
    }

    /**
     * The card must be exactly POINT_CARD_LENGTH characters long and pass isDigitCode; for
     * example, a 7-character card fails on length alone.
     */
    private fun validatePointCard(state: EditPassengerDataViewState): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        val renfeCard = state.passengerUpdated?.renfeCard
        if (renfeCard != null && (renfeCard.length != POINT_CARD_LENGTH || !renfeCard.isDigitCode())) {
            validationErrors.add(ValidationError.InvalidPointCard)
        }
        return validationErrors
    }

    private fun hasInvalidPhone(state: EditPassengerDataViewState): Boolean {
        // A missing passenger, prefix or number counts as valid here, so a phone without a prefix
        // passes this check.
        val passenger = state.passengerUpdated ?: return false
        val prefix = passenger.prefix?.prefix ?: return false
        val phone = passenger.telephoneNumber ?: return false
        return !isValidPhone(prefix, phone)
    }

    /**
     * Codes passed to sendResult, sendSingleEvent and UiEvent above, along with the form's fixed
     * lengths and defaults.
     */
    companion object {
        const val MAX_PASSENGERS_LOADED = 2000
        const val EVENT_PASSENGER_UPDATED = 2001
        const val EVENT_DIALOG_CLOSED = 2002
        const val FIRST_PASSENGER_INDEX = 0
        const val NO_PASSENGER_INDEX = -1
        const val MAIN_POP_BACK_STACK = 100
        const val EVENT_SHOW_USUAL_PASSENGERS = 1000
        const val DEFAULT_PHONE_PREFIX = "+34"
        const val POINT_CARD_LENGTH = 8
        const val DEFAULT_OPTION_CODE = "P001"
        const val EVENT_INFORMATION_DIALOG = 2002
        const val EVENT_ANNOUNCE = 3000
    }

    // The form's actions under the names the passenger data screen calls.
    fun onNameChanged(newName: String) = updateName(newName)

    fun onFirstSurnameChanged(newFirstName: String) = updateFirstName(newFirstName)

    fun onSecondSurnameChanged(newSecondName: String) = updateSecondName(newSecondName)

    fun onDocumentNumberChanged(newDocumentNumber: String) = setDocumentNumber(newDocumentNumber)

    fun onEmailChanged(newEmail: String) = updateEmail(newEmail)

    fun onPhoneChanged(newPhone: String) = updatePhone(newPhone)

    fun onRenfeCardChanged(newRenfeCard: String) = updateRenfeCard(newRenfeCard)

    fun onPhonePrefixClicked() = showPhonePrefixDialog()

    fun onPhonePrefixSelected(phonePrefix: PhonePrefix) = updatePhonePrefix(phonePrefix)

    fun onPhonePrefixSearch(search: String?) = filterPhonePrefixes(search)

    /**
     * Closing the prefix dialog only resets its list and search; the chosen prefix stays on the
     * passenger.
     */
    fun onPhonePrefixDialogClosed() = confirmDialog()

    fun onSelectUsualPassengerClicked() = openUsualPassengersDialog()

    fun onUsualPassengerSelected(passenger: UsualPassenger) = selectUsualPassenger(passenger)

    fun onSelectUsualPassengerDialogClosed() = closeUsualPassengersDialog()

    fun onSaveFrequentTravellerChanged(isEnabled: Boolean) = setPassengerFlag(isEnabled)

    fun onFareSelectionClicked() = openFareSelection()

    /**
     * Saving goes through submitPassengerData, so outside exchange mode validation runs before
     * pricing.
     */
    fun onSaveClicked() = submitPassengerData()

    fun onCloseClicked() = goBack()

    /**
     * The adult a kid or baby travels with, by its position in the list offered; none clears it.
     */
    fun onLinkedPassengerSelected(index: Int?) = updateToNormalState {
        // A null index clears associatedTraveler, and an index is stored as its decimal string, so
        // 1 becomes "1"; the continue button is not recomputed here.
        copy(passengerUpdated = passengerUpdated?.copy(associatedTraveler = index?.toString()))
    }

    // Documents the fare asks for that are still missing raise the fare warning.
    fun onMissingDocuments() = updateToNormalState { copy(showWarningTariff = true) }

    /**
     * Clears the tariff warning and the errors through hideWarnings, then the discounts alert in a
     * second update.
     */
    fun onAlertClosed() {
        hideWarnings()
        updateToNormalState { copy(showPassengerDiscountsAlert = false) }
    }

    /**
     * True opens the information dialog; onInformationDialogClosed sends false under the same
     * code.
     */
    fun onFareInfoClicked() = sendSingleEvent(UiEvent(EVENT_INFORMATION_DIALOG, true))

    fun onInformationDialogClosed() = sendSingleEvent(UiEvent(EVENT_INFORMATION_DIALOG, false))

    // The link info tells about minors travelling: the kids warning.
    fun onLinkInfoClicked() = updateToNormalState { copy(showKidsWarningAlert = true) }

    fun onKidsWarningClosed() = updateToNormalState { copy(showKidsWarningAlert = false) }

    // The view reads the alert's text out to the screen reader.
    fun announceFareAlert(text: String) = sendSingleEvent(UiEvent(EVENT_ANNOUNCE, text))

    /**
     * Same event code as announceFareAlert; only the text tells the two apart.
     */
    fun announcePassengerAlert(text: String) = sendSingleEvent(UiEvent(EVENT_ANNOUNCE, text))
}
