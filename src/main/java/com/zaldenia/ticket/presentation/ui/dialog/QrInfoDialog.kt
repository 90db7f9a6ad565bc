/*
 * Shows a ticket's QR code with two text lines and a toolbar close button in a dialog that cannot
 * be cancelled. While the dialog is resumed it forces the activity window to full brightness. It
 * keeps the previous value in savedBrightness and restores it on pause, so onResume and onPause
 * must stay paired. The close button only calls onCloseClick on a QrInfoDialogListener, which
 * leaves dismissal to that listener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseDialogFragment
import com.zaldenia.ticket.presentation.base.ScaleConfig
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import dialogcontract.DialogListener
import ticket.binding.QrTicketBinding
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import app.ticket.model.Qr

class QrInfoDialog : SizedDialog<QrInfoDialog.Data>() {

    override val layoutId: Int = R.layout.dialog_qr_info
    private lateinit var binding: QrTicketBinding
    val isFullscreen: Boolean = true
    /**
     * savedBrightness starts at 1f and is replaced by the window's current value on each resume,
     * before brightness is raised.
     */
    private var savedBrightness = 1f

    override fun bindData(data: Data, view: View) {
        // The title goes into secondText and the subtitle into firstText.
        binding.secondText.text = data.qrInfo.title
        binding.firstText.text = data.qrInfo.subtitle
        // Without qrCodeText the code view is not filled, and only the two texts are shown.
        data.qrInfo.qrCodeText?.let { qrCodeText ->
            binding.qrCode.show(qrCodeText, data.qrInfo.qrType)
        }
    }

    override fun onPause() {
        // Brightness is restored before super.onPause, so the activity leaves this dialog with its
        // earlier value.
        setScreenBrightness(savedBrightness)
        super.onPause()
    }

    // Full brightness while the code is on screen, restored on pause
    override fun onResume() {
        super.onResume()
        // The saved value may be -1, the window's no-override value, and restoring it then returns
        // control to the system brightness setting.
        savedBrightness = getScreenBrightness()
        setScreenBrightness(1f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created before super.onCreateView, because later steps and bindData
        // use it.
        binding = QrTicketBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        setupCloseButton()
        applyWindowAnimations()
        // Back press and outside taps do not dismiss the dialog, so from the UI only the toolbar
        // close button, through the listener, leads out of it.
        isCancelable = false
        return binding.root
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun getScreenBrightness(): Float {
        // This reads the activity's window, not the dialog's, so the brightness change covers the
        // activity as well.
        return requireActivity().window.attributes.screenBrightness
    }

    private fun setScreenBrightness(screenBrightness: Float) {
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = screenBrightness
        // Setting the params back on the window is what applies the change; editing the returned
        // object alone does not.
        requireActivity().window.attributes = layoutParams
    }

    private fun setupCloseButton() {
        // If dialogListener is not a QrInfoDialogListener, tapping close does nothing.
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            (dialogListener as? QrInfoDialogListener)?.onCloseClick()
        })
    }

    data class Data(
        val qrInfo: Qr
    ) : ScaleConfig()

    interface QrInfoDialogListener : DialogListener {
        override fun onClose() {}
        fun onCloseClick()
    }

    class Provider(fragmentManager: FragmentManager) : BaseDialogFragment(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> {
            // A new instance is built for each request.
            return QrInfoDialog()
        }
    }
}
