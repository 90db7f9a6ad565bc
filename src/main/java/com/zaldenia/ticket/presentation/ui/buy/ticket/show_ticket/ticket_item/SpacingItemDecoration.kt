/*
 * Adds the same horizontal gap to the left and right of every item, using a dimension resource
 * truncated once to whole pixels; top and bottom offsets stay zero.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context, @DimenRes space: Int) : RecyclerView.ItemDecoration() {

    private val spaceValue = context.resources.getDimension(space).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spaceValue
        outRect.right = spaceValue
    }
}
