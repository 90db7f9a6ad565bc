/*
 * Shows a non-cancelable update dialog whose single button reports onConfirm to a host that
 * implements Listener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

/**
 * Forced update: the app's version is no longer accepted, and the only way on is the store. It
 * cannot be dismissed.
 */
class UpdateAppDialog : SizedDialog<UpdateAppDialog.Data>() {

    override val layoutId: Int = R.layout.update_app_dialog

    override val cancelable: Boolean = false

    override fun bindData(data: Data, view: View) {
        // When the layout has no update_app_button, or the host is not a Listener, a tap does
        // nothing.
        view.findViewById<Button>(R.id.update_app_button)?.setOnClickListener {
            (dialogListener as? Listener)?.onConfirm()
        }
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): UpdateAppDialog = UpdateAppDialog()
    }

    interface Listener : DialogListener {
        fun onConfirm()
        /**
         * onClose has an empty default, so a host only supplies onConfirm.
         */
        override fun onClose() {}
    }

    /**
     * The width defaults to 1, the full proportion, and the height to null.
     */
    data class Data(
        override val proportionWidth: Float? = 1f,
        override val proportionHeight: Float? = null
    ) : ProportionProvider
}
