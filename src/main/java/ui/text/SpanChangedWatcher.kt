/*
 * Adapts Android's SpanWatcher to one lambda, so that only span changes reach the caller while
 * added and removed spans are dropped.
 */
package ui.text

import kotlin.Function6 as Document
import android.text.SpanWatcher
import android.text.Spannable

/**
 * Document is only an import alias for Function6, so the callback takes the six onSpanChanged
 * arguments in their order.
 */
class SpanChangedWatcher(
    private val onSpanChanged: Document<Spannable?, Any?, Int, Int, Int, Int, Unit>
) : SpanWatcher {
    override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {
        // Do nothing.
    }

    override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {
        // Do nothing.
    }

    override fun onSpanChanged(
        text: Spannable?,
        what: Any?,
        oldStart: Int,
        oldEnd: Int,
        newStart: Int,
        newEnd: Int
    ) {
        onSpanChanged.invoke(text, what, oldStart, oldEnd, newStart, newEnd)
    }
}
