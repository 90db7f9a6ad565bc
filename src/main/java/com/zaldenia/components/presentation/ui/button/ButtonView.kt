/*
 * ButtonView is a custom view that holds two buttons from TwoButtonBinding and styles them
 * together. Size picks which one is visible. Public setters keep an immutable Model, replace it
 * with a changed copy, and push it to both buttons through setData and setupData. That way, the
 * hidden button stays in step whenever visibility changes. XML attributes are read in
 * setupAttributes and written straight to the buttons without passing through the model. setup
 * then applies the current model.
 */
package com.zaldenia.components.presentation.ui.button

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getIntOrThrow
import androidx.core.view.isVisible
import app.ui.binding.TwoButtonBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.jvm.JvmOverloads

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<TwoButtonBinding>(context, attrs, defStyleAttr) {

    /**
     * Every setter copies this model, so values set earlier survive later calls. The defaults are
     * enabled, with no text, listener, padding or icons.
     */
    private var model = Model()

    /**
     * setupData writes the text only when it is non-empty and textSpanned is empty. Passing null
     * or "" therefore leaves the text already shown on the buttons.
     */
    fun setText(text: String?) {
        setData(model.copy(text = text))
    }
    /**
     * A non-empty textSpanned takes priority over text in setupData.
     */
    fun setTextSpanned(text: Spanned) {
        setData(model.copy(textSpanned = text))
    }

    fun setListener(listener: (() -> Unit)?) {
        setData(model.copy(listener = listener))
    }

    fun setEnabledState(enabled: Boolean) {
        setData(model.copy(enabled = enabled))
    }

    fun setHorizontalPadding(@DimenRes padding: Int?) {
        setData(model.copy(horizontalPadding = padding))
    }

    @Suppress("unused")
    fun setStartIcon(@DrawableRes icon: Int?) {
        setData(model.copy(startIcon = icon))
    }

    /**
     * The icon becomes the start drawable on both buttons, which clears any top, end or bottom
     * drawable. A null icon changes nothing. A null padding keeps each button's current
     * compoundDrawablePadding.
     */
    fun setStartIconDrawable(icon: Drawable?, padding: Int?) {
        icon?.let {
            binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            padding?.let { binding.secondButton.compoundDrawablePadding = padding }
            binding.firstButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            padding?.let { binding.firstButton.compoundDrawablePadding = padding }
        }
    }


    @Suppress("unused")
    fun setStartIconPadding(@DimenRes padding: Int?) {
        setData(model.copy(startIconPadding = padding))
    }

    @Suppress("unused")
    fun setEndIcon(@DrawableRes icon: Int?) {
        setData(model.copy(endIcon = icon))
    }

    /**
     * This clears the start drawables. When setupData resolves both icons, this call runs second,
     * so only the end icon remains.
     */
    fun setEndIconDrawable(icon: Drawable?, padding: Int?) {

        icon?.let {
            binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            padding?.let { binding.secondButton.compoundDrawablePadding = padding }
            binding.firstButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            padding?.let { binding.firstButton.compoundDrawablePadding = padding }
        }
    }

    @Suppress("unused")
    fun setEndIconPadding(@DimenRes padding: Int?) {
        setData(model.copy(endIconPadding = padding))
    }

    /**
     * The whole model is reapplied, so every setter re-resolves all resources and replaces both
     * click listeners.
     */
    private fun setData(model: Model) {
        this.model = model
        setupData(model)
    }

    /**
     * DEFAULT and LARGE show firstButton, and SMALL shows secondButton. Any other value hides
     * both. LARGE also overrides firstButton's height, truncating the dimension to whole pixels.
     */
    private fun setSize(size: Int) {
        val big = size == Size.DEFAULT || size == Size.LARGE
        val small = size == Size.SMALL
        binding.firstButton.isVisible = big
        binding.secondButton.isVisible = small
        if (size == Size.LARGE) {
            val layoutParams = binding.firstButton.layoutParams
            layoutParams.height =
                context.resources.getDimension(R.dimen.button_large_height).toInt()
            binding.firstButton.layoutParams = layoutParams
        }
    }

    /**
     * This writes the XML text directly and leaves model.text null, so the text property still
     * reads null afterwards.
     */
    private fun setTextAttr(text: String?) {
        binding.firstButton.text = text
        binding.secondButton.text = text
    }

    /**
     * The same value goes to start and end, while top and bottom are kept. toInt truncates, so
     * 12.7f becomes 12 px.
     */
    private fun setTextHorizontalPadding(padding: Float) {
        binding.firstButton.setPaddingRelative(
            padding.toInt(),
            binding.firstButton.paddingTop,
            padding.toInt(),
            binding.firstButton.paddingBottom
        )
        binding.secondButton.setPaddingRelative(
            padding.toInt(),
            binding.secondButton.paddingTop,
            padding.toInt(),
            binding.secondButton.paddingBottom
        )
    }

    /**
     * A type value that matches no branch leaves both backgrounds and text colours as the layout
     * defines them.
     */
    private fun setType(type: Int) {
        when (type) {
            Type.PRIMARY -> {
                // init Type PRIMARY
                applyStyle(
                    binding.firstButton,
                    R.drawable.bg_button_primary,
                    R.color.button_primary_text
                )
                applyStyle(
                    binding.secondButton,
                    R.drawable.bg_button_primary,
                    R.color.button_primary_text
                )
            }

            Type.SECONDARY -> {
                // init Type SECONDARY
                applyStyle(
                    binding.firstButton,
                    R.drawable.bg_button_secondary,
                    R.color.button_secondary_text
                )
                applyStyle(
                    binding.secondButton,
                    R.drawable.bg_button_secondary,
                    R.color.button_secondary_text
                )
            }

            // setBackgroundColor replaces any background drawable with a flat transparent colour.
            Type.TRANSPARENT -> {
                // init Type TRANSPARENT
                applyColorStyle(
                    binding.firstButton, android.R.color.transparent,
                    R.color.button_secondary_text
                )
                applyColorStyle(
                    binding.secondButton, android.R.color.transparent,
                    R.color.button_secondary_text
                )

            }
        }
    }
    private fun applyStyle(button: Button, @DrawableRes cornerDrawable: Int, @ColorRes textColor: Int) {
        button.background = ContextCompat.getDrawable(button.context, cornerDrawable)
        button.setTextColor(ContextCompat.getColor(button.context, textColor))
    }
    private fun applyColorStyle(button: Button, @ColorRes bgColor: Int, @ColorRes textColor: Int) {
        button.setBackgroundColor(ContextCompat.getColor(button.context, bgColor))
        button.setTextColor(ContextCompat.getColor(button.context, textColor))
    }
    /**
     * Resource ids are resolved here. horizontalPadding uses getDimension().toInt(), which
     * truncates. The icon paddings use getDimensionPixelSize, which rounds. A null id skips its
     * resolution, leaving that property on the buttons untouched.
     */
    private fun setupData(model: Model) {
        val horizontalPadding = model.horizontalPadding?.let {
            context.resources.getDimension(it).toInt()
        }
        val statIconDrawable = model.startIcon?.let {
            ContextCompat.getDrawable(context, it)
        }
        val startIconDrawablePadding = model.startIconPadding?.let {
            context.resources.getDimensionPixelSize(it)
        }

        val endIconDrawable = model.endIcon?.let {
            ContextCompat.getDrawable(context, it)
        }
        val endIconDrawablePadding = model.endIconPadding?.let {
            context.resources.getDimensionPixelSize(it)
        }

        setStartIconDrawable(statIconDrawable, startIconDrawablePadding)
        setEndIconDrawable(endIconDrawable, endIconDrawablePadding)

        binding.firstButton.isEnabled = model.enabled
        // The lambda reads the model passed to this call. Each setData installs a new listener
        // bound to the latest model, and a null listener makes clicks do nothing.
        binding.firstButton.setOnClickListener {
            model.listener?.run { invoke() }
        }
        horizontalPadding?.run {
            binding.firstButton.setPaddingRelative(
                this,
                binding.firstButton.paddingTop,
                this,
                binding.firstButton.paddingBottom
            )
        }

        binding.secondButton.isEnabled = model.enabled
        binding.secondButton.setOnClickListener{
            model.listener?.run { invoke() }
        }
        horizontalPadding?.run {
            binding.secondButton.setPaddingRelative(
                this,
                binding.secondButton.paddingTop,
                this,
                binding.secondButton.paddingBottom
            )
        }
        // When both texts are null or empty, the current button text stays, including text set
        // from XML.
        if (!model.textSpanned.isNullOrEmpty()) {
            binding.firstButton.text = model.textSpanned
            binding.secondButton.text = model.textSpanned
        }
        else if( !model.text.isNullOrEmpty() ){
            binding.firstButton.text = model.text
            binding.secondButton.text = model.text
        }
    }

    override fun createBinding(context: Context): TwoButtonBinding {
        // Passing true attaches the inflated layout to this view as its child.
        return TwoButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getAttributes(): IntArray? {
        return R.styleable.ButtonView
    }

    /**
     * getIntOrThrow throws if size or type is missing, so both attributes are required. Both icons
     * use the same iconPadding attribute. Because setEndIconDrawable runs last, a non-null endIcon
     * overrides startIcon.
     */
    override fun setupAttributes(ta: TypedArray) {
        setTextAttr(ta.getString(R.styleable.ButtonView_text))
        setSize(ta.getIntOrThrow(R.styleable.ButtonView_size))
        setType(ta.getIntOrThrow(R.styleable.ButtonView_type))
        setTextHorizontalPadding(ta.getDimension(R.styleable.ButtonView_textHorizontalPadding, 0f))
        setStartIconDrawable(
            ta.getDrawable(R.styleable.ButtonView_startIcon),
            ta.getDimensionPixelSize(R.styleable.ButtonView_iconPadding, 0)
        )
        setEndIconDrawable(
            ta.getDrawable(R.styleable.ButtonView_endIcon),
            ta.getDimensionPixelSize(R.styleable.ButtonView_iconPadding, 0)
        )
    }

    /**
     * With a default model, the icon calls and text checks do nothing. This keeps the icons and
     * text applied from XML attributes while setting enabled, listeners and padding.
     */
    override fun setup(mainLayout: View) {
        setupData(model)
    }

    // The enabled state and the text as properties, over their setters.
    var enabled: Boolean
        get() = model.enabled
        /**
         * Renaming the setter to assignEnabled stops it from clashing on the JVM with
         * View.setEnabled(boolean).
         */
        @JvmName("assignEnabled") set(value) = setEnabledState(value)

    /**
     * The getter returns only the plain text in the model. It does not return textSpanned or text
     * set from XML.
     */
    var text: String?
        get() = model.text
        /**
         * Renaming avoids a JVM signature clash with the setText(String?) member function above.
         */
        @JvmName("assignText") set(value) = setText(value)

    /**
     * The padding and icon fields hold resource ids rather than pixels or drawables. setupData
     * resolves them on every apply, and null means the matching button property is left unchanged.
     */
    data class Model(
        val enabled: Boolean = true,
        val text: String? = null,
        val textSpanned: Spanned? = null,
        val listener: (() -> Unit)? = null,
        @DimenRes val horizontalPadding: Int? = null,
        @DrawableRes val startIcon: Int? = null,
        @DimenRes val startIconPadding: Int? = null,
        @DrawableRes val endIcon: Int? = null,
        @DimenRes val endIconPadding: Int? = null
    )

    companion object {
        // Compared against the integer read from the type attribute in setType.
        object Type {
            const val PRIMARY = 0
            const val SECONDARY = 1
            const val TRANSPARENT = 2
        }

        // Compared against the integer read from the size attribute in setSize.
        object Size {
            const val DEFAULT = 0
            const val SMALL = 1
            const val LARGE = 2
        }
    }
}
