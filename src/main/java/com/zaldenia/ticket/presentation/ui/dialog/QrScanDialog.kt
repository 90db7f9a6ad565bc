/*
 * Shows a full-size QR scanner dialog whose toolbar close button notifies a ScanListener and then
 * dismisses the dialog. The binding is inflated in onCreateView before the base class runs, and
 * bindData then installs the close button and shows the overlay's primary hint.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.QrScanBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import es.galvadex.easymvvm.android.ui.dialog.DialogState

/**
 * Full-screen QR scanner: the camera preview under a hint overlay, closed from the toolbar.
 */
class QrScanDialog : SizedDialog<QrScanDialog.Data>() {

    private lateinit var binding: QrScanBinding

    override val layoutId: Int = R.layout.qr_scan

    private fun setupToolbar() {
        // The listener is told before the dialog goes, and this step is skipped when the host is
        // not a ScanListener.
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                (dialogListener as? ScanListener)?.onClose()
                // dismissAllowingStateLoss lets the close work even after the host's state has
                // been saved, but that saved state does not record the dismissal.
                dismissAllowingStateLoss()
            }
        )
    }

    override fun bindData(data: Data, view: View) {
        setupToolbar()
        binding.qrOverlay.showPrimaryHint()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the superclass runs, because bindData reads it.
        binding = QrScanBinding.inflateWithParent(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Both proportions default to 1, which fills the width and the height; TICKET is the only scan
     * type.
     */
    data class Data(
        val type: Type = Type.TICKET,
        override val proportionWidth: Float = 1.0f,
        override val proportionHeight: Float? = 1.0f
    ) : ProportionProvider {
        enum class Type { TICKET }
    }

    /**
     * A host implements the scan result and the failure callbacks, as well as onClose from
     * DialogListener.
     */
    interface ScanListener : DialogListener {
        fun onCodeScanned(data: String, format: Int)
        fun onScanFailed()
    }

    class Provider(
        fragmentManager: FragmentManager
    ) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): DialogState<*> {
            return QrScanDialog()
        }
    }
}
