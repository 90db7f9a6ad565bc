package com.zaldenia.components.presentation.ui.input

import app.ui.binding.FormButtonBinding

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Px
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.zaldenia.components.R

/**
 * Input con un botón dentro del componente
 */
class InputWithButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InputView(context, attrs, defStyleAttr) {

    /**
     * Modelo para un input con botón
     * @property buttonListener La función a ejecutar cuando se hace click sobre el botón. Se le pasa como parámetro el texto del input
     * @property buttonEnabled Que define si el botón está habilitado
     * @property inputRequired Que define si el texto del input es requerido
     * @property inputDisabled Que define si se pueden realizar cambios en el texto o no
     * @property startIcon El id del drawable para el icono a la izquierda del botón
     * @property startIconPadding El padding del icono inicial
     * @property endIcon El id del drawable para el icono a la derecha del botón
     * @property endIconPadding El padding del icono final
     */
    data class Model(
        val buttonListener: ((String) -> Unit)? = null,
        val buttonEnabled: Boolean = false,
        val inputRequired: Boolean = true,
        val inputDisabled: Boolean = false,
        @DrawableRes val startIcon: Int? = null,
        @Px val startIconPadding: Int? = null,
        @DrawableRes val endIcon: Int? = null,
        @Px val endIconPadding: Int? = null,
    )

    private var model: Model = Model()

    override fun setup(mainLayout: View) {
        /**
         * The parent's setup runs first so the base input binding is ready before this view
         * applies its model.
         */
        super.setup(mainLayout)
        setupData(model)
    }

    /**
     * Se lanza al hacer click sobre el botón
     * @param listener El listener para el click
     */
    fun setButtonListener(listener: (String) -> Unit) {
        model = model.copy(buttonListener = listener)
        setData(model)
    }

    /**
     * Define si se va a ver habilitado o deshabilitado
     * @param value El estado del botón
     */
    fun setButtonEnabled(value: Boolean) {
        model = model.copy(buttonEnabled = value)
        setData(model)
    }

    override fun setupAttributes(ta: TypedArray) {
        super.setupAttributes(ta)
        // XML attributes go straight to the button and bypass the model. A later setStartIcon or
        // setEndIcon through setupData can replace them.
        setButtonText(ta.getString(R.styleable.InputWithButtonView_buttonText))

        // A single padding attribute is shared by both icons and defaults to 0 px when it is
        // absent.
        val iconPadding = ta.getDimensionPixelSize(R.styleable.InputWithButtonView_iconPadding, 0)
        setStartIconDrawable(ta.getDrawable(R.styleable.InputWithButtonView_startIcon), iconPadding)
        setEndIconDrawable(ta.getDrawable(R.styleable.InputWithButtonView_endIcon), iconPadding)
    }

    override fun getAttributes(): IntArray = R.styleable.InputWithButtonView

    /**
     * Define el icono del botón
     * @param value El id del drawable
     */
    fun setStartIcon(@DrawableRes value: Int?) {
        model = model.copy(startIcon = value)
        setData(model)
    }

    /**
     * Define el padding del icono del botón
     * @param value El padding como px
     */
    fun setStartIconPadding(@Px value: Int?) {
        model = model.copy(startIconPadding = value)
        setData(model)
    }

    /**
     * Define el icono del botón
     * @param value El id del drawable
     */
    fun setEndIcon(@DrawableRes value: Int?) {
        model = model.copy(endIcon = value)
        setData(model)
    }

    /**
     * Define el padding del icono del botón
     * @param value El padding como px
     */
    fun setEndIconPadding(@Px value: Int?) {
        model = model.copy(endIconPadding = value)
        setData(model)
    }

    /**
     * Define si el input está deshabilitado o no
     * @param value El nuevo estado
     */
    fun setInputDisabled(value: Boolean) {
        model = model.copy(inputDisabled = value)
        setData(model)
    }

    /**
     * Define si el input es requerido o no
     * @param value El nuevo estado
     */
    fun setInputRequired(value: Boolean) {
        model = model.copy(inputRequired = value)
        setData(model)
    }

    private fun setData(value: Model) {
        model = value
        // Before the views exist, changes are only stored. setup() applies the final model once.
        if (viewsSetup) {
            setupData(model)
        }
    }

    /**
     * Assumes the parent inflates a FormButtonBinding. Any other binding type makes this cast
     * throw.
     */
    private fun setupData(value: Model) = with(binding as FormButtonBinding) {
        actionButton.visibility = View.VISIBLE
        // The listener receives the input's text at click time, read from the view rather than
        // from the captured model.
        actionButton.setListener { invokeButtonListener(value, this@InputWithButtonView) }

        // When input is required, the button stays disabled until buttonEnabled is true. Otherwise
        // it mirrors buttonEnabled. For example, required=true with enabled=false gives a disabled
        // button.
        if (value.inputRequired && !value.buttonEnabled) {
            actionButton.setEnabledState(false)
        } else {
            actionButton.setEnabledState(value.buttonEnabled)
        }

        // Null icon and padding values are forwarded as they are, so the model's null defaults are
        // passed to the button on every refresh.
        actionButton.setStartIcon(value.startIcon)
        actionButton.setStartIconPadding(value.startIconPadding)
        actionButton.setEndIcon(value.endIcon)
        actionButton.setEndIconPadding(value.endIconPadding)

        // This block runs after the enabled-state logic above and sets the button state again, so
        // the inputDisabled branch decides the final button state.
        if (value.inputDisabled) {
            contentPanel.background = ContextCompat.getDrawable(
                context, R.drawable.bg_input_disabled
            )
            // A disabled input also disables the button, and the field rejects focus and clicks so
            // it cannot be edited.
            actionButton.setEnabledState(false)
            inputField.isEnabled = false
            inputField.isClickable = false
            inputField.isFocusable = false
        } else {
            contentPanel.background = ContextCompat.getDrawable(
                context, R.drawable.bg_input_enabled
            )
            actionButton.setEnabledState(value.buttonEnabled)
            inputField.isEnabled = true
            inputField.isClickable = true
            inputField.isFocusable = true
        }
    }

    private fun setButtonText(value: String?) = with(binding as FormButtonBinding) {
        actionButton.setText(value)
    }

    private fun setStartIconDrawable(drawable: Drawable?, padding: Int?) = with(binding as FormButtonBinding) {
        actionButton.setStartIconDrawable(drawable, padding)
    }

    private fun setEndIconDrawable(drawable: Drawable?, padding: Int?) = with(binding as FormButtonBinding) {
        actionButton.setEndIconDrawable(drawable, padding)
    }

    private fun invokeButtonListener(value: Model, view: InputWithButtonView) {
        // Passes the current text, which may be empty, and does nothing when no listener is set.
        value.buttonListener?.invoke(view.text)
    }

}
