/*
 * Null helpers: each swaps null for a fixed or given default, or skips parsing when the text is
 * null.
 */
package app.text2

import java.util.Date

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Only empty text becomes null; blank text such as a single space is kept.
 */
fun String?.nullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }

fun parseTime(time: String?, pattern: String): Date? = time?.parseDate(pattern)

fun Boolean?.orDefault(defaultValue: Boolean = false): Boolean = this ?: defaultValue

fun parseDate(time: String?, pattern: String, timeZone: String? = null): Date? = time?.parseDate(pattern, timeZone)
