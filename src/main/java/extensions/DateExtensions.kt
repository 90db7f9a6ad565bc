package extensions

import app.text2.formatDate
import java.util.Date

/**
 * The date as the calendar reads it out to accessibility services beside the day number: weekday,
 * month and year, e.g. "Monday, December 2026".
 */
fun Date.toReadableDate(): String = formatDate("EEEE, MMMM yyyy").orEmpty()
