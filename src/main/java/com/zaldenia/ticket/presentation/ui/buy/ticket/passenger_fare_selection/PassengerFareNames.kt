package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import app.ticket.model.ExtrasMode

// The booking flow check under the name the fare selection screen calls.
fun ExtrasMode.isChangeMode() = isExchange

// The document group and option fields under the names the discount rows read.
val app.booking.model.DocumentFieldGroup.optionList get() = options
val app.booking.model.DocumentFieldGroup.selectedCode get() = selectedOptionCode
val app.booking.model.DocumentFieldGroup.groupKey get() = groupId
val app.booking.model.DocumentFieldGroup.inputText get() = inputValue
fun app.booking.model.DocumentFieldOption.readCodeTypeDoc() = codeTypeDoc
fun app.booking.model.DocumentFieldOption.readDocumentDescription() = documentDescription
