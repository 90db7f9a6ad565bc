/*
 * Shows a non-cancelable dialog with a prefilled text input limited to a fixed character set, two
 * buttons and a submit action, all forwarded to a PasswordDialogListener. onCreateView inflates
 * the binding and wires the listeners, and bindData then fills the input through that same
 * binding. Listeners are attached only if dialogListener is a PasswordDialogListener when the view
 * is created.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import app.contracts.ViewCallbacks
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import ticket.binding.InputFormBinding
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class PasswordDialog : SizedDialog<PasswordDialog.Data>() {

    override val layoutId: Int = R.layout.dialog_password
    lateinit var binding: InputFormBinding
    val isFullscreen: Boolean = false

    override fun bindData(data: Data, view: View) {
        // Because the dialog is not cancelable, back press and outside taps do not dismiss it, and
        // leaving depends on the listener callbacks.
        isCancelable = false
        bindPasswordData(binding, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // bindData and bindListeners both read this lateinit field, so it is assigned before
        // either runs.
        binding = InputFormBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        bindListeners(binding)
        return binding.root
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun bindListeners(binding: InputFormBinding) {
        (dialogListener as? PasswordDialogListener)?.let { dialogListener ->
            binding.primaryButton.setListener { dialogListener.onBackPressed() }
            binding.secondaryButton.setListener { dialogListener.onForwardPressed() }
            binding.input.setListener { password: String -> dialogListener.onPasswordSubmit(password) }
        }
    }

    private fun bindPasswordData(binding: InputFormBinding, data: Data) {
        // Typed input is restricted to the characters in this set, and keyboard suggestions are
        // turned off for the field.
        binding.input.setAllowedChars(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789<>@#&*\u00bf?\u00a1!|\\/\\\\-_.,{}~\"^`+\u00aa\u00ba\$\u20ac\\[\\]():;",
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        binding.input.setText(data.password)
        // Each bind resets the input to a neutral status, replacing whatever status it showed
        // before.
        binding.input.setStatus(InputView.Model.Status.NeutralStatus())
    }

    /**
     * Both proportions default to 1f, and only proportionHeight may be null.
     */
    data class Data(
        val password: String? = null,
        val accessibilityManager: ViewCallbacks,
        override val proportionWidth: Float = DEFAULT_WIDTH,
        override val proportionHeight: Float? = DEFAULT_HEIGHT) : ProportionProvider {

        companion object {
            const val DEFAULT_WIDTH = 1f
            const val DEFAULT_HEIGHT = 1f
        }
    }

    interface PasswordDialogListener : DialogListener {
        /**
         * onClose has an empty default, so an implementer supplies only the submit and two button
         * callbacks.
         */
        override fun onClose() {}
        fun onPasswordSubmit(password: String?)
        fun onBackPressed()
        fun onForwardPressed()
    }

    class Provider(
        fragmentManager: FragmentManager
    ) : EmaBaseDialogProvider(fragmentManager) {
        /**
         * Each request builds a new dialog instance.
         */
        override fun generateDialog() = PasswordDialog()
    }
}
