/*
 * Gives the usual passenger, phone, passenger, fare, document group and option models the names
 * that the passenger data screen and its document rows read. Each one is a getter forwarding to
 * one field, so nothing is cached and each field keeps its own nullability.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import app.booking.model.DocumentFieldOption
import app.booking.model.Fare
import app.booking.model.Passenger
import app.booking.model.PhonePrefix
import app.booking.model.TravellerInfo
import app.booking.model.User

// The names the passenger data screen reads on the usual passengers (frequent travellers).
val TravellerInfo.document: User.PersonalDocument get() = personalDocument
val TravellerInfo.surname1: String get() = firstLastName
val TravellerInfo.surname2: String get() = secondLastName
val TravellerInfo.phone: User.MobilePhone get() = mobilePhone
/**
 * Nullable like the field, so callers must handle a traveller without a card number.
 */
val TravellerInfo.renfeCard: String? get() = renfeCardNumber
val TravellerInfo.isOwner: Boolean get() = isCurrentUser
val User.MobilePhone.number: String get() = nationalNumber
val User.MobilePhone.prefix: String get() = countryCode

// The names it reads on the passenger, its fares and documents.
val Passenger.surname2Value: String? get() = surname2
val Passenger.telephoneNumber: String? get() = telephone
val Passenger.departureFare: Fare? get() = outwardFareSelected
val Passenger.availableFares: List<Fare> get() = outwardFaresList
/**
 * Nullable, unlike availableFares, so a passenger may carry no list at all.
 */
val Passenger.defaultDocuments: List<Fare.Document>? get() = optionalDocuments
val PhonePrefix.prefix: String get() = dialCode
val Fare.isRenfeCardRequired: Boolean get() = showRenfeCard
val Fare.Document.code: String get() = codeTypeDoc
/**
 * A document and an option both answer to code from codeTypeDoc, so the two can be matched by one
 * name.
 */
val DocumentFieldOption.code: String get() = codeTypeDoc

// The document group and option fields under the names the document rows read.
fun app.booking.model.DocumentFieldGroup.getOptionList() = options
fun app.booking.model.DocumentFieldGroup.getInputText() = inputValue
fun app.booking.model.DocumentFieldGroup.findSelected() = selectedOption
val app.booking.model.DocumentFieldGroup.groupKey get() = groupId
fun DocumentFieldOption.readCodeTypeDoc() = codeTypeDoc
fun DocumentFieldOption.readDocumentDescription() = documentDescription
fun DocumentFieldOption.getAdditional() = additional
val ticket.binding.InputSpinnerBinding2.spEditPassengerDataDocumentType get() = dropdownSpinner

// A document group still missing its required value blocks the form; a fare for a child under
// four needs the kid's age.
val app.booking.model.DocumentFieldGroup.hasError: Boolean get() = isInputRequired
/**
 * A null flag counts as false, so only a fare marked true asks for the age.
 */
val Fare.requiresKidAge: Boolean get() = isChildUnderFour == true
