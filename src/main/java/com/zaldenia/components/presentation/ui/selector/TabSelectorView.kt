/*
 * Shows a grid of tabs whose state lives in one immutable Model. Each public setter copies the
 * model with one field changed and passes it to setData. Until viewsSetup is true the model is
 * only stored. setup then builds a TabSelectorAdapter from the model and applies it through
 * setupData, and after that every setter pushes its change to the adapter and the grid at once. A
 * numColumns value from XML attributes goes straight to the grid.
 */
package com.zaldenia.components.presentation.ui.selector

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.getIntOrThrow
import com.zaldenia.components.R
import app.ui.binding.GridBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class TabSelectorView : BaseBindingView<GridBinding> {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var model: Model = Model()

    fun setAccessibilityListener(listener: (View, String, Boolean) -> Unit) {
        setData(model.copy(accessibilityListener = listener))
    }

    fun setItems(items: List<Model.Item>) {
        setData(model.copy(items = items))
    }

    fun setNumColumns(numColumns: Int) {
        setData(model.copy(numColumns = numColumns))
    }

    private fun setAttrNumColumns(numColumns: Int) {
        binding.grid.numColumns = numColumns
    }

    fun setSelectedItem(selectedItem: Int?) {
        setData(model.copy(selectedItemId = selectedItem))
    }

    fun setUnselectedTabColor(unselectedTabColor: Int) {
        setData(model.copy(unselectedTabColor = unselectedTabColor))
    }

    /**
     * On a screen that scrolls (no height given), the grid shows every row of its tabs, not one
     * row that scrolls inside itself.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is 536870911, the largest size the 30 size bits of a MeasureSpec can
        // hold. AT_MOST with that size lets the grid grow to its full height.
        super.onMeasure(
            widthMeasureSpec,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST) else heightMeasureSpec
        )
    }

    override fun createBinding(context: Context): GridBinding {
        return GridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getAttributes(): IntArray {
        return R.styleable.TabSelectorView
    }

    override fun setup(mainLayout: View) {
        // unselectedTabColor is not passed here. setupData, called right after, assigns it along
        // with the other fields.
        binding.grid.adapter = TabSelectorAdapter(
            items = model.items.toMutableList(),
            context = context,
            selectedItemId = model.selectedItemId,
            accessibilityListener = model.accessibilityListener
        )
        setupData(model)
    }

    override fun setupAttributes(ta: TypedArray) {
        // Applied only when the attribute is present. A non-null model.numColumns later replaces
        // it in setupData.
        if (ta.hasValue(R.styleable.TabSelectorView_numColumns)) {
            setAttrNumColumns(ta.getIntOrThrow(R.styleable.TabSelectorView_numColumns))
        }
    }

    private fun setData(model: Model) {
        this.model = model
        if(viewsSetup) {
            setupData(model)
        }
    }

    private fun setupData(model: Model) {
        (binding.grid.adapter as? TabSelectorAdapter)?.run {
            // selectedItemId is set before replaceItems calls notifyDataSetChanged, so the redraw
            // uses the new selection.
            selectedItemId = model.selectedItemId
            replaceItems(model.items)
            unselectedTabColor = model.unselectedTabColor
            accessibilityListener = model.accessibilityListener
        }
        // A null numColumns leaves the grid's current column count, whether it came from XML or an
        // earlier call, unchanged.
        model.numColumns?.let {
            binding.grid.numColumns = it
        }
    }

    data class Model(
        val items: List<Item> = listOf(),
        val selectedItemId: Int? = null,
        val numColumns: Int? = null,
        val accessibilityListener: ((View, String, Boolean) -> Unit)? = null,
        val unselectedTabColor: Int? = null
    ) {
        class Item(val id: Int, val text: String, val onClick: ((id: Int) -> Unit)? = null)
    }
}
