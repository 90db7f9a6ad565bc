/*
 * Holds the state of a screen where the user enters a large-family card document and chooses which
 * passengers it applies to. Each setter writes one change through updateToNormalState and then
 * calls refreshValidity, so isAddCardButtonEnabled always follows the latest edit. A change of
 * document type also recomputes isRegionRequired before validity is checked. onSubmit first copies
 * the card document onto the checked passengers, then passes the state to setResult and navigates
 * back. onConfirm instead passes the stored initial snapshots.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import app.booking.model.Document
import app.booking.model.LargeFamilyCard
import app.booking.model.Passenger
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState

class AddLargeFamilyCardViewModel(sendAnalyticUseCase: SendAnalyticUseCase) :
     BaseViewModel<AddLargeFamilyCardViewState, LargeFamilyCardNavigator.Destination>(sendAnalyticUseCase) {

     private val state = AddLargeFamilyCardViewState()
     /**
      * Starts at SHADOW_COLOR. setToolbarColor stores it and getToolbarColor returns it.
      */
     private var toolbarColor = MainViewState.Background.SHADOW_COLOR
     private var dirty = false

    override fun getToolbarLayout(): MainViewState.Toolbar  = MainViewState.Toolbar(
        isVisible = false
    )

    override fun setToolbarColor(color: MainViewState.Background) {
        toolbarColor = color
    }

    override fun getToolbarColor(): MainViewState.Background = toolbarColor

    override fun setupToolbar() {}

    override val initialState: AddLargeFamilyCardViewState = state

    /**
     * After the base handling, passengers whose ids are already on the card are shown as checked.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        refreshDataState()

    }

    /**
     * Sets isRegionRequired to true if any card passenger's outward fare lists a document whose
     * codeTypeOrg2 equals the given code and flags isRegionCodeRequired2. A missing fare, a
     * missing document list or no match counts as false.
     */
    private fun refreshDocumentState(documentNumber: String?) {
        withState { state ->
            updateToNormalState { copy(isRegionRequired = state.cardPassengers.any { it.passenger.outwardFare?.documents?.find { doc -> doc.codeTypeOrg2 == documentNumber }?.isRegionCodeRequired2 == true }) }
        }
    }

    /**
     * This only sets isChecked to true. Passengers whose ids are not on the card keep whatever
     * flag they already had.
     */
    private fun refreshDataState() {
        updateToNormalState {
            copy(cardPassengers = largeFamilyCard.associatedPassengersIds.let { passengerIds ->
                cardPassengers.map {
                    if (passengerIds.contains(it.passenger.passengerId)) {
                        it.copy(isChecked = true)
                    } else {
                        it
                    }
                }
            })
        }
    }

    /**
     * The card is valid only when all of these hold: it has a non-empty id, a non-empty type code,
     * and a region code unless none is required; at least one passenger is associated; and no
     * associated passenger who needs a date of birth lacks one. For example, with two checked
     * passengers where one needs a birth date and has none, the button stays disabled.
     */
    private fun refreshValidity() {
        var isValid = false
        withState { state ->
            state.largeFamilyCard.apply {
                isValid = (!document.idValue.isNullOrEmpty() && !document.type?.codeOrgTypeValue.isNullOrEmpty() && (!document.regionCode.isNullOrEmpty() || !state.isRegionRequired) && associatedPassengersIds.isNotEmpty()
                        && state.cardPassengers.filter { associatedPassengersIds.contains(it.passenger.passengerId) }
                    .none { hasDocumentRequirement(it.passenger) && it.dateOfBirth == null })
            }
        }
        updateToNormalState { copy(isAddCardButtonEnabled = isValid) }
    }

    /**
     * The entry is matched with ==, so an argument that differs from the stored entry toggles
     * nothing. The card's ids are then rebuilt from all checked entries, in list order.
     */
    fun selectPassenger(cardPassenger: LargeFamilyCard.LargeFamilyCardPassenger) {
        withState { state ->
            val newCardPassenger = state.cardPassengers.map {
                if (it == cardPassenger) it.copy(isChecked = !it.isChecked) else it
            }
            updateToNormalState {
                copy(
                    cardPassengers = newCardPassenger,
                    largeFamilyCard = state.largeFamilyCard.copy(associatedPassengersIds = newCardPassenger.filter {
                        it.isChecked
                    }.map {
                        it.passenger.passengerId
                    })
                )
            }
        }
        refreshValidity()
    }

    /**
     * Matches by passengerId and copies only dateOfBirth from the argument. Its other fields are
     * ignored.
     */
    fun setCardPassenger(cardPassenger: LargeFamilyCard.LargeFamilyCardPassenger) {
        withState { state ->
            updateToNormalState {
                copy(
                    cardPassengers = state.cardPassengers.map {
                        if (it.passenger.passengerId == cardPassenger.passenger.passengerId) {
                            it.copy(dateOfBirth = cardPassenger.dateOfBirth)
                        } else {
                            it
                        }
                    })
            }
        }
        refreshValidity()
    }

    /**
     * The new code is handed straight to refreshDocumentState. The region flag is updated before
     * refreshValidity reads it.
     */
    fun setDocumentType(documentType: Document.Type?) {
        updateToNormalState {
            copy(largeFamilyCard = largeFamilyCard.copy(document = largeFamilyCard.document.copy(type = documentType)))
        }
        refreshDocumentState(documentType?.codeOrgTypeValue)
        refreshValidity()
    }

    fun setDocumentNumber(documentNumber: String?) {
        updateToNormalState {
            copy(largeFamilyCard = largeFamilyCard.copy(document = largeFamilyCard.document.copy(idValue = documentNumber)))
        }
        refreshValidity()
    }


    /**
     * The value is stored as the document's regionCode, which refreshValidity checks against
     * isRegionRequired.
     */
    fun setDocumentExpiry(expiry: String?) {
        updateToNormalState {
            copy(largeFamilyCard = largeFamilyCard.copy(document = largeFamilyCard.document.copy(regionCode = expiry)))
        }
        refreshValidity()
    }

    /**
     * Reads the card's current document type code. The result is true only when the passenger's
     * outward fare lists a document with that code marked isDateOfBirthRequired2.
     */
    fun hasDocumentRequirement(passenger: Passenger): Boolean {
        var documentType: String? = null
        withState { state ->
            documentType = state.largeFamilyCard.document.type?.codeOrgTypeValue
        }
        return passenger.outwardFare?.documents?.find { doc -> doc.codeTypeOrg2 == documentType }?.isDateOfBirthRequired2 == true
    }

    /**
     * Passengers that already have a largeFamilyDoc keep their current check. The ids are still
     * rebuilt from every checked entry, including those left untouched.
     */
    fun setSelectAll(selectAll: Boolean) {
        withState { state ->
            val newCardPassengers = state.cardPassengers.map {
                if (it.passenger.largeFamilyDoc == null) {
                    it.copy(isChecked = selectAll)
                } else {
                    it
                }
            }
            updateToNormalState {
                copy(
                    cardPassengers = newCardPassengers,
                    largeFamilyCard = state.largeFamilyCard.copy(associatedPassengersIds = newCardPassengers.filter { it.isChecked }.map { it.passenger.passengerId }))
            }
        }
        refreshValidity()
    }

    fun onConfirm() {
        withState { state ->
            if (state.oldCardPassengers != null && state.oldLargeFamilyCard != null) {
                // Sends only when both initial snapshots exist. The passenger list and the card
                // both go back to their initial versions.
                sendState(state.copy(cardPassengers = state.oldCardPassengers, largeFamilyCard = state.oldLargeFamilyCard), TIMEOUT_MS)
            }
            // Runs whether or not the snapshots were sent.
            hideLoading()
        }
    }

    fun onSubmit() {
        // Runs first, so the state that is sent already carries the associated ids and the copied
        // documents.
        applyState()
        withState { state ->
            sendState(state, TIMEOUT_MS)
            hideLoading()
        }
    }

    override fun shouldSendAnalytics(): Boolean = dirty

    // The state goes back to the large family screen as the result under the given code.
    private fun sendState(state: AddLargeFamilyCardViewState, code: Int) {
        setResult(state, code)
        navigateBack()
    }

    /**
     * Clears any pending event through clearEvent.
     */
    private fun hideLoading() {
        clearEvent()
    }

    // Copies the card document, with each passenger's date of birth, onto the checked passengers.
    private fun applyState() {
        withState { state ->
            val largeFamilyCard = state.largeFamilyCard.copy(
                associatedPassengersIds = state.cardPassengers.filter { it.isChecked }.map { it.passenger.passengerId })
            updateToNormalState {
                copy(
                    cardPassengers = cardPassengers.map {
                        if (largeFamilyCard.associatedPassengersIds.contains(it.passenger.passengerId)) {
                            // Each checked passenger gets a copy of the card document, with that
                            // passenger's own dateOfBirth replacing the card's. Unchecked
                            // passengers stay as they are.
                            it.copy(passenger = it.passenger.copy(document = largeFamilyCard.document.copy(dateOfBirth = it.dateOfBirth)))
                        } else {
                            it
                        }
                    },
                    largeFamilyCard = largeFamilyCard
                )
            }
        }
    }
    companion object{
        const val MAX_SELECTABLE = 1
        /**
         * Passed as the result code to setResult by both onConfirm and onSubmit.
         */
        const val TIMEOUT_MS = 1000
    }

}
