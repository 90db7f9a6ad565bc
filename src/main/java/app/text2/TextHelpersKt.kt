package app.text2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun String?.sanitize(): String = this ?: ""

fun String?.valueOrEmpty(): String = this ?: ""

fun String?.orEmptyText(): String = this ?: ""

fun String?.normalize(): String = this ?: ""

fun String?.normalizeText(): String = this ?: ""

fun String.parseDateWithPattern(pattern: String): Date? = runCatching {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
}.getOrNull()

fun String.parseDateOrNull(pattern: String): Date? = parseDateWithPattern(pattern)

fun parseTime(time: String?, pattern: String): Date? = time?.parseDateWithPattern(pattern)

fun Date.formatDateDefault(pattern: String): String? = formatDate(pattern)

fun Date.formatDateTime(pattern: String): String? = formatDate(pattern)

fun Date.formatDateWithPattern(pattern: String): String? = formatDate(pattern)

fun String.toFloatComma(): Float = parseCommaFloat()

fun String?.nullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }
