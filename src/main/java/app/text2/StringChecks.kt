/*
 * Each function just calls the String extension of the same name, so its results and edge cases
 * match that extension exactly.
 */
package app.text2

// Plain-call forms of the String checks in StringExtensionsKt.kt (isValidEmail(value) and so on), the form the
// register and frequent-traveller view models call them in.

fun isValidEmail(value: String): Boolean = value.isValidEmail()

fun isValidDni(value: String): Boolean = value.isValidDni()

fun isValidNie(value: String): Boolean = value.isValidNie()

fun isStrongPassword(value: String): Boolean = value.isStrongPassword()

fun isDniFormat(value: String): Boolean = value.isDniFormat()

fun isNieFormat(value: String): Boolean = value.isNieFormat()
