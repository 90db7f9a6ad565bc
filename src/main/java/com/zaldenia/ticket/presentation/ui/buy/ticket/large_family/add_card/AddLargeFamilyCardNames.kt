/*
 * Extension aliases and copy helpers that the add-card screen uses over the card passenger,
 * passenger, fare document, document and view state models, plus two view aliases on a dates
 * filter binding. Each getter hands back one field. Each copy helper changes one field through the
 * model's own copy and keeps the rest, so the screen can update a checked flag, a birth date, a
 * card document or a document code without touching the other fields.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import app.booking.model.Document
import app.booking.model.Fare
import app.booking.model.LargeFamilyCard
import app.booking.model.Passenger
import java.util.Date

// The names the add-card screen reads on the card, passenger and fare models.
val LargeFamilyCard.LargeFamilyCardPassenger.isChecked: Boolean get() = checked
val LargeFamilyCard.LargeFamilyCardPassenger.dateOfBirthValue: Date? get() = dateOfBirth
fun LargeFamilyCard.LargeFamilyCardPassenger.copy(isChecked: Boolean) = copy(checked = isChecked)
fun LargeFamilyCard.LargeFamilyCardPassenger.copy(dateOfBirthValue: Date?) = copy(dateOfBirth = dateOfBirthValue)
val Passenger.largeFamilyDoc: Document? get() = largeFamilyDocument
fun Passenger.copy(document: Document?) = copy(largeFamilyDocument = document)
val Fare.Document.codeTypeOrg2: String? get() = codeTypeOrg
val Fare.Document.isRegionCodeRequired2: Boolean get() = isRegionCodeRequired
val Fare.Document.isDateOfBirthRequired2: Boolean get() = isDateOfBirthRequired
val Document.idValue: String? get() = codeDoc
fun Document.copy(idValue: String?) = copy(codeDoc = idValue)
val Document.Type.codeOrgTypeValue: String? get() = codeOrgType
val Document.Type.codeTypeValue: String get() = codeType
val AddLargeFamilyCardViewState.largeFamilyCardState: LargeFamilyCard get() = largeFamilyCard
val AddLargeFamilyCardViewState.cardPassengersList: List<LargeFamilyCard.LargeFamilyCardPassenger> get() = cardPassengers
val AddLargeFamilyCardViewState.travelFaresState get() = travelFares

// The passenger row's views under the names the adapter reads.
val ticket.binding.DatesFilterBinding.tvLargeFamilyPassengersItemDataNumber: android.widget.TextView get() = startText
/**
 * The dates filter binding's datesSelector serves as a passenger row's birth date selector, and
 * its startText as the row's number text.
 */
val ticket.binding.DatesFilterBinding.slLargeFamilyPassengerDateOfBirth get() = datesSelector
val Document.codeDocValue: String? get() = codeDoc
val Document.typeValue: Document.Type? get() = type
val Document.regionValue: String? get() = regionCode
// The passenger's id is its place in the list, counted from 0.
val Passenger.index: Int get() = passengerId
val Passenger.document: Document? get() = largeFamilyDocument
