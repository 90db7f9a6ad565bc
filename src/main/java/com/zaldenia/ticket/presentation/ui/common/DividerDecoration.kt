/*
 * Draws a solid gap between vertical list rows by handing the stock divider decoration a plain
 * shape drawable, whose intrinsic height, computed from height and context, sets the gap's
 * thickness and whose paint sets its color.
 */
package com.zaldenia.ticket.presentation.ui.common

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import es.galvadex.easymvvm.android.extension.b_2

class DividerDecoration(
    context: Context,
    height: Int = 8,
    @ColorInt
    color: Int = 0x000000
) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
    init {
        val gapDrawable = ShapeDrawable().apply {
            intrinsicHeight = b_2.a(height, context)
            paint.color = color
        }

        setDrawable(gapDrawable)
    }
}
