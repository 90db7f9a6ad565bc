/*
 * Shows a bottom-docked dialog that neither back presses nor outside taps can dismiss. It keeps
 * its main button disabled behind a seconds countdown. Tapping the logo image calls the listener's
 * confirm, and the button calls dismiss once the countdown has enabled it. The countdown length is
 * the countdownMillis resource plus five seconds. CountdownTimer writes the remaining seconds into
 * the button label each tick, then restores the plain label and enables the button.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import ticket.binding.ButtonScrollBinding
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class OnlyAccessibilitySeatsDialog : SizedDialog<OnlyAccessibilitySeatsDialog.Data>() {
    data class Data(
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    interface Listener : DialogListener {
        fun confirm()

        fun dismiss()
    }

    class Provider(
        fragmentManager: FragmentManager
    ) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog() = OnlyAccessibilitySeatsDialog()
    }

    private lateinit var binding: ButtonScrollBinding
    /**
     * Both this property and isCancelable in bindData are false, so back presses and outside taps
     * do not close the dialog.
     */
    override val cancelable: Boolean = false
    override val layoutId: Int = R.layout.only_accessibility_seats_dialog

    override fun bindData(data: Data, view: View) {
        // Docks the dialog window to the bottom of the screen. The safe calls skip this when no
        // dialog or window exists yet.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        isCancelable = false
        setupListeners()
        startCountdown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonScrollBinding.bind(inflater.inflate(layoutId, container, false))
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        return binding.root
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.windowAnimations)
    }

    // Keeps the button disabled until the countdown ends
    private fun startCountdown() {
        binding.button.setEnabledState(false)
        val message: String = binding.root.context.getString(R.string.continueLabel)
        val buttonText = message
        // The total wait is the resource value plus five seconds: a resource of 3000 makes the
        // timer run for 8000 ms.
        val millis = binding.root.context.resources.getInteger(R.integer.countdownMillis).toLong()
        val totalMillis = millis + 5_000L
        CountdownTimer(binding, buttonText, totalMillis).start()
    }

    private fun setupListeners() {
        // This is a plain cast, so it throws when dialogListener is null or is not a Listener.
        val listener = dialogListener as Listener
        binding.logoImage.setOnClickListener { listener.confirm() }
        binding.button.setListener { listener.dismiss() }
    }

    /**
     * Calls onTick once every COUNTDOWN_INTERVAL_MS and onFinish when the given millis have
     * passed, updating the button through the binding it was handed.
     */
    private class CountdownTimer(
        private val binding: ButtonScrollBinding,
        private val label: String,
        millis: Long
    ) : android.os.CountDownTimer(millis, COUNTDOWN_INTERVAL_MS) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 7400 ms left shows 7. Any value under 1000 gives 0,
            // which enables the button and restores the plain label, possibly before onFinish.
            val seconds = (millisUntilFinished / 1_000L).toInt()
            if (seconds != 0) {
                val text = "$label ($seconds)"
                binding.button.setText(text)
            } else {
                binding.button.setEnabledState(true)
                binding.button.setText(label)
            }
        }

        /**
         * Repeats the enable and label reset, so the button ends up usable even if no tick landed
         * below one second.
         */
        override fun onFinish() {
            binding.button.setEnabledState(true)
            binding.button.setText(label)
        }
    }

    companion object {
        /**
         * Tick period for CountdownTimer, which refreshes the button's seconds counter once per
         * second.
         */
        const val COUNTDOWN_INTERVAL_MS = 1_000L
        const val COUNTDOWN_DURATION_MS = 5_000L
    }
}
