package com.zaldenia.ticket.presentation.util

import app.text2.isValidDni
import app.text2.isValidNie
import com.zaldenia.ticket.domain.exception.ValidationError

/** Checks a document number typed without its type: empty, or neither a valid DNI nor NIE. */
fun String.validateDocumentNumber(): List<ValidationError> = when {
    isEmpty() -> listOf(ValidationError.EmptyDocument)
    isValidDni() || isValidNie() -> emptyList()
    else -> listOf(ValidationError.InvalidDocument)
}
