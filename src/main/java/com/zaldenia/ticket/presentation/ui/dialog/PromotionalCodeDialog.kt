package com.zaldenia.ticket.presentation.ui.dialog

import app.contracts.ViewCallbacks
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ticket.binding.FormLayoutBinding
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

/**
 * Dialog in charge of controlling the UI between the promotional code view and it's logic
 */
class PromotionalCodeDialog : SizedDialog<PromotionalCodeDialog.Data>() {

    private lateinit var binding: FormLayoutBinding
    val isFullScreen = false
    override val layoutId = R.layout.promotional_code_dialog

    /**
     * Sets an animation to the dialog when it shows/dismiss
     */
    private fun setDialogAnimation() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    /**
     * Check if there is some listener and if there is one apply it to the binding
     */
    private fun bindListeners() {
        dialogListener?.let { presenterListener ->
            val listener = presenterListener as PromotionalCodeListener
            binding.secondaryButton.setListener {
                notifyCancel(listener)
            }
            binding.primaryButton.setListener {
                notifyAccept(listener)
                applyPromotionalCode(listener, this@PromotionalCodeDialog, binding.inputView.text)
            }
        }
    }

    /**
     * Notifies [PromotionalCodeListener.onCancel]
     */
    private fun notifyCancel(listener: PromotionalCodeListener) {
        listener.onCancel()
    }

    /**
     * Notifies [PromotionalCodeListener.onAccept]
     */
    private fun notifyAccept(listener: PromotionalCodeListener) {
        listener.onAccept()
    }

    /**
     * Notifies [PromotionalCodeListener.onPromotionalCodeApplied] with the value of the promotional
     * code and refreshes the accessibility of the binding.
     */
    private fun applyPromotionalCode(
        listener: PromotionalCodeListener,
        dialog: PromotionalCodeDialog,
        promotionalCode: String
    ) {
        listener.onPromotionalCodeApplied(promotionalCode)
        // Refreshes accessibility after the listener has run; does nothing if currentData is null
        // at that moment.
        dialog.currentData?.accessibilityManager?.showDeal(binding)
    }

    /**
     * [binding] inputView setup with [promotionalCode] text
     */
    private fun setupInputField(data: Data) {
        // Only ASCII letters and digits are accepted, and suggestions are turned off so the
        // keyboard does not propose words for the code.
        binding.inputView.setAllowedChars(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        binding.inputView.setText(data.promotionalCode)
        // Each rebind resets the input to a neutral status, clearing any status shown for a
        // previous code.
        binding.inputView.setStatus(InputView.Model.Status.NeutralStatus())
    }

    /**
     * Update [promotionalCode] in DialogData to generate a new dialogData
     */
    fun updatePromotionalCode(promotionalCode: String?) {
        // Does nothing until currentData exists, so a code set before the dialog has data is
        // dropped; passing null clears the code.
        this.currentData?.let {
            updateData(data = it.copy(promotionalCode = promotionalCode))
        }
    }

    /**
     * Proportions default to 1.0, so the dialog takes the full available width and height unless
     * the caller passes smaller values.
     */
    data class Data(
        val promotionalCode: String? = null,
        val accessibilityManager: ViewCallbacks,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ) : ProportionProvider {

        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1.0F
            const val DEFAULT_PROPORTION_HEIGHT = 1.0F
        }
    }

    override fun bindData(data: Data, view: View) {
        isCancelable = false
        setupInputField(data)
        // Runs on every bind, so accessibility is refreshed whenever the data changes, not only on
        // first show.
        data.accessibilityManager.showDeal(binding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormLayoutBinding.inflate(inflater, container, false)
        // The base view is discarded and binding.root returned instead, so binding must be
        // inflated before this call in case the base class binds data during it.
        super.onCreateView(inflater, container, savedInstanceState)
        setDialogAnimation()
        // Listeners are attached only if a dialogListener is already set when the view is created;
        // one set later is never wired to the buttons or input.
        bindListeners()
        return binding.root
    }

    class Provider(fragmentManager: FragmentManager) :
        EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): PromotionalCodeDialog {
            return PromotionalCodeDialog()
        }
    }

    /**
     * Listener interface to notify what happens when Promotional Code dialog on dismiss,
     * accepted and canceled.
     */
    interface PromotionalCodeListener : DialogListener {
        /**
         * Dismissal is ignored by default so implementers need only handle accept, cancel and
         * applied codes.
         */
        override fun onClose() {}

        /**
         * The primary button was pressed.
         */
        fun onAccept()

        /**
         * The secondary button was pressed.
         */
        fun onCancel()

        /**
         * Promotional code is applied
         *
         * @param promotionalCode The promotional code entered in the input field.
         */
        fun onPromotionalCodeApplied(promotionalCode: String)
    }
}
