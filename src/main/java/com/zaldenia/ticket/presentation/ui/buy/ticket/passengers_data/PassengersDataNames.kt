/*
 * Extension aliases that the passengers list reads over the passenger, its fare documents, the
 * item's card binding and the screen's mode. Each one returns a single field as it is, so when a
 * model field is renamed only the matching line here changes.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import app.booking.model.Document
import app.booking.model.Fare
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.booking.model.Passenger
import app.ticket.model.ExtrasMode
import ticket.binding.DetailCardBinding

// The names the passengers list reads on the passenger and its fare documents.
val Passenger.surname1Value: String? get() = surname1
val Passenger.surname2Value: String? get() = surname2
val Passenger.largeFamilyDoc: Document? get() = largeFamilyDocument
val Passenger.totalPriceValue: String? get() = totalPrice
val Passenger.outwardIdTypology: String? get() = outwardIdTypologyPMR
val Passenger.returnIdTypology: String? get() = returnIdTypologyPMR
val Fare.Document.value2: String? get() = value
val Fare.Document.additional2: Boolean get() = additional
val Fare.Document.codeTypeDoc2: String get() = codeTypeDoc

// The names the passengers list reads on the item's card binding and on the screen's mode.
val DetailCardBinding.clPassengerDiscountContent: ConstraintLayout get() = bodyLayout
/**
 * The card's generic label2 and label5 views hold a passenger item's large family and collective
 * discount texts.
 */
val DetailCardBinding.tvItemPassengersDataLargeFamilyDiscount: TextView get() = label2
val DetailCardBinding.tvItemPassengersColectiveDiscount: TextView get() = label5
/** Passengers are listed by name only when an existing ticket is changed. */
fun ExtrasMode.isNominative() = isExchange
/** A purchase brings no data changes to show. */
fun ExtrasMode.isEmpty() = isPurchase
