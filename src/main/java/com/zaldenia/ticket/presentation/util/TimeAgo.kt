package com.zaldenia.ticket.presentation.util

import android.content.Context
import android.text.format.DateUtils

/**
 * How long ago the given time in milliseconds was, as the platform's relative time text in the
 * context's language, e.g. "5 minutes ago".
 */
fun timeAgo(timestamp: Long, context: Context): String =
    DateUtils.getRelativeDateTimeString(
        context,
        timestamp,
        DateUtils.MINUTE_IN_MILLIS,
        DateUtils.WEEK_IN_MILLIS,
        0
    ).toString()
