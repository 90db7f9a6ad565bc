package utils

/**
 * Reads an amount written with a decimal comma, such as "12,50", as a number.
 */
fun String.parseAmount(): Double = replace(',', '.').toDouble()
