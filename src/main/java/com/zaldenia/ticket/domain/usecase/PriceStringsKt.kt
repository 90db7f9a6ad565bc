/*
 * Parses both comma-format strings with parseCommaFloat, adds them, and returns the numeric sum
 * via toString.
 */
package com.zaldenia.ticket.domain.usecase

import app.text2.parseCommaFloat

fun String.addNumbers(number: String): String {
    return (this.parseCommaFloat() +  number.parseCommaFloat()).toString()
}
