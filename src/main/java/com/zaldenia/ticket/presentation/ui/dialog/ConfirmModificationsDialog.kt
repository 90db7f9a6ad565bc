/*
 * Shows a non-cancelable password confirmation dialog whose input text, input status and error
 * alert are all rendered from a Data value. onCreateView inflates the binding, sets the window
 * animation and wires the two buttons, the input field and the alert to the host's Listener before
 * any data is shown. bindData then redraws the views from each Data it receives. The setters
 * change one field by copying the current Data and passing the copy to updateData.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import ticket.binding.FormBinding5
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import java.io.Serializable

class ConfirmModificationsDialog : SizedDialog<ConfirmModificationsDialog.Data>() {
    override val layoutId: Int = R.layout.dialog_confirm_modifications

    private var loading: Boolean = false
    fun isLoading(): Boolean = loading

    private lateinit var binding: FormBinding5

    /**
     * One flag drives two views: showErrorAlert true gives the input an ErrorStatus and makes the
     * alert VISIBLE, while false gives NeutralStatus and GONE.
     */
    override fun bindData(data: Data, view: View) {
        isCancelable = false
        binding.inputField.setText(data.password)
        binding.inputField.setStatus(
            if (data.showErrorAlert) InputView.Model.Status.ErrorStatus()
            else InputView.Model.Status.NeutralStatus()
        )
        binding.alert.visibility = if (data.showErrorAlert) View.VISIBLE else View.GONE
        // The alert text is read from currentData rather than the data argument.
        bindErrorAlert()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before the super call because bindData and bindListeners read
        // the lateinit binding, which throws if read before assignment; the returned view is this
        // binding's root.
        binding = FormBinding5.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        // Listeners are attached once here, not in bindData, so later data updates do not reattach
        // them.
        bindListeners()
        return binding.root
    }

    private fun bindErrorAlert() {
        binding.alert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
        // Falls back to the default error text when no message is set
        binding.alert.setText(
            currentData?.errorMessage?.takeIf { it.isNotEmpty() } ?: getString(
                R.string.confirm_modifications_default_error
            )
        )
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(
            R.style.dialog_animation
        )
    }

    private fun bindListeners() {
        // The host's dialogListener must implement Listener; this hard cast throws
        // ClassCastException otherwise.
        val listener = dialogListener as Listener
        binding.secondaryButton.setListener { listener.onCancel() }
        binding.primaryButton.setListener { listener.onConfirm() }
        binding.inputField.setListener { listener.onPasswordEntered(it) }
        binding.alert.setListener { listener.onAlertClosed() }
    }

    data class State(
        val isVisible: Boolean = false,
        val showErrorAlert: Boolean = false,
        val errorMessage: String? = null,
        val password: String? = null
    ) : Serializable

    data class Data(
        val password: String? = null,
        val showErrorAlert: Boolean = false,
        val errorMessage: String? = null,
        override val proportionWidth: Float = 1f,
        override val proportionHeight: Float? = 1f
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    /**
     * The three setters do nothing while currentData is null; otherwise each copies it with one
     * field replaced and hands the copy to updateData.
     */
    fun setPassword(password: String?) {
        currentData?.let {
            updateData(
                it.copy(password = password)
            )
        }
    }

    fun setErrorMessage(message: String?) {
        currentData?.let {
            updateData(
                it.copy(errorMessage = message)
            )
        }
    }

    fun setShowErrorAlert(show: Boolean) {
        currentData?.let {
            updateData(
                it.copy(showErrorAlert = show)
            )
        }
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): ConfirmModificationsDialog {
            return ConfirmModificationsDialog()
        }
    }

    interface Listener : DialogListener {
        /**
         * onClose gets an empty default here, so implementers only have to supply the four actions
         * below.
         */
        override fun onClose() {}

        fun onConfirm()
        fun onCancel()
        fun onPasswordEntered(password: String)
        fun onAlertClosed()
    }
}
