package com.zaldenia.components.presentation.ui.recycler_view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapTopLinearLayoutManager : LinearLayoutManager {

    /**
     * Creates a vertical [LinearLayoutManager]
     *
     * @param context Current context, will be used to access resources.
     */
    constructor(context: Context?) : super(context)

    /**
     * @param context       Current context, will be used to access resources.
     * @param orientation   Layout VERTICAL or HORIZONTAL
     * @param reverseLayout When set to true, layouts from end to start.
     */
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    /**
     * Constructor used when layout parameters are inflated from XML.
     *
     * @param context  The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view
     * @param defStyle The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may
     * either be an attribute resource, whose value will be retrieved
     * from the current theme, or an explicit style resource.
     * @param defStyleRes Resource identifier of a style resource that
     * supplies default values for the view, used only if
     * defStyleAttr is 0 or can not be found in the theme. Can be 0
     * to not look for defaults.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )

    /**
     * Overriding this method replaces the default [LinearSmoothScroller] with a [TopSnapScroller]
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State,
        position: Int
    ) {
        // The anonymous scroller takes its scroll direction from this layout manager, so it
        // follows this manager's orientation and reverse setting.
        val scroller: RecyclerView.SmoothScroller = object : TopSnapScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SnapTopLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        // The position is passed on unchecked, so callers must supply an index within the
        // adapter's item count.
        scroller.targetPosition = position
        // The scroll runs on this layout manager, so it is replaced if another smooth scroll
        // starts before it finishes.
        startSmoothScroll(scroller)
    }

    /**
     * This class adds to the [LinearSmoothScroller] the ability of adapt to the top snap
     */
    internal abstract class TopSnapScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * With SNAP_TO_START the target item stops with its top edge aligned to the top of the
         * list, not just made visible. This applies only to vertical scrolling, because horizontal
         * snapping keeps the default preference.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
