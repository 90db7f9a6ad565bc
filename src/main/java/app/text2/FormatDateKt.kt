package app.text2

import java.util.Date

/**
 * [date] in the pattern [outputFormat], as [Date.formatDate] gives it; the form that callers
 * passing the date first use.
 */
fun formatDate(date: Date, outputFormat: String, timezone: String? = null): String? =
    date.formatDate(outputFormat, timezone)
