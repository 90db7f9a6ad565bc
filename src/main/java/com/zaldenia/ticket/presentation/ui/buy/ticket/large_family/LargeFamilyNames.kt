/*
 * Read-only extension aliases that the large family screens use over the card, document and
 * passenger models; each getter returns one model field as it is, with no logic.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import app.booking.model.Document
import app.booking.model.LargeFamilyCard
import app.booking.model.Passenger

// The names the large family screens read on the card models.
val LargeFamilyCard.documentValue: Document get() = document
val LargeFamilyCard.associatedPassengersIdsValue: List<Int> get() = associatedPassengersIds
val LargeFamilyCard.LargeFamilyCardPassenger.passengerValue: Passenger get() = passenger
val Document.prefix: String? get() = codeDoc
val Passenger.largeFamilyCard: Document? get() = largeFamilyDocument
