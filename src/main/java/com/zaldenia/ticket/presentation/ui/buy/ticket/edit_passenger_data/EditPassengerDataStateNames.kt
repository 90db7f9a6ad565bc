/*
 * Gives the passenger data screen's view state, booking, dialogs, passenger, fare, document and
 * event models the names the screen reads, and derives a few rules from them: whether a passenger
 * may be linked, whether the form is read-only in a change, and which passenger fields are valid.
 * The getters keep no state, so the derived values are worked out again from the current objects
 * on each read.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import app.booking.model.BuyTicket
import app.booking.model.DocumentFieldGroup
import app.booking.model.Fare
import app.booking.model.Passenger
import app.booking.model.PhonePrefix
import app.marker2.UiEvent
import app.ticket.model.ExtrasMode
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectUsualPassengerDialog

// The screen state under the names the passenger data screen reads.
val EditPassengerDataViewState.passenger get() = passengerUpdated
val EditPassengerDataViewState.booking get() = buyHandler
val EditPassengerDataViewState.documents get() = documentGroups
val EditPassengerDataViewState.showDocuments get() = updateDocuments
val EditPassengerDataViewState.showFareAlert get() = showWarningTariff
val EditPassengerDataViewState.showPassengerAlert get() = showPassengerDiscountsAlert
val EditPassengerDataViewState.showKidsWarning get() = showKidsWarningAlert
val EditPassengerDataViewState.isSaveEnabled get() = isContinueButtonEnabled
val EditPassengerDataViewState.usualPassengers get() = selectUsualPassengerDialogState
val EditPassengerDataViewState.phonePrefixes get() = phonePrefixesDialog
val EditPassengerDataViewState.outboundFare get() = outwardFareSelected
val EditPassengerDataViewState.returnFare get() = returnFareSelected

// A passenger can be linked only when the booking holds someone else to link to: a passenger who
// is neither a kid nor a baby.
val EditPassengerDataViewState.showLinkPassenger
    get() = buyHandler.passengers.any { it.type != Passenger.Type.KID && it.type != Passenger.Type.BABY }

/**
 * The flow mode decides, through isReadOnly, whether the form may be edited.
 */
val BuyTicket.mode: ExtrasMode get() = dataScreenMode

// A change keeps the passenger's data as it was sold: the form only shows it.
val ExtrasMode.isReadOnly get() = isExchange

val SelectUsualPassengerDialog.SelectUsualPassengerData.isDialogVisible get() = isVisible
val SelectUsualPassengerDialog.SelectUsualPassengerData.travellers get() = usualPassengersFiltered
val PhonePrefixDialog.State.prefixes get() = phonePrefixesFiltered
/**
 * The dialog gets the whole new list at once.
 */
fun PhonePrefixDialog.updatePrefixes(phonePrefixes: List<PhonePrefix>) = setPhonePrefixes(phonePrefixes)

// The passenger's fields under the names the form reads.
val Passenger.outboundFare get() = outwardFareSelected
val Passenger.outboundFares get() = outwardFaresList
val Passenger.returnFares get() = returnFaresList
val Passenger.firstSurname get() = surname1
val Passenger.secondSurname get() = surname2
val Passenger.phonePrefix get() = prefix
val Passenger.phone get() = telephone
val Passenger.documentNumber get() = numDoc
val Passenger.linkedPassengerIndex get() = associatedTraveler
val Passenger.originalLinkedPassengerIndex get() = preAssociatedTraveler
val PhonePrefix.code get() = dialCode

/**
 * The checks the form makes before it can be saved: name and first surname as the passenger's core
 * data, and a phone number; null where a field is not checked.
 */
data class PassengerFieldsValidation(
    val isNameValid: Boolean? = null,
    val isFirstSurnameValid: Boolean? = null,
    val isSecondSurnameValid: Boolean? = null,
    val isDocumentNumberValid: Boolean? = null,
    val isEmailValid: Boolean? = null,
    val isPhoneValid: Boolean? = null
)

/**
 * Worked out again on each read. Name and first surname fail when blank, spaces included, while
 * the phone fails only when null or empty: name " ", first surname "A" and phone " " give false,
 * true, true, and the other three checks stay null.
 */
val Passenger.fieldsValidation
    get() = PassengerFieldsValidation(
        isNameValid = !name.isNullOrBlank(),
        isFirstSurnameValid = !surname1.isNullOrBlank(),
        isPhoneValid = !telephone.isNullOrEmpty()
    )

// The fare's fields under the names the form reads.
val Fare.id get() = code
/**
 * Reads the same field as the other card flag name on Fare, so the two never differ.
 */
val Fare.allowsPointCard get() = showRenfeCard
val Fare.requiresAdult get() = associateToAdult
val Fare.Condition.isFulfilled get() = isAvailable

/**
 * The same field as hasError: a group still needing its value.
 */
val DocumentFieldGroup.isMissing get() = isInputRequired
/**
 * The documents go as a whole list, together with the chosen document type, which may be null.
 */
fun DocumentListAdapter.update(documents: List<DocumentFieldGroup>, documentType: String?) = updateList(documents, documentType)

val UiEvent.data get() = payload
val InvalidFieldsException.errors get() = validationErrors
