/*
 * A custom confirm button wraps the button inside an inflated ButtonViewBinding and keeps its
 * text, click action and enabled flag together in one immutable Data value. Each public setter
 * stores a modified copy of that value, and the property setter passes it on to the inner button
 * only when viewsSetup is true. Text from the ConfirmButton_text XML attribute goes straight to
 * the button.
 */
package com.zaldenia.components.presentation.ui.confirmButton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ButtonViewBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView

class ConfirmButton @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<ButtonViewBinding>(context, attrSet, defStyle) {

    private fun invokeListener(data: Data) {
        data.listener?.let {
            it.invoke()
        }
    }

    override fun setup(mainLayout: View) {
    }

    override fun setupAttributes(ta: TypedArray) {
        setAttrText(ta.getString(R.styleable.ConfirmButton_text))
    }

    override fun getAttributes(): IntArray? = R.styleable.ConfirmButton

    override fun createBinding(context: Context): ButtonViewBinding =
        ButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setAttrText(text: String?) {
        text?.let {
            binding.buttonView.setText(it)
        }
    }

    /**
     * Every assignment replaces the whole snapshot, and before viewsSetup is true the new value is
     * only stored.
     */
    private var data = Data()
        set(model) {
            field = model
            if (viewsSetup) {
                setupData(model)
            }
        }

    private fun setupData(data: Data) {
        binding.run {
            // An empty text leaves the current label in place, such as one taken from the XML
            // attribute.
            if (data.text.isNotEmpty()) {
                buttonView.setText(data.text)
            }
            // The lambda captures this snapshot, so a click runs the listener held when setupData
            // last ran, and a null listener makes the click do nothing.
            buttonView.setListener {
                invokeListener(data)
            }
            buttonView.setEnabledState(data.enabled)
        }
    }

    /**
     * Activate or disable the button
     * Values:
     * true: button is enabled
     * false: button is disable
     */
    fun setButtonEnabled(enabled: Boolean) {
        data = data.copy(enabled = enabled)
    }

    /**
     * Set click listener action
     * Values:
     * () -> Unit: Action to execute
     */
    fun setListener(listener: () -> Unit) {
        data = data.copy(listener = listener)
    }

    /**
     * Set button text
     * Values:
     * String: Text to draw on the button
     */
    fun setText(text: String) {
        data = data.copy(text = text)
    }

    data class Data(
        val text: String = "",
        val listener: (() -> Unit)? = null,
        val enabled: Boolean = true
    )
}
