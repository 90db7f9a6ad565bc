package com.zaldenia.components.presentation.ui.input

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import com.zaldenia.components.R
import kotlin.jvm.JvmOverloads

/**
 * CustomView to render the input fields with icons
 */
class InputIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : InputView(context, attrs, defStyleAttr) {
    data class Model(
        val startIconListener: (() -> Unit)? = null,
        val endIconListener: (() -> Unit)? = null,
    )

    companion object {
        const val DEFAULT_INPUT_TYPE = InputType.TYPE_CLASS_TEXT
    }

    /**
     * Holds listeners set before the views exist; setup applies them once the layout is ready.
     */
    private var model: Model = Model()

    override fun getAttributes(): IntArray? = R.styleable.InputIconView

    override fun setupAttributes(ta: TypedArray) {
        super.setupAttributes(ta)
        setIcons(
            ta.getDrawable(R.styleable.InputIconView_startIcon),
            ta.getDrawable(R.styleable.InputIconView_endIcon),
        )
        // Falls back to plain text input when the XML attribute is absent.
        setInputType(ta.getInt(R.styleable.InputIconView_inputType, DEFAULT_INPUT_TYPE))
    }

    override fun setup(mainLayout: View) {
        super.setup(mainLayout)
        // Applies listeners set before setup, as setData skips that step until viewsSetup is true.
        setupData(model)
    }

    private fun setInputType(inputType: Int) {
        binding.inputField.setInputType(inputType)
    }

    private fun setIcons(startIcon: Drawable?, endIcon: Drawable?) {
        binding.apply {
            // Start Icon
            trailingIcon.setImageDrawable(startIcon)
            // The trailingIcon view shows the start icon; a missing drawable hides the view so it
            // takes no space.
            trailingIcon.visibility = if (startIcon == null) GONE else VISIBLE

            // End Icon
            leadingIcon.setImageDrawable(endIcon)
            // The leadingIcon view shows the end icon, hidden the same way when no drawable is
            // given.
            leadingIcon.visibility = if (endIcon == null) GONE else VISIBLE
        }
    }

    /**
     * Configures a listener for end icon
     */
    fun setEndIconListener(listener: () -> Unit) {
        // Copying keeps the start listener already set; only the end listener is replaced.
        setData(model.copy(endIconListener = listener))
    }

    /**
     * Gives the text field the focus when focus is true
     */
    fun focus(focus: Boolean) {
        if (focus) binding.inputField.requestFocus()
    }

    /**
     * Configures a listener for start icon
     */
    fun setStartIconListener(listener: () -> Unit) {
        setData(model.copy(startIconListener = listener))
    }

    /**
     * Method to configure the view using the data model
     *
     * @param model the datamodel used to render the view
     */
    private fun setData(model: Model) {
        this.model = model

        // Before the views exist, the model is only stored and setup applies it later.
        if (viewsSetup) {
            setupData(model)
        }
    }

    /**
     * Method to configure the data model into the view properties
     */
    private fun setupData(model: Model) {
        // Start Icon
        binding.trailingIcon.setOnClickListener { model.startIconListener?.invoke() }

        // End Icon
        binding.leadingIcon.setOnClickListener { model.endIconListener?.invoke() }
    }
}
