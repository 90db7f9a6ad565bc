/*
 * Shows a bottom-anchored confirmation dialog and forwards its two button taps to a Listener; the
 * message and both button labels come from string resources in Data. onCreateView inflates the
 * button-pair view. bindData then takes a Data, places the window, wires both buttons and resolves
 * the texts. Taps reach the host only through dialogListener, which must implement Listener, and
 * Provider builds the instances.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import ticket.binding.ButtonPairBinding
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class DeleteNotificationsDialog :
    SizedDialog<DeleteNotificationsDialog.Data>() {

    override val cancelable: Boolean = true

    override val layoutId: Int = R.layout.dialog_delete_notifications

    private lateinit var binding: ButtonPairBinding

    /**
     * Hard cast: dialogListener must be set and implement Listener, otherwise the tap throws
     * instead of being ignored.
     */
    private fun notifyConfirmDelete(dialogClick: DeleteNotificationsDialog) {
        with((dialogClick.dialogListener as Listener)){
            onConfirmDelete()
        }
    }

    private fun notifyCancelDelete(dialogClick: DeleteNotificationsDialog) {
        with((dialogClick.dialogListener as Listener)){
            onCancelDelete()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Assigned before super.onCreateView so the lateinit binding exists before anything later
        // reads it; the view super returns is discarded and binding.root is what gets shown.
        binding = ButtonPairBinding.inflate(inflater, container, false)

        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun bindData(data: Data, view: View) {
        // Set on every bind, so back press and outside taps do not dismiss the dialog once data is
        // shown.
        isCancelable = false

        // dialog is null until the fragment's dialog exists; after that the window is pinned to
        // the bottom edge with its own animation.
        dialog?.run {
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomDialogAnimation)
            }
        }


        binding.apply {
            cancelButton.setListener {
                notifyCancelDelete(dialogClick = this@DeleteNotificationsDialog)
            }
            confirmButton.setListener {
                notifyConfirmDelete(dialogClick = this@DeleteNotificationsDialog)
            }
            // Each Data field is a resource id resolved here; title fills messageText rather than
            // any separate title view.
            messageText.setText(getString(data.title))
            confirmButton.setText(getString(data.positiveButton))
            cancelButton.setText(getString(data.negativeButton))
        }
    }

    /**
     * Holds only resource ids, so texts are resolved in the current locale at bind time; the
     * proportions reach SizedDialog through ProportionProvider and default to 1f wide and 0.275f
     * high.
     */
    data class Data(
        @StringRes val title: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 0.275f
        }
    }

    interface Listener : DialogListener {
        /**
         * Defaulted to nothing, so hosts implement only the confirm and cancel callbacks.
         */
        override fun onClose() {
            //no-op
        }

        fun onConfirmDelete()
        fun onCancelDelete()

    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        /**
         * Returns a new dialog on each call.
         */
        override fun generateDialog(): EmaBaseDialog<*> {
            return DeleteNotificationsDialog()
        }
    }
}
