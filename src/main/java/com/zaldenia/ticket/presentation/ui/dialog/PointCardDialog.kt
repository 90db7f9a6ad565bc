/*
 * Shows a non-cancelable form with a document input, a point card input and a search button, and
 * reports edits and taps to a PointCardDialogListener. onCreateView inflates the form and sets the
 * window animation, the toolbar close action and the document input's character filter. bindData
 * then pushes a Data into the views and wires the listeners. Afterwards the host drives the dialog
 * through setInputTexts, showDocumentErrors and setConfirmEnabled. Each text edit also calls
 * showPassengerInfo on Data's ViewCallbacks with the shared binding.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import app.contracts.ViewCallbacks
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import com.zaldenia.ticket.databinding.FormBinding
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class PointCardDialog :
    SizedDialog<PointCardDialog.Data>(){

    override val cancelable: Boolean = false

    override val layoutId: Int = R.layout.dialog_point_card

    /**
     * Assigned in onCreateView; every method here that touches views assumes that has already run.
     */
    lateinit var binding: FormBinding

    private fun applyWindowAnimations() {
        // requireDialog throws when no dialog exists; it is reached from onCreateView, which
        // DialogFragment runs after creating the dialog.
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun notifySearchClicked(listener: PointCardDialogListener?) {
        listener?.onSearchClicked()
    }

    private fun notifyPointCardChanged(
        listener: PointCardDialogListener?,
        pointCardDialog: PointCardDialog,
        text: String
    ) {
        // Forwards the text first, and does nothing there when the listener is absent; the
        // accessibility refresh runs only when currentData is set.
        listener?.onPointCardNumberChanged(text)
        pointCardDialog.currentData?.accessibilityManager?.apply {
            showPassengerInfo(pointCardDialog.binding)
        }
    }

    private fun notifyDocumentChanged(
        listener: PointCardDialogListener?,
        pointCardDialog: PointCardDialog,
        text: String
    ) {
        listener?.onDocumentNumberChanged(text)
        pointCardDialog.currentData?.accessibilityManager?.apply {
            showPassengerInfo(pointCardDialog.binding)
        }
    }

    private fun notifyCloseClicked(pointCardDialog: PointCardDialog) {
        // Only forwards to onClose; nothing here dismisses the dialog, so closing is up to the
        // host's listener.
        pointCardDialog.dialogListener?.onClose()
    }

    private fun setupToolbar(binding: FormBinding) {
        binding.toolbar.apply {
            setTitle(requireContext().getString(R.string.point_card_dialog_title))
            setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                    notifyCloseClicked(pointCardDialog = this@PointCardDialog)
                })
        }
    }

    private fun bindListeners(){
        // Safe cast: a listener of another type becomes null, and every tap or edit is then
        // silently dropped. The value is captured now, so the lambdas keep it until the next
        // bindData rewires them.
        val listener = dialogListener as? PointCardDialogListener
        binding.button.setListener {
            notifySearchClicked(listener = listener)
        }
        // secondInput is the point card field and firstInput the document field, matching
        // setInputTexts.
        binding.secondInput.setListener { input ->
            notifyPointCardChanged(listener = listener, pointCardDialog = this, text = input)
        }
        binding.firstInput.setListener { input ->
            notifyDocumentChanged(listener = listener, pointCardDialog = this, text = input)
        }
    }

    /**
     * Reads the lateinit binding, so calling this before onCreateView throws.
     */
    fun setInputTexts(pointCardNumber: String?, documentNumber: String?) {
        binding.apply {
            secondInput.setText(pointCardNumber)
            firstInput.setText(documentNumber)
        }
    }

    /** The inputs' texts, and each validation error on its input (an input without one back to neutral). */
    fun showDocumentErrors(pointCardNumber: String?, documentNumber: String?, validationErrors: List<ValidationError>) {
        // Binds again from the live view; with no view, before creation or after destruction, the
        // whole method does nothing.
        val includedBinding = view?.let { FormBinding.bind(it) }
        if (includedBinding != null) {
            setInputTexts(pointCardNumber, documentNumber)
            // Both inputs are reset first so that errors fixed since the last call clear. Example:
            // [InvalidNIE, InvalidPointCard] leaves firstInput showing the NIE message and
            // secondInput the point card message. If InvalidDNI and InvalidNIE both appear, the
            // later one's message wins on firstInput.
            includedBinding.firstInput.setStatus(InputView.Model.Status.NeutralStatus())
            includedBinding.firstInput.setHelperText(null)
            includedBinding.secondInput.setStatus(InputView.Model.Status.NeutralStatus())
            includedBinding.secondInput.setHelperText(null)
            if (validationErrors.isNotEmpty())
                // Any other ValidationError leaves its input neutral.
                validationErrors.forEach { validationError ->
                    when (validationError) {
                        ValidationError.InvalidDNI -> {
                            includedBinding.firstInput.setStatus(InputView.Model.Status.ErrorStatus())
                            includedBinding.firstInput.setHelperText(getString(R.string.payment_method_documents_invalid_dni))
                        }

                        ValidationError.InvalidNIE -> {
                            includedBinding.firstInput.setStatus(InputView.Model.Status.ErrorStatus())
                            includedBinding.firstInput.setHelperText(getString(R.string.payment_method_documents_invalid_nie))
                        }

                        ValidationError.InvalidPointCard -> {
                            includedBinding.secondInput.setStatus(InputView.Model.Status.ErrorStatus())
                            includedBinding.secondInput.setHelperText(getString(R.string.payment_method_documents_invalid_point_card))
                        }

                        else -> {}
                    }
                }
        }
    }

    fun setConfirmEnabled(enabled: Boolean){
        // Copies the current Data with only the flag changed and hands it to updateData; with no
        // current data, null is passed.
        updateData(currentData?.copy(isConfirmEnabled = enabled))
    }

    override fun bindData(data: Data, view: View) {

        // Forced off on every bind, in line with cancelable.
        isCancelable = false

        setInputTexts(
            pointCardNumber = data.pointCardNumber,
            documentNumber = data.documentNumber
        )

        binding.button.setEnabledState(data.isConfirmEnabled)

        binding.apply {
            // Statuses come from Data here, whereas showDocumentErrors changes view statuses
            // without touching Data, so a later bind shows Data's statuses again.
            firstInput.setStatus(status = data.documentNumberStatus)
            secondInput.setStatus(status = data.pointCardNumberStatus)
        }

        // Rewired on each bind, so the captured listener is the dialogListener current at that
        // moment.
        bindListeners()

        data.accessibilityManager.apply {
            showPassengerInfo(binding)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Assigned before super.onCreateView so the binding exists for the setup steps below; the
        // view super returns is discarded.
        binding = FormBinding.inflateWithParent(inflater, container, false)

        super.onCreateView(inflater, container, savedInstanceState)

        applyWindowAnimations()

        setupToolbar(binding = binding)

        binding.firstInput.apply {
            // Only ASCII letters and digits are listed, with keyboard suggestions turned off.
            setAllowedChars(
                allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            )
        }

        return binding.root
    }

    /**
     * accessibilityManager has no default, so every Data must supply one; statuses start neutral
     * and confirm starts disabled.
     */
    data class Data(
        val pointCardNumber: String? = null,
        val documentNumber: String? = null,
        val pointCardNumberStatus: InputView.Model.Status = InputView.Model.Status.NeutralStatus(),
        val documentNumberStatus: InputView.Model.Status = InputView.Model.Status.NeutralStatus(),
        val accessibilityManager: ViewCallbacks,
        val isConfirmEnabled: Boolean = false,
        override val proportionHeight: Float = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_HEIGHT = 1f
            const val DEFAULT_PROPORTION_WIDTH = 1f
        }
    }

    /**
     * Both change callbacks receive the raw input text, and the point card callback's parameter is
     * also named document.
     */
    interface PointCardDialogListener : DialogListener {

        fun onSearchClicked()

        fun onPointCardNumberChanged(document: String)

        fun onDocumentNumberChanged(document: String)

    }

    class Provider(fragmentManager: FragmentManager) :
        EmaBaseDialogProvider(fragmentManager) {

        /**
         * Declared as PointCardDialog so callers get the concrete type without a cast; returns a
         * new dialog per call.
         */
        override fun generateDialog(): PointCardDialog {
            return PointCardDialog()
        }
    }
}
