/*
 * Decides card expiry by parsing the month and year, then comparing now with the first instant of
 * the following month.
 */
package com.zaldenia.ticket.presentation.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** True when a saved card's expiry date ("MM-yyyy", as the card service sends it) has passed; the
 * card stays valid through the last day of that month. An unreadable date is not expired. */
fun String.isExpired(): Boolean {
    val expiry = runCatching { SimpleDateFormat("MM-yyyy", Locale.US).parse(this) }.getOrNull()
        ?: return false
    // Month 04 parses to its first day, and adding one month gives the first of 05; the card
    // counts as expired from that instant.
    val endOfMonth = Calendar.getInstance().apply {
        time = expiry
        add(Calendar.MONTH, 1)
    }
    // Not before means now is equal to or after that instant.
    return !Calendar.getInstance().before(endOfMonth)
}
