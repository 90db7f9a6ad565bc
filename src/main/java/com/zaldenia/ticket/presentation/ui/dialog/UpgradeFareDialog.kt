/*
 * Shows a fare upgrade offer built from Data: the conditions html as styled text, the current and
 * new fare labels, and buttons and a check box that each report to a host implementing Listener.
 * The dialog is not cancelable, so the close, change and continue buttons are how the host learns
 * the outcome.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.text2.toSpannedHtml
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import dialogcontract.DialogListener
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

/**
 * Offers a better fare than the chosen one: its conditions as html, the current and the new fare,
 * a "don't show again" check and the buttons to change the fare or go on with the current one.
 */
class UpgradeFareDialog : EmaBaseDialog<UpgradeFareDialog.Data>() {

    data class Data(
        val html: String,
        val currentFare: String,
        val newFare: String,
        val accessibilityManager: AccessibilityManager
    )

    interface Listener : DialogListener {
        fun onChangeFare()
        fun onContinue()
        fun onToggle(enabled: Boolean)
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> = UpgradeFareDialog()
    }

    override val layoutId: Int = R.layout.dialog_upgrade_fare

    override val cancelable: Boolean = false

    override fun bindData(data: Data, view: View) {
        // toSpannedHtml turns the markup into styled text. Each view is looked up by id and
        // skipped when it is missing.
        view.findViewById<TextView>(R.id.upgrade_fare_text)?.text = data.html.toSpannedHtml()
        view.findViewById<TextView>(R.id.upgrade_fare_current)?.text = data.currentFare
        view.findViewById<TextView>(R.id.upgrade_fare_new)?.text = data.newFare
        // The close button calls onClose from DialogListener, which this Listener does not
        // redefine.
        view.findViewById<View>(R.id.upgrade_fare_close)?.setOnClickListener { (dialogListener as? Listener)?.onClose() }
        view.findViewById<View>(R.id.upgrade_fare_change)?.setOnClickListener { (dialogListener as? Listener)?.onChangeFare() }
        view.findViewById<View>(R.id.upgrade_fare_continue)?.setOnClickListener { (dialogListener as? Listener)?.onContinue() }
        // Reports every change of the check box, both checking and unchecking, with its new value.
        view.findViewById<CheckBox>(R.id.upgrade_fare_dont_show)?.setOnCheckedChangeListener { _, checked ->
            (dialogListener as? Listener)?.onToggle(checked)
        }
    }
}
