/*
 * Draws a copy of the current section's header over a RecyclerView, so the header stays pinned
 * while its section scrolls beneath it. onDrawOver takes the row at the top, walks back with
 * isHeader to that row's header, and gets the header's view from a one-entry cache or from a fresh
 * holder that is bound and measured off the list. When the next real header reaches the pinned
 * one, drawPushedHeader slides the pinned header up and either clips or fades it. An adapter
 * change or a layout change of the list clears the cache, and the cached view's bottom decides
 * which touches are taken.
 */
package com.zaldenia.components.presentation.ui.recycler_view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    parent: RecyclerView,
    private val fadeHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the header's position and its bound holder, reused from frame to frame until onChanged
     * or a layout change of the list sets it back to null.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    companion object {
        const val HEADER_TYPE_PINNED = 1
        const val HEADER_TYPE_NONE = 0

        const val DEFAULT_TYPE = 0
        const val MAX_ALPHA = 255
        const val DEFAULT_OFFSET = 0
    }

    init {
        // Only the adapter attached at construction is observed, and only its onChanged callback
        // clears the cache.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cachedHeader = null
            }
        })
        parent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            cachedHeader = null
        }
        // Consumes touches that start on the pinned header
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                // With no cached header the bound falls back to 0. Returning true keeps the
                // gesture from reaching the rows drawn under the header.
                return if(motionEvent.action == MotionEvent.ACTION_DOWN && motionEvent.y <= cachedHeader?.second?.itemView?.bottom?: 0) {
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * The header sits outside the view hierarchy at its own 0,0 layout, so it is placed by
     * translating the canvas by dy.
     */
    private fun drawHeader(canvas: Canvas, header: View, dy: Int) {
        canvas.save()
        canvas.translate(0F, dy.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * Width is the list width minus its horizontal padding, and height is left free so the header
     * takes its wrap size. Laying out at 0,0 makes header.bottom equal its measured height.
     */
    private fun measureAndLayout(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        header.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                header.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                header.layoutParams.height
            )
        )

        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Returns the first child whose decorated bounds, margins included, contain the y value, with
     * top inclusive and bottom exclusive: bounds 100 to 150 match 100 but not 150.
     */
    private fun findChildUnder(parent: RecyclerView, height: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            if (rect.bottom > height && rect.top <= height) {
                return child
            }
        }
        return null
    }

    /**
     * Walks back from itemPosition to 0. With headers at 0 and 5, item 7 gives 5, and -1 means no
     * header lies at or above the item.
     */
    private fun findHeaderPosition(itemPosition: Int): Int {
        for (index in itemPosition downTo DEFAULT_TYPE) {
            if (isHeader(index)) {
                return index
            }
        }
        return -1
    }

    private fun getHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter ?: return null

        val headerPosition = findHeaderPosition(itemPosition)
        if (headerPosition == -1) return null
        val headerType = adapter.getItemViewType(headerPosition)
        // Reuse the cached header while it still matches position and view type
        cachedHeader?.let {
            if (it.first == headerPosition && it.second.itemViewType == headerType) {
                return it.second.itemView
            }
        }
        // The holder is created and bound straight through the adapter rather than taken from the
        // list's recycled views, then laid out so it can be drawn before it is cached.
        val header = adapter.createViewHolder(parent, headerType)?.also { header ->
            @Suppress("UNCHECKED_CAST")
            (parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onBindViewHolder(header, headerPosition)
            measureAndLayout(parent, header.itemView)
            cachedHeader = headerPosition to header
        }
        return header?.itemView
    }

    /**
     * Example without fading: with the next header's top at 30 and the current height at 50, the
     * canvas moves by -20, so the current bottom meets the next header and the clip hides anything
     * above topOffset. With fading, alpha is (top - topOffset) / next height * 255, so top 40,
     * offset 0 and height 80 give 127.
     */
    private fun drawPushedHeader(canvas: Canvas, currentHeader: View, nextHeader: View, topOffset: Int) {
        canvas.save()
        if(!fadeHeader) {
            canvas.clipRect(0, topOffset, canvas.width, currentHeader.height + topOffset)
        } else {
            canvas.saveLayerAlpha(
                RectF(
                    0F,
                    0F,
                    canvas.width.toFloat(),
                    canvas.height.toFloat()
                ),
                (((nextHeader.top - topOffset).toFloat() / nextHeader.height.toFloat()) * MAX_ALPHA).toInt()
            )
        }
        // Places the current header right above the next one
        canvas.translate(0F, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)
        // saveLayerAlpha pushed a second save, so the fading path needs two restores to get back
        // to the state saved at entry.
        if(fadeHeader) {
            canvas.restore()
        }
        canvas.restore()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // The row under the top-left corner inside the padding decides which section is current.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat()) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == -1) return
        val header = getHeaderView(topChildPosition, parent) ?: return
        // The row just under the pinned header's lower edge decides between pushing the header and
        // drawing it plainly.
        val child = findChildUnder(parent, header.bottom + parent.paddingTop) ?: return
        val childPosition = parent.getChildAdapterPosition(child)
        if (childPosition != -1 && isHeader(childPosition)) {
            drawPushedHeader(canvas, header, child, parent.paddingTop)
        } else {
            drawHeader(canvas, header, parent.paddingTop)
        }
    }
}
