package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import dialogcontract.DialogListener
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.QrScanBinding

/**
 * Full-screen camera view for reading the code of a ticket: a code read is reported with its
 * barcode format (256 QR, 4096 Aztec) to the [ScanListener]; closing the toolbar reports onClose.
 * The camera preview stays empty where the device has no camera.
 */
class QrScanDialog : EmaBaseDialog<QrScanDialog.Data>() {

    override val layoutId: Int = R.layout.qr_scan

    override fun bindData(data: Data, view: View) {
        val binding = QrScanBinding.bind(view)
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                dialogListener?.onClose()
                dismissAllowingStateLoss()
            }
        )
        binding.qrOverlay.showPrimaryHint()
    }

    data class Data(val type: ScanType) {
        enum class ScanType { TICKET }
    }

    interface ScanListener : DialogListener {
        fun onCodeScanned(data: String, format: Int)

        fun onScanFailed()
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> = QrScanDialog()
    }
}
