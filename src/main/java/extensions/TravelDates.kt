package extensions

import app.text2.formatDate
import java.util.Date

/**
 * The day of the date, as the travel list groups and heads its rows by: "14 de diciembre".
 */
fun Date.formatDateKey() = formatDate("d 'de' MMMM")

/**
 * The time of day of the date: "08:30".
 */
fun Date.formatTimeOfDay() = formatDate("HH:mm")
