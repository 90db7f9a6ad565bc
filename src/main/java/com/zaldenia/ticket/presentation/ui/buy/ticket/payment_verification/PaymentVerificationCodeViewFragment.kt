/*
 * Shows the payment verification code screen and sends user input to its view model. bindViewModel
 * stores the model, wires the alert, code field and button to it, and shows the accessibility
 * banner. onDataLoaded then redraws the title, alert, code and field status from each new view
 * state. onError adds an invalid-code message to the alert for field errors.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification

import androidx.core.view.isVisible
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.verificationCode.VerificationCodeView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentVerificationCodeBinding
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import app.contracts.ViewCallbacks as AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.toSpannedHtml
import org.kodein.di.generic.instance

class PaymentVerificationCodeViewFragment :
        BaseFragment<PaymentVerificationCodeViewState,
                PaymentVerificationCodeViewModel,
                PaymentVerificationCodeNavigator.Destination>() {

    override val layoutId = R.layout.fragment_verification_code
    private val binding: FragmentVerificationCodeBinding by viewBinding(FragmentVerificationCodeBinding::bind)
    override val navigator: PaymentVerificationCodeNavigator by instance()
    override val viewModelSeed: PaymentVerificationCodeViewModel by instance()

    private val accessibilityManager by instance<AccessibilityManager>()

    /**
     * This is assigned in bindViewModel and stays null until that has run.
     */
    private var viewModel: PaymentVerificationCodeViewModel? = null

    private fun bindListeners(viewModel: PaymentVerificationCodeViewModel) {
        // Acting on the alert only asks the view model to clear the error; the alert's visibility
        // is set in onDataLoaded from showErrorAlert.
        binding.cvVerificationCodeAlert.setListener { viewModel.clearError() }
        // Each edit goes to the view model, and the displayed code is written back from data.code
        // on the next state.
        binding.verificationCode.setListener { viewModel.onCodeChanged(it) }
        binding.verificationCode.setAccessibilityListener { view, position ->
            accessibilityManager.showTextMessage(view, position)
        }
        binding.button.setListener { viewModel.onActionVerifyButtonClicked() }
    }

    override fun onError(error: Throwable) {
        // Base error handling runs first; errors other than InvalidFieldsException get only that
        // handling.
        super.onError(error)
        when (error) {
            is InvalidFieldsException -> {
                // Only the alert's text and style are set here; whether it shows depends on the
                // next state's showErrorAlert.
                binding.cvVerificationCodeAlert.setText(getString(R.string.verification_code_invalid_error))
                binding.cvVerificationCodeAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            }
        }
    }

    override fun bindViewModel(viewModel: PaymentVerificationCodeViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        bindListeners(viewModel)
        accessibilityManager.showBanner(binding)
    }

    override fun onDataLoaded(data: PaymentVerificationCodeViewState) {
        super.onDataLoaded(data)

        // The resend group is hidden again on every state.
        binding.gVerificationCodeSendAgain.isVisible = false
        // Keeps the leading digits of the phone number and masks the rest
        val partialPhoneNumber =
                data.mobilePhone?.let { it.slice(codeRange).padEnd(it.length, MASK_CHAR) }
        binding.title.text = getString(R.string.verification_code_sent_message, partialPhoneNumber).toSpannedHtml()
        binding.cvVerificationCodeAlert.isVisible = data.showErrorAlert
        binding.verificationCode.setCode(data.code)
        // The code field shows the error status exactly when the alert is visible, so the two stay
        // in step.
        binding.verificationCode.setStatus(
                if (data.showErrorAlert) VerificationCodeView.Model.Status.Error()
                else VerificationCodeView.Model.Status.Editable()
        )
    }

    companion object {
        /**
         * This range is inclusive, so slice keeps seven characters, indices 0 through 6.
         */
        val codeRange = 0..6
        const val MASK_CHAR = '*'
    }
}
