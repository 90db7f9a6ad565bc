package app.text2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Spannable which is used to alter the typeface of a text input.
 *
 * @param typeface The [Typeface] to set.
 */
class TypefaceSpan(private val typeface: Typeface?): MetricAffectingSpan() {
    /**
     * A null typeface sets the paint back to its default.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    /**
     * Measurement is set too, so line widths match the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
