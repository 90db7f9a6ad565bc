/*
 * Horizontal carousel list that, on its first adapter assignment, installs a reversed horizontal
 * LinearLayoutManager and a data observer, then after a full data change pads both sides once so
 * the first child sits centered.
 */
package com.zaldenia.components.presentation.ui.recycler_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalCarouselRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs)  {

    var trainWithLocomotive: Boolean = true
    var listSize: Int = 0

    private var paddingApplied: Boolean = false

    private var initialized: Boolean = false

    fun <T : RecyclerView.ViewHolder> setCarouselAdapter(newAdapter: Adapter<T>) {
        // Only the first call takes effect; later adapters are ignored because initialized stays
        // true.
        if (!initialized) {
            // Horizontal direction of [RecyclerView]
            val orientation = HORIZONTAL_ORIENTATION
            val orientationLayoutManager  = LinearLayoutManager(context, orientation, true)
            // Invert the order of [RecyclerView]
            orientationLayoutManager.reverseLayout = true
            layoutManager = orientationLayoutManager

            newAdapter.registerAdapterDataObserver(object : AdapterDataObserver() {
                // Only onChanged is overridden, so notifyDataSetChanged triggers centering, while
                // item-range notifications do nothing here.
                override fun onChanged() {
                    val view = this@HorizontalCarouselRecyclerView
                    // Defer the calculation until the posted message runs, once children are laid out
                    view.post {
                        // Center the first item by padding both sides once
                        if (!view.paddingApplied && view.childCount > 1) {
                            // Works out to half the view width minus half the first child's width;
                            // e.g. width 1080, child 300: 540 - 300 + 150 = 390, so the child
                            // spans 390 to 690.
                            val padding = (view.width / 2) - view.getChildAt(0).width + ((view.getChildAt(0).width) / 2)
                            view.setPadding(padding, 0, padding, 0)
                            view.paddingApplied = true
                        }
                    }
                }
            })

            adapter = newAdapter
            initialized = true
        }

    }

    companion object {
        const val HORIZONTAL_ORIENTATION = LinearLayoutManager.HORIZONTAL
        const val INITIAL_POSITION = 0
    }
}
