/*
 * Shows a dialog built from ItemTicketBinding whose action button reports a confirmation to the
 * host. onCreateView inflates the binding before calling the base class, and bindData attaches the
 * click handler, which calls onConfirm only when dialogListener implements Listener. Data holds
 * only the width and height proportions, both 1 by default, and Provider creates the dialog
 * through a FragmentManager.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.ItemTicketBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider

class ConfirmDialog : SizedDialog<ConfirmDialog.Data>() {

    interface Listener: DialogListener {
        fun onConfirm()
    }

    override val layoutId = R.layout.confirm
    override val cancelable = true

    private lateinit var binding: ItemTicketBinding

    override fun bindData(data: Data, view: View) {
        // Each bind switches cancellation off through setCancelable(false).
        setCancelable(false)

        // The safe cast makes a click do nothing when the listener does not implement Listener.
        binding.actionButton.setListener {
            (dialogListener as? Listener)?.onConfirm()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned before the super call, because bindData reads this lateinit
        // field and would throw if it ran first.
        binding = ItemTicketBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> = ConfirmDialog()
    }

    data class Data(
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }
}
