package com.zaldenia.ticket.presentation.util

import app.text2.isValidDni
import app.text2.isValidNie
import com.zaldenia.ticket.domain.exception.ValidationError

/**
 * Errors of a DNI or NIE number: a number that starts with X, Y or Z is checked as a NIE, any
 * other as a DNI; a valid one gives no errors.
 */
fun String.validateDocument(): List<ValidationError> =
    when {
        firstOrNull()?.uppercaseChar() in listOf('X', 'Y', 'Z') ->
            if (isValidNie()) emptyList() else listOf(ValidationError.InvalidNIE)
        isValidDni() -> emptyList()
        else -> listOf(ValidationError.InvalidDNI)
    }
