/*
 * Shows a full-size, non-cancelable dialog whose toolbar holds only a close button and whose body
 * is the map string rendered from HTML. onCreateView inflates and attaches the binding and lets
 * the base class run. It then sets up the toolbar and window animation, which both need the
 * binding and the dialog in place by that point. Closing goes through the base listener's onClose,
 * and Data holds only proportions, both defaulting to 1.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.text2.toSpannedHtml
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.ToolbarHeaderBinding

class ToolbarDialog: SizedDialog<ToolbarDialog.Data>() {

    override val cancelable: Boolean = false
    override val layoutId: Int = R.layout.toolbar_header

    private lateinit var binding: ToolbarHeaderBinding

    private fun applyWindowAnimations() {
        // requireDialog throws if the dialog does not exist yet, and a null window means no
        // animation is applied.
        requireDialog().window?.setWindowAnimations(R.style.Animation_AppCompat_Dialog)
    }

    private fun setupToolbar() {
        // The title is cleared, so the header carries only the close action.
        binding.toolbar.setTitle("")
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onCloseClicked() }
        )
    }

    private fun onCloseClicked() {
        // Without a listener, the click does nothing.
        dialogListener?.onClose()
    }

    override fun bindData(data: Data, view: View) {
        isCancelable = false
        // The passed data is unused here. The body always comes from a fixed string resource whose
        // HTML markup becomes spanned text.
        binding.firstText.text = getString(R.string.map).toSpannedHtml()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarHeaderBinding.inflateAndAttach(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        applyWindowAnimations()
        return binding.root
    }

    data class Data(
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    interface Listener: DialogListener {
        fun onDismissed()
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): ToolbarDialog {
            return ToolbarDialog()
        }
    }
}
