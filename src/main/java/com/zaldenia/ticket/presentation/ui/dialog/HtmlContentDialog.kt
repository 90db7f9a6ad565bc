/*
 * Shows a caller-supplied HTML string in a web view inside a dialog anchored to the bottom of the
 * screen. The dialog also has two labelled fare buttons, an agree check box and a close button in
 * the toolbar. onCreateDialog adjusts the window, onCreateView inflates the binding and wires the
 * toolbar, and bindData then loads the HTML, sets the button texts and routes every tap to an
 * HtmlContentDialogListener. Data carries the content, the button labels, the size proportions and
 * a ViewCallbacks that receives the finished binding last.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import app.contracts.ViewCallbacks
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.CrashSafeWebViewClient
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.TicketWebBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import es.galvadex.easymvvm.android.ui.dialog.DialogState

/**
 * Dialog which presents an html content given to it in a web view. It needs a callback to process the accessibility of this Dialog.
 */
class HtmlContentDialog : SizedDialog<HtmlContentDialog.Data>() {

    /**
     * Assigned at the start of onCreateView, and setupToolbar reads it right after, so that
     * assignment must stay first.
     */
    private lateinit var binding: TicketWebBinding

    override val layoutId: Int = R.layout.ticket_web

    override val cancelable: Boolean = true

    private fun setupToolbar() {
        // Because of the safe cast, a listener that is not an HtmlContentDialogListener makes the
        // close tap do nothing instead of failing.
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                (dialogListener as? HtmlContentDialogListener)?.onClose()
            }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindData(data: Data, view: View) {
        // Set here in addition to cancelable so back presses and outside taps never close the
        // dialog while the html is shown.
        isCancelable = false

        binding.webView.webViewClient = ContentWebViewClient()

        // The HTML string is passed as inline data with an explicit UTF-8 MIME type and encoding,
        // so non-ASCII text in the content renders as written.
        binding.webView.loadData(data.htmlData, HTML_MIME_TYPE, ENCODING)

        binding.cancelButton.setText(data.continueWithFareTextButton)
        binding.acceptButton.setText(data.changeToFareTextButton)

        binding.cancelButton.setListener {
            (dialogListener as? HtmlContentDialogListener)?.onContinue()
        }

        binding.acceptButton.setListener {
            (dialogListener as? HtmlContentDialogListener)?.onChangeFare()
        }

        binding.agreeCheckBox.setListener { checked ->
            (dialogListener as? HtmlContentDialogListener)?.onToggle(checked)
        }

        // This runs after every view is bound, so the callback sees the final texts and listeners.
        data.accessibilityManager.showTicketResult(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TicketWebBinding.inflate(inflater, container, false)
        // The view returned by super is discarded, and binding.root is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            val params = attributes
            params.gravity = Gravity.BOTTOM
            // This clears only the dim bit. If flags holds FLAG_DIM_BEHIND plus other bits,
            // and-ing with its inverse keeps the others and drops the dim, so the screen behind
            // stays undimmed.
            params.flags = (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv())
            // Writing the attributes back is what applies the edited gravity and flags to the
            // window.
            attributes = params
        }
        return dialog
    }

    class ContentWebViewClient : CrashSafeWebViewClient()

    /**
     * proportionWidth defaults to 1.0 and proportionHeight to 0.95, and both are exposed through
     * ProportionProvider.
     */
    data class Data(
        val htmlData: String,
        val continueWithFareTextButton: String,
        val changeToFareTextButton: String,
        val accessibilityManager: ViewCallbacks,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1.0f
            const val DEFAULT_PROPORTION_HEIGHT = 0.95f
        }
    }

    interface HtmlContentDialogListener : DialogListener {
        override fun onClose()
        fun onChangeFare()
        fun onContinue()
        fun onToggle(checked: Boolean)
    }

    class Provider(
        fragmentManager: FragmentManager
    ) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): DialogState<*> {
            // Each call builds a new dialog that has no data bound yet.
            return HtmlContentDialog()
        }
    }

    companion object {
        const val HTML_MIME_TYPE = "text/html; charset=utf-8"
        const val ENCODING = "UTF-8"
    }
}
