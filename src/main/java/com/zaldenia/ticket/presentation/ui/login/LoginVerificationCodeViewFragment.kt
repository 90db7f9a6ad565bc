/*
 * Runs the login verification-code screen. User input goes to LoginVerificationCodeViewModel, and
 * each state it emits comes back through onDataLoaded, which redraws the title, the alert and the
 * code input. bindViewModel attaches the listeners, fills the header text and shows the
 * accessibility banner. onError and onDataReceived only change the alert's text and style. Whether
 * the alert is shown depends only on the two state flags.
 */
package com.zaldenia.ticket.presentation.ui.login

import android.view.View
import androidx.core.view.isVisible
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.verificationCode.VerificationCodeView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentVerificationCodeBinding
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

class LoginVerificationCodeViewFragment :
	BaseFragment<LoginVerificationCodeViewState, LoginVerificationCodeViewModel, LoginNavigator.Action>() {
	override val layoutId = R.layout.fragment_verification_code
	private val binding: FragmentVerificationCodeBinding by viewBinding(FragmentVerificationCodeBinding::bind)
	override val navigator: LoginNavigator by instance()
	override val viewModelSeed: LoginVerificationCodeViewModel by instance()
	private val accessibilityManager: AccessibilityManager by instance()
	/**
	 * Assigned in bindViewModel; because it is lateinit, reading it before that call throws.
	 */
	private lateinit var viewModel: LoginVerificationCodeViewModel

	override fun bindViewModel(viewModel: LoginVerificationCodeViewModel) {
		// Base setup runs first, before any listener or text is attached here.
		super.bindViewModel(viewModel)
		this.viewModel = viewModel
		bindListeners(viewModel)
		setupHeaderText()
		accessibilityManager.showBanner(binding)
	}

	private fun bindListeners(viewModel: LoginVerificationCodeViewModel) {
		// Dismissing the alert only asks the view model to clear errors; the alert hides when a
		// later state arrives with both flags false.
		binding.cvVerificationCodeAlert.setListener {
			viewModel.clearErrors()
		}
		// Each edit goes to the view model, and onDataLoaded writes data.code back into this same
		// view.
		binding.verificationCode.setListener { code ->
			viewModel.onActionCodeChanged(code)
		}
		binding.verificationCode.setAccessibilityListener { v, text ->
			accessibilityManager.showTextMessage(v, text)
		}
		binding.button.setListener {
			viewModel.onActionVerifyButtonClicked()
		}
		// Tapping the message text, which holds the header, triggers the send-again action rather
		// than the verify action.
		binding.message.setOnClickListener { v -> onVerifyTapped(viewModel, v) }
	}

	private fun onVerifyTapped(viewModel: LoginVerificationCodeViewModel, v: View) {
		viewModel.onActionSendAgainLabelClicked()
	}

	private fun setupHeaderText() {
		// The string is rendered as HTML, so its markup appears as formatting rather than as
		// literal tags.
		binding.message.setText(
			getString(
				R.string.verificationMessage
			).toSpannedHtml()
		)
	}

	override fun onError(error: Throwable) {
		super.onError(error)
		// Only InvalidFieldsException changes the alert here; other errors get the base handling
		// alone.
		when (error) {
			is InvalidFieldsException -> {
				binding.cvVerificationCodeAlert.setText(getString(R.string.invalidFieldsAlert))
				binding.cvVerificationCodeAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
			}
		}
	}

	override fun onDataLoaded(data: LoginVerificationCodeViewState) {
		super.onDataLoaded(data)
		// The send-again group is made visible again on every state, whatever the state holds.
		binding.gVerificationCodeSendAgain.isVisible = true
		// Email and then phone are put into verificationSentTo before the HTML rendering.
		binding.title.setText(
			getString(
				R.string.verificationSentTo,
				data.email,
				data.phone
			).toSpannedHtml()
		)
		// The alert shows if either flag is set; for example, showErrorAlert false with showAlert
		// true still shows it.
		binding.cvVerificationCodeAlert.isVisible = data.showErrorAlert || data.showAlert
		binding.verificationCode.setCode(data.code)
		// Error status follows the error flag alone; an alert shown only through showAlert
		// leaves the code input editable.
		binding.verificationCode.setStatus(
			if (data.showErrorAlert)
				VerificationCodeView.Model.Status.Error()
			else
				VerificationCodeView.Model.Status.Editable()
		)
	}

	override fun onDataReceived(data: UiEvent) {
		// Code 1000 sets the alert to invalidCodeAlert in warning style without changing its
		// visibility; other event codes are ignored.
		if (data.code == 1000) {
			binding.cvVerificationCodeAlert.setText(getString(R.string.invalidCodeAlert))
			binding.cvVerificationCodeAlert.setType(AlertView.AlertType.AlertStyle.WarningAlertStyle())
		}
	}
}
