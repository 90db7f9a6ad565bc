/*
 * Provides an overlay view for QR scanning whose label switches between a primary and a secondary
 * hint string. It inflates its layout into itself, declares no styleable attributes, and binds
 * again to the main layout in setup. The two show methods only change the label text.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.GuidelineBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class QrScanOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<GuidelineBinding>(context, attrs, defStyleAttr) {

    /**
     * Returning null declares no styleable attributes, which is why setupAttributes does nothing.
     */
    override fun getAttributes(): IntArray? = null

    override fun createBinding(context: Context): GuidelineBinding {
        // Passing true attaches the inflated layout directly as children of this view.
        return GuidelineBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setupAttributes(ta: TypedArray) = Unit

    override fun setup(mainLayout: View) {
        // Replaces the binding with one bound to the layout that the base class passes in.
        binding = GuidelineBinding.bind(mainLayout)
    }

    fun showPrimaryHint() {
        binding.label.setText(R.string.qr_scan_primary_hint)
    }

    fun showSecondaryHint() {
        binding.label.setText(R.string.qr_scan_secondary_hint)
    }
}
