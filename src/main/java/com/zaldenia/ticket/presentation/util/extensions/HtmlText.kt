/*
 * Renders an HTML string into a TextView as styled text through Html.fromHtml.
 */
package com.zaldenia.ticket.presentation.util.extensions

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.Html.fromHtml
import android.widget.TextView

fun TextView.setHtmlText(html: String) {
    // Android N added the flags overload, and legacy mode keeps the older call's block spacing.
    text = if (SDK_INT >= VERSION_CODES.N) {
        fromHtml(html, FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        fromHtml(html)
    }
}
