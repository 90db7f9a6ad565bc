/*
 * Draws a custom checkbox: an image that acts as the box, plus a link text label, all driven by an
 * immutable Model. Each public setter copies the current model with one field changed and hands it
 * to setData. setData stores the model and, once the views are set up, redraws everything through
 * setupData; before that point, setup renders whatever was stored. Status subclasses supply five
 * color resources that setupData maps onto the icon tint, border stroke and background fill,
 * depending on the checked state. A click toggles the checked state and reports the new value to
 * the listener.
 */
package com.zaldenia.components.presentation.ui.checkBox

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.text2.joinWithSpace
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView
import app.ui.binding.ImageLinkTextBinding

/**
 * CheckBoxView
 */
class CheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : BaseBindingView<ImageLinkTextBinding>(context, attrs, defStyleAttr) {
    /**
     * Model
     */
    data class Model(val checked: Boolean = false,
                     val status : Status = Status.Default(),
                     val label: String? = null,
                     val contentDescription: String = "",
                     val listener:((Boolean) -> Unit)? = null,
                     val labels : List<String> = arrayListOf()
    ) {
        /**
         * Each subclass fixes five color resource ids and carries no other state, so setupData
         * recognises Disabled only by a type check.
         */
        sealed class Status(
            private val fillColor: Int,
            private val tintColor: Int,
            private val borderColor: Int,
            private val textColor: Int,
            private val strokeColor: Int
        ){

            /**
             * Disabled
             */
            class Disabled : CheckBoxView.Model.Status(
                R.color.BASE_COLOR,
                R.color.BASE_COLOR,
                R.color.BORDER_COLOR,
                R.color.BASE_COLOR,
                R.color.STROKE_COLOR)
            /**
             * Default
             */
            class Default : CheckBoxView.Model.Status(
                R.color.BASE_COLOR,
                R.color.ACCENT_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR,
                R.color.ACCENT_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR
            )
            /**
             * Checked
             */
            class Checked : CheckBoxView.Model.Status(
                R.color.CHECKED_COLOR,
                R.color.CHECKED_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR,
                R.color.CHECKED_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR
            )
            /**
             * setupData uses the stroke color to tint the check icon. It uses tint (checked) or
             * fill (unchecked) for the border, and text (checked) or border (unchecked) for the
             * background.
             */
            fun getTextColor() = textColor
            fun getBorderColor() = borderColor
            fun getStrokeColor() = strokeColor
            fun getTintColor() = tintColor
            fun getFillColor() = fillColor
        }
    }

    /**
     * Starts unchecked with Default status, no label and no listener. It is replaced whole on
     * every setter call and never mutated.
     */
    private var model = CheckBoxView.Model()
    /**
     * On check box click
     */
    private fun onCheckBoxClick(model: Model, v: View) {
        toggleFromClick(model, v)
    }
    /**
     * Toggle from click
     */
    private fun toggleFromClick(model: CheckBoxView.Model, v: View) {
        // setChecked redraws and rebinds the click handler first. The listener then gets the new
        // value, computed from the pre-click model: checked=false reports true.
        setChecked(!model.checked)
        model.listener?.invoke(!model.checked)
    }

