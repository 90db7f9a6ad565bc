/*
 * Form checks that each return the single error to show, or null. The phone check tests for
 * emptiness before asking isValidPhone. The DNI and NIE checks pick which control letter to test
 * either by number format or by first letter. Unlike validateDocumentNumber, the first-letter
 * check never tries a NIE-looking number as a DNI.
 */
package com.zaldenia.ticket.presentation.util

import app.text2.isDniFormat
import app.text2.isNieFormat
import app.text2.isValidDni
import app.text2.isValidNie
import com.zaldenia.ticket.domain.exception.ValidationError

/**
 * Form checks that give the [ValidationError] to show, or null when the value passes.
 */
object DocumentValidator {

    /**
     * Checks a mobile phone: an empty number is EmptyPhone, one that [isValidPhone] refuses is
     * InvalidPhone.
     */
    fun validate(countryCode: String, nationalNumber: String): ValidationError? = when {
        // Emptiness is tested first, so an empty number always gives EmptyPhone and never reaches
        // isValidPhone.
        nationalNumber.isEmpty() -> ValidationError.EmptyPhone
        !isValidPhone(countryCode, nationalNumber) -> ValidationError.InvalidPhone
        else -> null
    }
}

/**
 * Checks the control letter of a number in DNI or NIE format; a number in neither format passes.
 */
fun validateDocumentFormat(number: String): ValidationError? = when {
    // The format tests decide which control-letter check applies, and only a failed letter gives
    // an error.
    number.isDniFormat() && !number.isValidDni() -> ValidationError.InvalidDNI
    number.isNieFormat() && !number.isValidNie() -> ValidationError.InvalidNIE
    else -> null
}

/**
 * Errors of a DNI or NIE number: a number that starts with X, Y or Z is checked as a NIE, any
 * other as a DNI; a valid one gives no errors.
 */
fun String.validateDocument(): List<ValidationError> =
    when {
        // Letter case is ignored, so a lower-case x is also checked as a NIE. An empty string
        // skips this branch and goes to the DNI test.
        firstOrNull()?.uppercaseChar() in listOf('X', 'Y', 'Z') ->
            if (isValidNie()) emptyList() else listOf(ValidationError.InvalidNIE)
        isValidDni() -> emptyList()
        else -> listOf(ValidationError.InvalidDNI)
    }
