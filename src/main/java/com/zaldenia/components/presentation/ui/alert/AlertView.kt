/*
 * An alert row whose state lives in one immutable Model. Each setter copies the model with one
 * field changed and stores the copy. Once the views exist, the whole model is applied again, so
 * setters can be called before or after setup and the last values win.
 */
package com.zaldenia.components.presentation.ui.alert

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.IconRowBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView

/**
 * Alert on the icon row layout: the style icon on the left, the text, and a close icon on the
 * right that calls the listener. The style gives the text colour and the icon; setIcon replaces
 * the icon.
 */
class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<IconRowBinding>(context, attrs, defStyleAttr) {

    data class Model(
        val text: String? = null,
        val type: AlertType.AlertStyle = AlertType.AlertStyle.DefaultAlertStyle(),
        @DrawableRes val icon: Int? = null,
        val listener: (() -> Unit)? = null
    )

    object AlertType {
        /**
         * The styles are plain classes, not objects, so each use makes a new instance. Two Models
         * whose styles were made separately are therefore never equal.
         */
        sealed class AlertStyle(@ColorRes val textColor: Int, @DrawableRes val icon: Int) {
            class DefaultAlertStyle : AlertStyle(R.color.DEFAULT_TEXT_COLOR, R.drawable.default_icon)
            class InfoAlertStyle : AlertStyle(R.color.DEFAULT_TEXT_COLOR, R.drawable.ic_info)
            class SuccessAlertStyle : AlertStyle(R.color.ACCENT_COLOR, R.drawable.checked_icon)
            class WarningAlertStyle : AlertStyle(R.color.WARNING_TEXT_COLOR, R.drawable.error_icon)
            class ErrorAlertStyle : AlertStyle(R.color.ERROR_TEXT_COLOR, R.drawable.error_icon)
            /**
             * Keeps the error text colour but shows neutral_icon instead of error_icon.
             */
            class ErrorAlertStyle2 : AlertStyle(R.color.ERROR_TEXT_COLOR, R.drawable.neutral_icon)
        }
    }

    private var model = Model()

    override fun createBinding(context: Context): IconRowBinding =
        IconRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * No styleable attributes are read, so setupAttributes has nothing to do.
     */
    override fun getAttributes(): IntArray? = null

    override fun setupAttributes(ta: TypedArray) {}

    override fun setup(mainLayout: View) {
        binding.rightIcon.setImageResource(R.drawable.ic_close)
        setupData(model)
    }

    fun setText(text: String?) = setData(model.copy(text = text))

    fun setType(type: AlertType.AlertStyle) = setData(model.copy(type = type))

    fun setIcon(@DrawableRes icon: Int) = setData(model.copy(icon = icon))

    fun setListener(listener: (() -> Unit)?) = setData(model.copy(listener = listener))

    private fun setData(model: Model) {
        this.model = model
        // Before setup, only the model is stored; setup then applies whatever was stored last.
        if (viewsSetup) setupData(model)
    }

    private fun setupData(model: Model) {
        with(binding) {
            labelText.text = model.text
            labelText.setTextColor(ContextCompat.getColor(context, model.type.textColor))
            // An explicit icon wins over the style's icon. ErrorAlertStyle2 with no icon shows
            // neutral_icon; with an icon set, it shows that icon.
            leftIcon.setImageResource(model.icon ?: model.type.icon)
            // The close icon shows only when there is a listener to call.
            rightIcon.isVisible = model.listener != null
            // If the layout has no rowCloseWord view, the safe call skips this step; otherwise
            // that view follows the close icon's visibility.
            root.findViewById<View>(R.id.rowCloseWord)?.isVisible = rightIcon.isVisible
            // The click handler is set even while the icon is hidden. It calls this model's
            // listener, so each apply replaces the old handler.
            rightIcon.setOnClickListener { model.listener?.invoke() }
        }
    }
}
