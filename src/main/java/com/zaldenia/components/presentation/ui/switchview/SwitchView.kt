/*
 * A stateless wrapper: each setter writes straight to switchControl in the binding, and the
 * wrapper keeps no copy.
 */
package com.zaldenia.components.presentation.ui.switchview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.SwitchBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

/**
 * Switch built on the view_switch layout; each change of the switch goes to the listener.
 */
class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<SwitchBinding>(context, attrs, defStyleAttr) {

    override fun createBinding(context: Context): SwitchBinding =
        SwitchBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getAttributes(): IntArray? = null

    override fun setupAttributes(ta: TypedArray) {}

    override fun setup(mainLayout: View) {}

    /**
     * Checking the switch from code fires a listener that is already set, but only when the state
     * actually changes.
     */
    fun setChecked(checked: Boolean) {
        binding.switchControl.isChecked = checked
    }

    fun setText(text: CharSequence) {
        binding.switchControl.text = text
    }

    /**
     * This only disables the inner switch; the wrapper view's own enabled state is left as it is.
     */
    fun setSwEnabled(enabled: Boolean) {
        binding.switchControl.isEnabled = enabled
    }

    fun setListener(listener: (Boolean) -> Unit) {
        // Each call replaces the previous listener. The button argument is dropped and only the
        // new state is passed on.
        binding.switchControl.setOnCheckedChangeListener { _, checked -> listener(checked) }
    }
}
