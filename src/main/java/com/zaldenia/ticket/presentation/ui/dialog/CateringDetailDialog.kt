/*
 * Shows a dialog whose text view displays a catering description and whose toolbar carries a title
 * and a close button. onCreateView inflates ToolbarTextBinding, calls the base class, sets up the
 * toolbar from currentData and applies the window animation, while bindData fills the text. A
 * close click reaches the host only when its dialogListener implements Listener. Data's
 * proportions default to 1 and its title may be null.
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
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.ToolbarTextBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider

class CateringDetailDialog : SizedDialog<CateringDetailDialog.Data>() {

    interface Listener : DialogListener {
        override fun onClose()
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> = CateringDetailDialog()
    }

    data class Data(
        val cateringDetail: String,
        val title: String? = null,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    override val layoutId: Int = R.layout.catering
    override val cancelable = false

    private lateinit var binding: ToolbarTextBinding

    override fun bindData(data: Data, view: View) {
        setCancelable(false)

        // cateringDetail goes through toSpannedHtml instead of being set as plain text.
        binding.titleText.text = data.cateringDetail.toSpannedHtml()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarTextBinding.inflateAndAttach(inflater, container, false)
        // binding is set before the super call, since bindData reads this lateinit field and would
        // throw if it ran first.
        super.onCreateView(inflater, container, savedInstanceState)
        bindToolbar()
        applyWindowAnimations()
        return binding.root
    }

    private fun bindToolbar() {
        // If currentData is still null at view creation, neither the close button nor the title is
        // set.
        currentData?.let { localData ->
            val c = requireContext()
            binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(c) { onCloseClicked() })
            // A null title falls back to the defaultTitle resource, so Data("text") with no title
            // shows that default.
            localData.title?.let { binding.toolbar.setTitle(it) }
                ?: run { binding.toolbar.setTitle(getString(R.string.defaultTitle)) }
        }
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.cateringDetailAnimation)
    }

    /**
     * The safe cast turns the close click into a no-op when the listener does not implement
     * Listener.
     */
    private fun onCloseClicked() {
        (dialogListener as? Listener)?.onClose()
    }
}
