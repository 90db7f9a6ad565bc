package app.text2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * Formats a [Date] to a [String] in a specific date format.
 *
 * @return a [String] in a specific date format. For example, "05/04/2020".
 */
internal fun Date.formatDate(
    outputFormat: String,
    timezone: String? = null
): String? {
    // Any failure, such as an invalid pattern, is logged and turns into null instead of throwing.
    return runCatching {
        SimpleDateFormat(outputFormat, Locale.getDefault()).apply {
            // An unknown zone ID makes getTimeZone fall back to GMT rather than fail; null uses
            // the device default.
            this.timeZone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        }.format(this)
    }.onFailure {
        Timber.e(it)
    }.getOrNull()
}

/**
 * Retrieves a Date with a datetime at the beginning of the first day of the month
 *
 * @param month The zero-based month.
 * @param year The year.
 * @return [Date]
 */
fun firstDayOfMonth(month: Int, year: Int): Date {
    // Built in the device's default time zone at 00:00; month is zero-based, so 3 with 2020 gives
    // 1 April 2020.
    return GregorianCalendar(year, month, 1).time
}

/**
 * Extension to convert a [Date] to the specified timezone, discarding time information.
 *
 * @param timezone The target timezone identifier (e.g., "America/New_York").
 * @return A new [Date] set to midnight in the given timezone, or null if formatting or parsing fails.
 */
fun Date.toDateInZone(timezone: String): Date? {
    // Round-trips through the calendar date in the default zone, then reads that date back as
    // midnight in the target zone; 23:30 on 4 May locally gives 00:00 on 4 May in the target zone.
    val localEndPeriodDate = formatDate("dd/MM/yyyy")?.parseDate(
        inputFormat = "dd/MM/yyyy",
        timeZone = timezone
    )

    return localEndPeriodDate
}

/**
 * The reverse of [toDateInZone]: the calendar date of this [Date] in [timezone], read back as
 * midnight in the device's default time zone, or null if formatting or parsing fails.
 */
fun Date.toLocalDateFromZone(timezone: String): Date? = formatDate("dd/MM/yyyy", timezone)?.parseDate("dd/MM/yyyy")

/**
 * Extension that returns the day string of the [Date]. For example, Sunday.
 *
 * @return [String]
 */
fun Date.formatWeekday(timezone: String? = null) = formatDate("EEEE", timezone)

/**
 * Extension that returns the four-digit year of the [Date]. For example, "2020".
 *
 * @return [String]
 */
fun Date.formatYear(timezone: String? = null) = formatDate("yyyy", timezone)

/**
 * Extension that returns only the two-digit day of month of the [Date]. For example, "05".
 *
 * @return [String]
 */
fun Date.formatDay(timezone: String? = null) = formatDate("dd", timezone)

/**
 * Extension that returns only month number string of the [Date]. For example, "04".
 *
 * @return [String]
 */
fun Date.formatMonthNumber(timezone: String? = null) = formatDate("MM", timezone)

/**
 * Extension that returns only fully qualified month name of the [Date]. For example, "April".
 *
 * @return [String]
 */
fun Date.formatMonthName(timezone: String? = null) = formatDate("MMMM", timezone)

/**
 * Extension that returns only shortly qualified month name of the [Date]. For example, "Apr" instead of "April".
 *
 * @return [String]
 */
fun Date.formatShortMonth() = formatDate("MMM")

/**
 * Extension that returns only minute number of the [Date]. For example, "01".
 *
 * @return [String]
 */
fun Date.formatMinute(timezone: String? = null) = formatDate("mm", timezone)

/**
 * Extension that returns only hour number of the [Date]. For example, "01".
 *
 * @return [String]
 */
fun Date.formatHour(timezone: String? = null) = formatDate("HH", timezone)

/**
 * Extension that returns only second number of the [Date]. For example, "01".
 *
 * @return [String]
 */
fun Date.formatSecond(timezone: String? = null) = formatDate("ss", timezone)
