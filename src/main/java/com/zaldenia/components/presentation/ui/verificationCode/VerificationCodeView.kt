/*
 * Hosts a grid of code cells backed by VerificationCodeAdapter and keeps their settings in an
 * immutable Model. Each public setter copies the model with one field replaced. Once the base view
 * reports its views as set up, the setter also pushes every field into the adapter. setup builds
 * the adapter from the current model and then applies the model again. setupAttributes needs the
 * numColumns attribute, because getIntOrThrow throws when it is missing.
 */
package com.zaldenia.components.presentation.ui.verificationCode

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.getIntOrThrow
import com.zaldenia.components.R
import app.ui.binding.StationGridBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.jvm.JvmOverloads

class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<StationGridBinding>(context, attrs, defStyleAttr) {

    private var model: Model = Model()

    override fun createBinding(context: Context) =
        StationGridBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getAttributes() = R.styleable.VerificationCodeView

    private fun setData(model: Model) {
        this.model = model
        // Before the views are set up, only the model is stored, and setup applies it later.
        if (viewsSetup) { setupData(model) }
    }

    fun setAccessibilityListener(listener: (View, String) -> Unit) {
        setData(model.copy(accessibilityListener = listener))
    }

    fun setCode(code: Array<Int?>) {
        // The incoming array is copied, so the caller's array is not shared. The adapter then
        // edits this copy in place.
        setData(model.copy(code = Array(code.size) { code[it] }))
    }

    fun setListener(listener: (Array<Int?>) -> Unit) {
        setData(model.copy(listener = listener))
    }

    fun setStatus(status: Model.Status) {
        setData(model.copy(status = status))
    }

    override fun setup(mainLayout: View) {
        binding.grid.adapter = VerificationCodeAdapter(
            context,
            model.codeValues,
            model.statusValue,
            model.listenerCallback,
            model.accessibilityCallback
        )
        setupData(model)
    }

    override fun setupAttributes(ta: TypedArray) {
        setNumColumnsAttr(ta.getIntOrThrow(R.styleable.VerificationCodeView_numColumns))
    }

    private fun setNumColumnsAttr(numColumns: Int) {
        binding.grid.numColumns = numColumns
    }

    /**
     * Status and listener are set before setCodes, because its notifyDataSetChanged redraws cells
     * that read both.
     */
    private fun setupData(model: Model) {
        with(binding.grid.adapter as VerificationCodeAdapter) {
            setStatus(model.statusValue)
            setListener(model.listenerCallback)
            setCodes(model.codeValues)
            setAccessibilityListener(model.accessibilityCallback)
        }
    }

    /**
     * The constructor values are private and are read only through the properties below.
     */
    data class Model(
        private val code: Array<Int?> = arrayOf(),
        private val listener: ((Array<Int?>) -> Unit)? = null,
        private val status: Status = Status.Editable(),
        private val accessibilityListener: ((View, String) -> Unit)? = null
    ) {

        val codeValues = code
        val listenerCallback = listener
        val statusValue = status
        val accessibilityCallback = accessibilityListener

        /**
         * Each status pairs a text color resource, used for the cell stroke, with a background
         * color resource, used for the cell fill. The adapter also disables every cell when the
         * status is Locked.
         */
        sealed class Status(textRes: Int, backgroundRes: Int) {
            class Editable : Status(
                R.color.TEXT_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR
            )

            class Error : Status(
                R.color.ERROR_TEXT_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR
            )

            class Locked : Status(
                R.color.TEXT_COLOR,
                R.color.LOCKED_BACKGROUND_COLOR
            )

            val textRes: Int = textRes
            val backgroundRes: Int = backgroundRes
        }
    }
}
