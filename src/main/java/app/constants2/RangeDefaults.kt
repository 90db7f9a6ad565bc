/*
 * defaultRange gives 0 to 1440, a full day in minutes.
 */
package app.constants2

/**
 * Time-of-day ranges of the train filters, in minutes from midnight: the whole day, which filters
 * nothing.
 */
object RangeDefaults {
    fun defaultRange(): Pair<Int, Int> = 0 to 24 * 60
}
