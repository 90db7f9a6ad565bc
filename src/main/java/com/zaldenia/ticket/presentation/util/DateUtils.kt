package com.zaldenia.ticket.presentation.util

import app.text2.formatDate
import app.text2.formatDay
import app.text2.formatMonthNumber
import app.text2.formatYear
import java.util.Calendar
import java.util.Date

/** Converts a date to a timestamp in milliseconds with the given timeDate */
fun Date.toMillis(timeDate: String): Long {
    val timeArray = timeDate.split(":")
    val calendar = Calendar.getInstance()
    // Each date field is formatted to text and parsed back; a non-numeric result throws
    // NumberFormatException.
    val year = formatYear().parseIntOrZero()
    // Calendar months are zero-based, so "03" becomes index 2.
    val month = formatMonthNumber().parseMonthIndex()
    val day = formatDay().parseIntOrZero()
    // Without ":" the same single value feeds both hour and minute, so "9" becomes 09:09.
    val hour = timeArray.firstOrNull().parseIntOrZero()
    val minute = timeArray.lastOrNull().parseIntOrZero()
    // Seconds and milliseconds keep the current clock values, since this set call leaves them
    // unchanged.
    calendar.set(year, month, day, hour, minute)
    return calendar.timeInMillis
}

/** Get today date in format "yyyy-MM-dd" */
fun getTodayDate(): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    // Falls back to an empty string when formatting returns null.
    return calendar.time.formatDate("yyyy-MM-dd") ?: ""
}

/** Parses a string to an integer, returning 0 if the input is null. */
private fun String?.parseIntOrZero(): Int = this?.toInt() ?: 0

/** Parses a month string to a zero-based month index, returning -1 if the input is null. */
private fun String?.parseMonthIndex(): Int = (this?.toInt() ?: 0) - 1
