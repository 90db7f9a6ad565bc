package com.zaldenia.components.presentation.ui.input

import app.ui.binding.SummaryPanelBinding

import kotlin.Function0 as NoArgAction

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.zaldenia.components.R

import es.galvadex.easymvvm.android.ui.BaseBindingView

/**
 * Panel para mostrar origen y destino y, si la propiedad [InputOriginDestinationView.setStatus] está en el estado
 * [Model.Status.Enabled] se puede interactuar con los dos elementos haciendo click sobre ellos.
 */
open class InputOriginDestinationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BaseBindingView<SummaryPanelBinding>(context, attrs, defStyleAttr) {

    override fun createBinding(context: Context) =
        SummaryPanelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returning null means no styleable attributes are read, which is consistent with
     * setupAttributes doing nothing.
     */
    override fun getAttributes(): IntArray? = null

    /**
     * Data class con los valores de un origen y un destino
     * @property originText El texto para el input de origen
     * @property originListener El listener cuando clickan en el input de origen
     * @property destinationText El texto para el input de destino
     * @property destinationListener El listener cuando hacen click en el input de destino
     * @property swapIconListener El listener cuando hacen click en el icono para cambiar el orden origen-destino
     * @property accessibilityListener Un listener que se llama cada vez que se configuran los datos del panel
     * @property status Que define si el panel está activo (y se puede hacer click sobre los dos inputs) o inactivo (sin click sobre los inputs)
     */
    data class Model(
        val originText: String? = null,
        val originListener: NoArgAction<Unit>? = null,
        val destinationText: String? = null,
        val destinationListener: NoArgAction<Unit>? = null,
        val swapIconListener: NoArgAction<Unit>? = null,
        val accessibilityListener: ((InputOriginDestinationView, Model)->Unit)? = null,
        val status: Status = Status.Enabled(),
    ) {
        /**
         * Estados que puede tener el panel
         * @property colorResId Identificador del recurso que va a tener el fondo del panel
         */
        sealed class Status(val colorResId: Int) {
            /**
             * Panel interactuable
             */
            class Enabled: Status(R.drawable.bg_origin_destination_enabled)
            /**
             * Panel sin click sobre los inputs
             */
            class Disabled: Status(R.drawable.bg_origin_destination_disabled)
        }
    }

    /**
     * The single source of truth for the panel. Each setter copies it with one field changed and
     * never mutates it in place.
     */
    private var model: Model = Model()

    override fun setup(mainLayout: View) {
        // Applies values set before inflation, which setData skipped while viewsSetup was false.
        setupData(model)
    }

    fun setAccessibilityListener(listener: (InputOriginDestinationView, Model) -> Unit) {
        model = model.copy(accessibilityListener = listener)
        setData(model)
    }

    fun setDestinationText(value: String?) {
        model = model.copy(destinationText = value)
        setData(model)
    }

    fun setDestinationListener(value: NoArgAction<Unit>?) {
        model = model.copy(destinationListener = value)
        setData(model)
    }

    fun setOriginListener(value: NoArgAction<Unit>?) {
        model = model.copy(originListener = value)
        setData(model)
    }

    override fun setupAttributes(ta: TypedArray) {
        //Nothing to do here
    }

    fun setOriginText(value: String?) {
        model = model.copy(originText = value)
        setData(model)
    }

    /**
     * Cambia el estado del panel
     * @param status El nuevo estado
     */
    fun setStatus (status: Model.Status ) {
        model = model.copy(status = status)
        setData(model)
    }

    fun setSwapIconListener(value: NoArgAction<Unit>?) {
        model = model.copy(swapIconListener = value)
        setData(model)
    }

    private fun setData(value: Model) {
        model = value
        // Before the views are inflated, setters only store the model. setup() later applies
        // whatever was accumulated, so setter order before inflation does not matter.
        if (viewsSetup) {
            setupData(model)
        }
    }

    protected fun setupData(data: Model) {
        with(binding) {

            captionText.text = data.originText
            subtitleText.text = data.destinationText
            // Empty and null texts both hide the line (GONE), so it takes no layout space.
            captionText.visibility = if (!data.originText.isNullOrEmpty()) View.VISIBLE else View.GONE
            subtitleText.visibility = if (!data.destinationText.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The background follows the status, so a status change must go through setStatus to
            // repaint.
            headerPanel.background = ContextCompat.getDrawable(context, data.status.colorResId)

            // Disabled clears both panel click listeners, so a Disabled panel does not react to
            // taps even if listeners are set in the model. Enabled installs them again on every
            // refresh.
            when (data.status) {
                is Model.Status.Disabled -> {
                    leftPanel.setOnClickListener(null)
                    rightPanel.setOnClickListener(null)
                }
                is Model.Status.Enabled -> {
                    // Each click lambda captures the model passed to this call. Every setter
                    // re-runs setupData once the views exist, which replaces these lambdas, so a
                    // click always reads the latest listeners.
                    rightPanel.setOnClickListener { onOriginClick(data, it) }
                    leftPanel.setOnClickListener { onDestinationClick(data, it) }
                }
            }

            // The swap icon is wired whatever the status, so Disabled still lets the swap listener
            // fire.
            iconTertiary.setOnClickListener { onSwapClick(data, it) }

            // Runs on every refresh, including each setter call after setup, so it must tolerate
            // being called many times.
            data.accessibilityListener?.invoke(this@InputOriginDestinationView, data)
        }
    }

    private fun onOriginClick(value: Model, view: View) = invokeOriginListener(value, view)
    private fun onDestinationClick(value: Model, view: View) = invokeDestinationListener(value, view)
    private fun onSwapClick(value: Model, view: View) = invokeSwapListener(value, view)

    private fun invokeOriginListener(value: Model, view: View) {
        value.originListener?.invoke()
    }
    private fun invokeDestinationListener(value: Model, view: View) {
        value.destinationListener?.invoke()
    }
    private fun invokeSwapListener(value: Model, view: View) {
        value.swapIconListener?.invoke()
    }

}
