package app.text2

import java.util.Date

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun String?.nullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }

fun parseTime(time: String?, pattern: String): Date? = time?.parseDate(pattern)
