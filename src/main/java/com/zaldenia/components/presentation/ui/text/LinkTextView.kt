/*
 * Shows HTML-formatted text with its links drawn in the accent colour, without underline, and
 * clickable through LinkMovementMethod. Each constructor passes the text the superclass has
 * already loaded to setSpannableText, so text set in XML is converted when the view is created.
 * Code that sets text later should pass raw HTML to setSpannableText rather than assigning text
 * directly.
 */
package com.zaldenia.components.presentation.ui.text

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaldenia.components.R

class LinkTextView :
    AppCompatTextView {
    constructor(context: Context) : super(context) {
        setSpannableText(text.toString())
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setSpannableText(text.toString())
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        setSpannableText(text.toString())
    }

    fun setSpannableText(string: String) {
        // Without this movement method the link spans are drawn but taps on them do nothing.
        movementMethod = LinkMovementMethod.getInstance()
        text = Html.fromHtml(string)
        // The result of fromHtml is copied into a SpannableString so its spans can be removed and
        // replaced.
        val spannableString = SpannableString(text)
        // Replace each link span with one drawn in the accent colour and without underline
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
            val start = spannableString.getSpanStart(urlSpan)
            val end = spannableString.getSpanEnd(urlSpan)
            // The original span is removed so that only the coloured span styles that range and
            // handles taps on it.
            spannableString.removeSpan(urlSpan)
            spannableString.setSpan(
                ColoredUrlSpan(urlSpan.url, context.getColor(R.color.ACCENT_COLOR)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannableString
    }

    /**
     * Keeps URLSpan's click behaviour for the given url and only changes how the link is drawn.
     */
    private class ColoredUrlSpan(url: String?, val color: Int) : URLSpan(url) {
        override fun updateDrawState(drawState: TextPaint) {
            // The superclass styling is applied first, so the underline and colour set below
            // override it.
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            drawState.color = color
        }
    }
}
