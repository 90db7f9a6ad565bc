/*
 * Shows a bottom-anchored, non-cancelable dialog with a close icon and two buttons, each
 * forwarding its tap to the host's Listener. Data only carries the width and height proportions
 * for SizedDialog. bindData reads none of its fields; it positions the window, blocks cancelling
 * and wires the listeners, using the binding inflated in onCreateView.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import com.zaldenia.ticket.databinding.TicketSummaryBinding
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class NoPremiumMenuDialog : SizedDialog<NoPremiumMenuDialog.Data>() {

    private lateinit var binding: TicketSummaryBinding

    private var showContinueButton = false

    fun shouldShowContinueButton(): Boolean = showContinueButton

    override val layoutId: Int = R.layout.no_premium_menu_dialog

    override fun bindData(data: Data, view: View) {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Back presses and outside taps do not dismiss the dialog while isCancelable is false.
        isCancelable = false
        setupListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated before super.onCreateView and is the view returned, so
        // bindData can rely on it being initialised.
        binding = TicketSummaryBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimation()
        return binding.root
    }

    private fun applyWindowAnimation() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun setupListeners() {
        // This cast throws if the host's dialogListener does not implement Listener.
        val listener = dialogListener as Listener
        binding.iconImage.setOnClickListener {
            listener.onClose()
        }
        binding.secondaryButton.setListener {
            listener.onAccept()
        }
        binding.primaryButton.setListener {
            listener.onSubscribe()
        }
    }

    class Provider(fragmentManager: FragmentManager): EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): NoPremiumMenuDialog = NoPremiumMenuDialog()
    }

    interface Listener: DialogListener {
        /**
         * onClose is redeclared from DialogListener, so the close icon calls the same method that
         * the base contract defines.
         */
        override fun onClose()
        fun onAccept()
        fun onSubscribe()
    }

    /**
     * Holds no content, only the size proportions, each defaulting to 1f.
     */
    data class Data(
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ) : ProportionProvider {

        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }
}
