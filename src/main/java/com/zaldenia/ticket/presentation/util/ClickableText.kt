/*
 * Builds a spannable with one clickable span over the first occurrence of the link text. It then
 * installs the spannable with a link movement method, so taps reach the span.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [text] in [textView] with the part [linkText] as a link that opens [url] in the browser.
 * [view] gets the whole text as its content description; a subtitle link is not underlined.
 */
fun setClickableText(
    textView: TextView,
    context: Context,
    text: String,
    linkText: String,
    view: View,
    isSubtitle: Boolean,
    url: String
) {
    val spannable = SpannableString(text)
    // Only the first match is linked. For text "Read the terms" and linkText "terms", start is 9
    // and the span covers 9 to 14. When linkText is absent, indexOf gives -1 and the text is shown
    // plain.
    val start = text.indexOf(linkText)
    if (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The super call applies the link colour and underline, and this line then turns
                // the underline off for subtitles.
                ds.isUnderlineText = !isSubtitle
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = spannable
    // Without this movement method the clickable span would not receive taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    view.contentDescription = text
}
