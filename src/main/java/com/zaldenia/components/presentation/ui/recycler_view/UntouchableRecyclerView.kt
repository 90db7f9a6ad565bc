/*
 * RecyclerView whose touch handling is replaced: each touch event only triggers performClick and
 * is reported as unconsumed.
 */
package com.zaldenia.components.presentation.ui.recycler_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {
    //TODO: Validar la necesidad de performClick Acces.
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        performClick()
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here.
        return false
    }
    override fun performClick(): Boolean {
        super.performClick()
        return false
    }
}
