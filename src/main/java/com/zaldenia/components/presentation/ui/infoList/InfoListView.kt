package com.zaldenia.components.presentation.ui.infoList

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerListBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class InfoListView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<RecyclerListBinding>(context, attrSet, defStyle) {

    /**
     * Changes made before the views are set up are kept here and applied by setup(); after that,
     * each change rebuilds the list at once.
     */
    private var data: Model = Model()
        set(model) {
            field = model
            if (viewsSetup) {
                setupData(model)
            }
        }

    override fun createBinding(context: Context): RecyclerListBinding = RecyclerListBinding
        .inflate(LayoutInflater.from(context), this, true)

    override fun setup(mainLayout: View) {
        setupData(data)
    }

    private fun setupData(data: Model) {
        // A null list leaves the RecyclerView untouched. An empty list, which is the default,
        // still attaches a layout manager and an adapter with no rows.
        data.listItems?.let { list ->
            binding.recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.isNestedScrollingEnabled = data.isNestedScrollingEnabled
            // A new adapter is created on every change to any field, so a toggle of nested
            // scrolling also rebinds every row.
            binding.recyclerView.adapter = InfoListAdapter(list, data.accessibilityListener)
        }
    }

    /**
     * Returns null because this view declares no styleable attributes, so setupAttributes has
     * nothing to read.
     */
    override fun getAttributes(): IntArray? = null

    override fun setupAttributes(ta: TypedArray) {
        // No style settings
    }

    /**
     * Setter for list items
     * Values:
     * List<InfoListItem>: List of model objects to shape the list
     */
    fun setListItems(list: List<InfoListItem>) {
        data = data.copy(listItems = list)
    }

    /**
     * Setter for nested scrolling
     * Values:
     * true: nested scrolling is enabled
     * false: nested scrolling is not enabled
     */
    fun setNestedScrollingFlag(nestedScrolling: Boolean) {
        data = data.copy(isNestedScrollingEnabled = nestedScrolling)
    }

    /**
     * Setter for accessibility
     * Values:
     * (View, String) -> Unit: View to attach the accessibility config and the text
     *
     * Usage:
     * setAccessibilityListener { view, text ->
     *      view.contentDescription = text
     * }
     */
    fun setAccessibilityListener(listener: (View, String) -> Unit) {
        data = data.copy(accessibilityListener = listener)
    }

    /**
     * Nested scrolling is off unless set, and the accessibility listener is handed to the adapter
     * even when it is null.
     */
    data class Model(
        val listItems: List<InfoListItem>? = ArrayList(),
        val isNestedScrollingEnabled: Boolean = false,
        val accessibilityListener: ((View, String) -> Unit)? = null
    )
}
