/*
 * Presents a two-button confirmation at the bottom of the window. onCreateView inflates the
 * binding, and bindData then sets the title and button labels from string resource ids in Data and
 * hooks the buttons to a Listener. The listener held by the base class must implement Listener,
 * because both click handlers cast to it. Data also carries width and height proportions through
 * ProportionProvider.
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

class LogoutDialog: SizedDialog<LogoutDialog.Data>() {

    override val cancelable: Boolean = true
    override val layoutId: Int = R.layout.two_button

    private lateinit var binding: TwoButtonBinding

    override fun bindData(data: Data, view: View) {
        // Cancelling is switched off once data is bound, so DialogFragment ignores back presses
        // and outside taps and only the two buttons act.
        isCancelable = false
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomSheetDialog)
        // The second button confirms and the first cancels, and the labels below keep this
        // pairing, with the positive text on the second button.
        binding.secondButton.setListener(::onConfirmClicked)
        binding.firstButton.setListener(::onCancelClicked)

        binding.titleText.text = getString(data.title)
        binding.firstButton.setText(getString(data.negativeButton))
        binding.secondButton.setText(getString(data.positiveButton))
    }

    private fun onConfirmClicked() {
        (dialogListener as Listener).onConfirm()
    }

    private fun onCancelClicked() {
        (dialogListener as Listener).onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TwoButtonBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * The title and labels are string resource ids resolved with getString. The defaults give a
     * width proportion of 1 and a height proportion of 0.275, and the height may be null.
     */
    data class Data(
        val title: Int,
        val positiveButton: Int,
        val negativeButton: Int,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 0.275f
        }
    }

    /**
     * onClose has an empty default, so implementers supply only onConfirm and onCancel.
     */
    interface Listener: DialogListener {
        override fun onClose() {}
        fun onConfirm()
        fun onCancel()
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> {
            return LogoutDialog()
        }
    }
}
