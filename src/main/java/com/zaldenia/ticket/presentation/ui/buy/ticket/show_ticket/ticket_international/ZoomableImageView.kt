/*
 * Scales the view itself, not its drawable, from pinch gestures. The detector's factor multiplies
 * the current zoom, the result is clamped to between 1 and 4, and the view is pivoted on the
 * fingers' focus point.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Ticket page image that the user pinches to zoom, between MIN_SCALE and MAX_SCALE, around the
 * point between the fingers.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var zoom = MIN_SCALE

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: a zoom of 3 and a factor of 1.5 give 4.5, which is clamped to 4.
            zoom = (zoom * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Returning true keeps the whole gesture coming to this view, even touches the detector
        // does not use.
        return true
    }

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
