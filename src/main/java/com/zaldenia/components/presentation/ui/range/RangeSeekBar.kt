/*
 * Wraps a two-thumb slider for picking an integer sub-range, with min and max labels taken from
 * XML attributes. Each public setter copies the model with one field changed, and setData pushes
 * the whole model onto the slider at once: bounds, step, both thumb values and content
 * description. The change callback is added at most once per view, and it keeps calling the
 * listener from the model current when it was added.
 */
package com.zaldenia.components.presentation.ui.range

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.RangeSliderBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView

class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseBindingView<RangeSliderBinding>(
        context,
        attrs,
        defStyleAttr
    ) {

    companion object {
        const val NO_OFFSET = 0
        const val UNIT_SPAN = 1
        const val MIN_SPAN = 1
        /**
         * A step of 1 keeps thumbs on whole numbers, so the listener's toInt drops nothing.
         */
        const val STEP_SIZE = 1
    }

    /**
     * selectedRange takes its default from range only at construction; copy(range = 0 to 10) on a
     * default model keeps selectedRange at (1, 1).
     */
    data class Model(
        val range: Pair<Int, Int> = Pair(MIN_SPAN, MIN_SPAN),
        val selectedRange: Pair<Int, Int> = range,
        val listener: ((Pair<Int, Int>) -> Unit)? = null,
        val contentDescription: String? = null
    )

    private var model = Model()
    /**
     * Guards against adding a second change callback when setupData runs again.
     */
    private var listenerAttached = false

    private fun setData(model: Model) {
        this.model = model
        // Unlike the QR view there is no viewsSetup check, so binding is used right away.
        setupData(model)
    }

    private fun setupData(model: Model) {

        binding.slider.apply {
            valueFrom = model.range.first.toFloat()
            valueTo = model.range.second.toFloat()
            stepSize = STEP_SIZE.toFloat()
            // The first value sets the lower thumb and the second the upper; the Material slider
            // expects both to lie within valueFrom and valueTo.
            values = listOf(
                model.selectedRange.first.toFloat(),
                model.selectedRange.second.toFloat()
            )
            contentDescription = model.contentDescription

            // setListener(null) afterwards does not remove the callback already added.
            if (!listenerAttached && model.listener != null) {
                // Reports both thumb positions as whole numbers on every change
                addOnChangeListener { _, _, _ ->
                    model.listener.invoke(Pair(values[0].toInt(), values[1].toInt()))
                }
                listenerAttached = true
            }
        }
    }

    override fun createBinding(context: Context): RangeSliderBinding {
        val root = RangeSliderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        return root
    }

    /**
     * Lets the base view read the RangeSeekBar styleable, whose labels setupAttributes applies.
     */
    override fun getAttributes(): IntArray = R.styleable.RangeSeekBar

    fun setContentAccessibility(contentDescription: String) {
        setData(model.copy(contentDescription = contentDescription))
    }

    fun setListener(listener: ((Pair<Int, Int>) -> Unit)?) {
        setData(model.copy(listener = listener))
    }

    fun setRange(range: Pair<Int, Int>) {
        setData(model.copy(range = range))
    }

    fun setSelectedRange(selectedRange: Pair<Int, Int>) {
        setData(
            model.copy(
                selectedRange = selectedRange,
            )
        )
    }

    /**
     * Reapplies the stored model once the views are ready.
     */
    override fun setup(mainLayout: View) {
        setupData(model)
    }

    override fun setupAttributes(ta: TypedArray) {
        // getString gives null when the attribute is absent, which leaves the label empty.
        binding.minLabel.text = ta.getString(R.styleable.RangeSeekBar_minLabel)
        binding.maxLabel.text = ta.getString(R.styleable.RangeSeekBar_maxLabel)
    }
}
