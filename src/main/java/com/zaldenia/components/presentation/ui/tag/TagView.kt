/*
 * Draws a tag made of a background, an optional icon and a label, configured from two sources. XML
 * attributes are read once in setupAttributes, which sets padding, builds a rounded rectangle
 * background and applies default colours for the background, icon tint and text. Runtime setters
 * copy the immutable Model and render it when viewsSetup is true, or leave it for setup to apply.
 * Only non-null model fields are pushed to the views, so runtime values override the attribute
 * values and never reset them. The String colour overloads parse the value and drop it silently
 * when parsing fails.
 */
package com.zaldenia.components.presentation.ui.tag

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.zaldenia.components.R
import app.ui.binding.IconLabelBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.jvm.JvmOverloads

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<IconLabelBinding>(
    context,
    attrs,
    defStyleAttr
) {
    private var model = Model()

    override fun getAttributes(): IntArray? = R.styleable.TagView

    private fun setupData(model: Model) {
        with(binding) {
            // The tint applies over the GradientDrawable created in setupAttributes, so that
            // drawable's own colour is replaced visually without being rebuilt.
            model.backgroundTintColor?.let { layout.backgroundTintList = ColorStateList.valueOf(it) }
            // Setting an icon also makes it visible; nothing here hides it again.
            model.icon?.let { icon.setImageResource(it); icon.visibility = VISIBLE }
            model.iconTintColor?.let { icon.imageTintList = ColorStateList.valueOf(it) }
            model.text?.let { label.text = it }
            model.textColor?.let { label.setTextColor(it) }
        }
    }

    fun setBackgroundTintColor(backgroundTintColor: Int) =
        setData(model.copy(backgroundTintColor = backgroundTintColor))

    fun setIcon(@DrawableRes icon: Int) =
        setData(model.copy(icon = icon))

    fun setIconTintColor(iconTintColor: Int) =
        setData(model.copy(iconTintColor = iconTintColor))

    fun setText(text: String) =
        setData(model.copy(text = text))

    fun setTextColor(textColor: Int) =
        setData(model.copy(textColor = textColor))

    /**
     * runCatching discards the exception Color.parseColor throws for a malformed string such as
     * "blue1", leaving the model unchanged.
     */
    fun setBackgroundTintColor(backgroundTintColor: String) {
        runCatching {
            setBackgroundTintColor(Color.parseColor(backgroundTintColor))
        }
    }

    fun setIconTintColor(iconTintColor: String) {
        runCatching {
            setIconTintColor(Color.parseColor(iconTintColor))
        }
    }

    fun setTextColor(textColor: String) {
        runCatching {
            setTextColor(Color.parseColor(textColor))
        }
    }

    private fun setData(data: Model) {
        model = data
        if (viewsSetup) setupData(data)
    }

    override fun setup(mainLayout: View) = setupData(model)

    override fun createBinding(context: Context) =
        IconLabelBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setupAttributes(ta: TypedArray) {
        // Attribute values are read as whole dp and scaled by this density. For example, 8 dp at
        // density 2.625 gives a corner radius of 21.0 px.
        val px = context.resources.displayMetrics.density

        val verticalMargin =
            ta.getInt(R.styleable.TagView_verticalPadding, Paddings.DEFAULT_SIZE) * px

        val cornerRadius =
            ta.getInt(R.styleable.TagView_cornerRadius, Sizes.DEFAULT_SIZE) * px

        binding.layout.apply {
            // toInt truncates, so 3 dp at density 2.625 is 7.875 px and becomes 7 px of padding.
            updatePadding(top = verticalMargin.toInt(), bottom = verticalMargin.toInt())
            // The whole background is replaced, so any background set in the inflated layout is
            // lost.
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                color = ColorStateList.valueOf(
                    ta.getColor(
                        R.styleable.TagView_backgroundColor,
                        ContextCompat.getColor(context, R.color.tag_background)
                    )
                )
                this.cornerRadius = cornerRadius
            }
        }

        ta.getDrawable(R.styleable.TagView_icon)?.let { drawable ->
            binding.icon.setImageDrawable(drawable)
            binding.icon.visibility = VISIBLE
        }

        // The tint is always applied, using the tag_icon_tint colour when the attribute is absent,
        // even if no icon is set.
        binding.icon.imageTintList = ColorStateList.valueOf(
            ta.getColor(
                R.styleable.TagView_iconTint,
                ContextCompat.getColor(context, R.color.tag_icon_tint)
            )
        )

        ta.getString(R.styleable.TagView_text)?.let { text ->
            binding.label.text = text
        }

        binding.label.setTextColor(
            ta.getColor(
                R.styleable.TagView_textColor,
                ContextCompat.getColor(context, R.color.tag_text)
            )
        )
    }

    /**
     * A null field means the matching view keeps its current value from attributes or earlier
     * calls.
     */
    data class Model(
        val backgroundTintColor: Int? = null,
        val icon: Int? = null,
        val iconTintColor: Int? = null,
        val text: String? = null,
        val textColor: Int? = null
    )

    companion object {
        // Default corner radius in dp
        object Sizes {
            const val DEFAULT_SIZE = 8
        }

        // Default vertical padding in dp
        object Paddings {
            const val DEFAULT_SIZE = 0
        }
    }
}
