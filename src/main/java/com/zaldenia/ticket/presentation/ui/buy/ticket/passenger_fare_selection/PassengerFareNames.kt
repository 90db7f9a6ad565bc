/*
 * Extension aliases that the fare selection screen calls over the booking flow mode and the
 * document field groups and options, plus the booking's product type and a group ticket check.
 * Each alias returns one model field, and the mode checks reduce to the mode's own isPurchase and
 * isExchange flags.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import app.ticket.model.ExtrasMode
import com.zaldenia.ticket.presentation.util.toProductType

// The booking flow check under the name the fare selection screen calls.
fun ExtrasMode.isChangeMode() = isExchange

// The document group and option fields under the names the discount rows read.
val app.booking.model.DocumentFieldGroup.optionList get() = options
val app.booking.model.DocumentFieldGroup.selectedCode get() = selectedOptionCode
val app.booking.model.DocumentFieldGroup.groupKey get() = groupId
val app.booking.model.DocumentFieldGroup.inputText get() = inputValue
fun app.booking.model.DocumentFieldOption.readCodeTypeDoc() = codeTypeDoc
fun app.booking.model.DocumentFieldOption.readDocumentDescription() = documentDescription

// The booking's product type is the business flow it serves. None of these flows sells group
// tickets: the fare screen is reached from one passenger's data and returns to it.
val app.booking.model.BuyTicket.productType: app.booking.model.BusinessFlow
    get() = dataScreenMode.toProductType()
/**
 * Returns false for every flow, so any branch guarded by this check never runs.
 */
fun app.booking.model.BusinessFlow.isGroupTicket(): Boolean = false

/** A pack train's fare change leads on to the next step only in a purchase. */
fun ExtrasMode.isSkipFareSelection() = isPurchase
/** The discount documents are offered wherever a fare is chosen: a purchase or a change. */
fun ExtrasMode.showsDocuments() = isPurchase || isExchange
