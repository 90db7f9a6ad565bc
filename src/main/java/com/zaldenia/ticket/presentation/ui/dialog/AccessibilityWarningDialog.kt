/*
 * Shows a bottom-anchored, non-cancelable warning dialog with an optional title, a description
 * whose links can be tapped, and an optional continue button. The binding is inflated in
 * onCreateView, and bindData, which relies on it, fills the views from Data and wires the close
 * image and the button to the host's Listener. When the button is shown it starts disabled, and a
 * ContinueCountdown timer relabels it each second and enables it at the end.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import ticket.binding.ButtonScrollBinding
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class AccessibilityWarningDialog : SizedDialog<AccessibilityWarningDialog.Data>() {

    private lateinit var binding: ButtonScrollBinding

    /**
     * Copied from Data in bindData and read back through shouldShowContinueButton; it stays false
     * until data is bound.
     */
    private var showContinueButton = false

    fun shouldShowContinueButton(): Boolean = showContinueButton

    override val layoutId: Int = R.layout.accessibility_warning_dialog

    override fun bindData(data: Data, view: View) {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        isCancelable = false
        // A blank title trims to empty, so "  " hides the title view instead of showing
        // whitespace, and a null title is treated the same way.
        val title = data.title?.trim()?.toString() ?: ""
        binding.titleText.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        if (title.isNotEmpty()){
            binding.titleText.text = title
        }

        with(binding.subtitleText) {
            text = data.description
            // LinkMovementMethod lets clickable spans in the Spanned description react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            linksClickable = true
        }

        showContinueButton = data.showContinueButton
        binding.button.visibility = if (data.showContinueButton) View.VISIBLE else View.GONE
        // The countdown disables the button right after its listener is set, so the button cannot
        // be used until the timer enables it.
        setupListeners()
        if (data.showContinueButton) {
            startCountdown()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonScrollBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimation()
        return binding.root
    }

    private fun applyWindowAnimation() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun startCountdown() {
        binding.button.setEnabledState(false)
        val buttonText = binding.root.context.getString(R.string.continueButtonLabel)
        // The total wait is the fixed COUNTDOWN_MILLIS plus the countdownDelay integer resource,
        // in milliseconds.
        val millis = COUNTDOWN_MILLIS + binding.root.context.resources.getInteger(
            R.integer.countdownDelay)
        ContinueCountdown(binding, buttonText, millis).start()
    }

    private fun setupListeners() {
        // The host's dialogListener must implement Listener, or this cast throws when data is
        // bound.
        val listener = dialogListener as Listener
        binding.logoImage.setOnClickListener {
            listener.onCloseClicked()
        }
        binding.button.setListener {
            listener.onContinueClicked()
        }
    }

    class Provider(fragmentManager: FragmentManager): EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): AccessibilityWarningDialog = AccessibilityWarningDialog()
    }

    data class Data(
        val title: String? = null,
        val description: Spanned? = null,
        val showContinueButton: Boolean = true,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    interface Listener: DialogListener {
        fun onCloseClicked()
        fun onContinueClicked()
    }

    // Shows the remaining seconds on the continue button and enables it when done.
    private class ContinueCountdown(
        private val binding: ButtonScrollBinding,
        private val text: String,
        millis: Long
    ) : CountDownTimer(millis, DELAY_MILLIS) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4300 ms left shows the label followed by (4), and
            // under 1000 ms it yields 0 and enables the button before onFinish runs.
            val seconds = (millisUntilFinished / 1000).toInt()
            if (seconds == 0) {
                binding.button.setEnabledState(true)
                binding.button.setText(text)
            } else {
                binding.button.setText("$text ($seconds)")
            }
        }

        override fun onFinish() {
            binding.button.setEnabledState(true)
            binding.button.setText(text)
        }

    }

    companion object {
        const val COUNTDOWN_MILLIS = 5000L
        const val DELAY_MILLIS = 1000L
    }

}
