/*
 * Shows the privacy policy notice as a non-cancelable dialog at the bottom of the screen, with
 * accept and cancel buttons, and reports the choice to a host that implements Listener.
 * onCreateView inflates the binding before the base class runs, and bindData then sets the texts
 * and the button handlers. The Provider's generateDialog returns a new dialog on every call.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.TwoButtonBinding

/**
 * Bottom dialog with the privacy policy notice before paying: it is accepted or dismissed.
 */
class PoliciesDialog : SizedDialog<PoliciesDialog.Data>() {

    override val cancelable: Boolean = false
    override val layoutId: Int = R.layout.two_button_dialog

    private lateinit var binding: TwoButtonBinding

    override fun bindData(data: Data, view: View) {
        // Pins the window to the bottom; when there is no dialog or window yet, nothing changes.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        binding.titleText.text = getString(R.string.privacyPolicyText)
        binding.firstButton.setText(getString(R.string.policies_accept))
        binding.secondButton.setText(getString(R.string.cancel_text))
        // When the dialog listener is not a PoliciesDialog.Listener, the cast yields null and both
        // buttons do nothing.
        binding.firstButton.setListener { (dialogListener as? Listener)?.onAccept() }
        binding.secondButton.setListener { (dialogListener as? Listener)?.onDismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before super.onCreateView so that bindData can reach it.
        binding = TwoButtonBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * The width defaults to the full proportion of 1, and the height to null.
     */
    data class Data(
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = null,
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
        }
    }

    interface Listener : DialogListener {
        /**
         * onClose has an empty default, so a host only implements onDismiss and onAccept.
         */
        override fun onClose() {}
        fun onDismiss()
        fun onAccept()
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> {
            return PoliciesDialog()
        }
    }
}
