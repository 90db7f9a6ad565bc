/*
 * Validates a document number typed without its type, returning a list of errors for the caller to
 * show.
 */
package com.zaldenia.ticket.presentation.util

import app.text2.isValidDni
import app.text2.isValidNie
import com.zaldenia.ticket.domain.exception.ValidationError

/**
 * Checks a document number typed without its type, in the errors its callers (the passenger form,
 * the points card) show: one that starts as a NIE (X, Y or Z) and is not valid is an invalid NIE;
 * any other that is neither a valid DNI nor NIE, an empty one included, an invalid DNI.
 */
fun String.validateDocumentNumber(): List<ValidationError> = when {
    // Numbers valid as either type pass first, so the prefix check below only sorts failures.
    // "X123" fails both and is an invalid NIE; "123" is an invalid DNI.
    isValidDni() || isValidNie() -> emptyList()
    firstOrNull()?.uppercaseChar() in listOf('X', 'Y', 'Z') -> listOf(ValidationError.InvalidNIE)
    else -> listOf(ValidationError.InvalidDNI)
}