    /**
     * Set data
     */
    private fun setData(model: Model) {
        this.model = model
        // Before the views exist, only the model is stored and setup renders it later, so setters
        // may run before inflation.
        if(viewsSetup) setupData(model)
    }
    /**
     * Set label attr
     */
    private fun setLabelAttr(label: String?) {
        // Writes the text without touching the model. The text stays until setupData applies a
        // non-null label or a non-empty labels list.
        if (label != null) binding.linkTextView.text = label
    }
    /**
     * Setup data
     */
    private fun setupData(model: CheckBoxView.Model) {
        with(binding) {
            // Disabled status makes the box neither focusable nor enabled; any other status sets
            // both true.
            imageView.isFocusable = model.status !is CheckBoxView.Model.Status.Disabled
            imageView.isEnabled = model.status !is CheckBoxView.Model.Status.Disabled
            if (model.listener != null) {
                // The lambda captures this model, and each setData after setup rebinds it, so it
                // matches the stored model.
                imageView.setOnClickListener { onCheckBoxClick(model, it) }
            } else {
                imageView.setOnClickListener(null)
            }
            // A non-empty labels list wins over label. With an empty list and a null label, the
            // existing text is kept.
            if (model.labels.isEmpty()) {
                model.label?.let { linkTextView.setSpannableText(it) }
            } else {
                // Concatenates the non-empty labels
                var text = ""
                model.labels.forEach {
                    if (it != "") {
                        // Pieces are joined with no separator, so ["Accept ", "", "terms"] gives
                        // "Accept terms".
                        text = "$text$it"
                    }
                }
                linkTextView.setSpannableText(text)
            }
            // When unchecked, the icon is cleared, so the tint on the next line is skipped by the
            // safe call.
            imageView.setImageDrawable(if (model.checked) ContextCompat.getDrawable(context, R.drawable.checked_icon) else null)
            // Below, the background must be a GradientDrawable or the cast throws. mutate keeps
            // the color changes from reaching other users of the same drawable.
            imageView.drawable?.setTint(ContextCompat.getColor(context, model.status.getStrokeColor()))
            (imageView.background.mutate() as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(R.dimen.STROKE_WIDTH),
                ContextCompat.getColor(
                    context,
                    if (model.checked) model.status.getTintColor() else model.status.getFillColor()
                )
            )
            (imageView.background.mutate() as GradientDrawable).setColor(
                ContextCompat.getColor(
                    context,
                    if (model.checked) model.status.getTextColor() else model.status.getBorderColor()
                )
            )
            // Prefixes the model's description with the checked or unchecked string, and sets it
            // on the image rather than on this view.
            imageView.contentDescription =
                if (model.checked){
                    context.getString(R.string.CHECKED_DESCRIPTION).joinWithSpace(model.contentDescription)
                } else context.getString(R.string.UNCHECKED_DESCRIPTION).joinWithSpace(model.contentDescription)
        }
    }
    /**
     * Inflate binding
     */
    override fun createBinding(context: Context): ImageLinkTextBinding {
        // Inflates the layout and attaches it directly to this view.
        return ImageLinkTextBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Get attributes
     */
    override fun getAttributes(): IntArray? {
        // This styleable set supplies the label attribute that setupAttributes reads.
        return R.styleable.CheckBoxView
    }

    /**
     * Sets checked
     */
    fun setChecked(checked: Boolean) {
        // Like every setter below, copies the model with one field changed and keeps the other
        // fields as previously set.
        setData(model.copy(checked = checked))
    }
    /**
     * Sets content description
     */
    fun setContentDescription(content: String){
        // The stored description is applied to the image's content description after the state
        // word.
        setData(model.copy(contentDescription = content))
    }
    /**
     * Sets label
     */
    fun setLabel(label: String) {
        setData(model.copy(label = label))
    }
    /**
     * Sets labels
     */
    fun setLabels(lstLabels: List<String>) {
        setData(model.copy(labels = lstLabels))
    }
    /**
     * Sets listener
     */
    fun setListener(listener:((Boolean) -> Unit)?) {
        setData(model.copy(listener = listener))
    }
    /**
     * Sets status
     */
    fun setStatus(status: Model.Status) {
        setData(model.copy(status = status))
    }
    /**
     * Setup
     */
    override fun setup(mainLayout: View) {
        // First render of whatever model the setters stored before the views existed.
        setupData(model)
    }
    /**
     * Setup attributes
     */
    override fun setupAttributes(ta: TypedArray) {
        // The XML label attribute goes straight to the text, not into the model.
        setLabelAttr(ta.getString(R.styleable.CheckBoxView_label))
    }
}
