/*
 * Runs the login screen. Two text inputs and several buttons send text and clicks to
 * LoginViewModel. Each state the view model emits then rewrites both inputs, their status and the
 * error alert. bindViewModel attaches the listeners, clears and configures the fields, and only
 * then starts the view model. After every state, accessibility filters are shown. When an error is
 * flagged, the alert also receives a focus event so accessibility services announce it.
 */
package com.zaldenia.ticket.presentation.ui.login

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.kit.ReleaseServerConfig
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentLoginBinding
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.util.setClickableText
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class LoginViewFragment : BaseFragment<LoginViewState, LoginViewModel, LoginNavigator.Action>() {
	override val layoutId = R.layout.fragment_login
	private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)
	override val navigator: LoginNavigator by instance()
	override val viewModelSeed: LoginViewModel by instance()
	private val accessibilityManager: AccessibilityManager by instance()
	/**
	 * Assigned in bindViewModel; because it is lateinit, reading it before that call throws.
	 */
	private lateinit var viewModel: LoginViewModel

	override fun bindViewModel(viewModel: LoginViewModel) {
		super.bindViewModel(viewModel)
		this.viewModel = viewModel
		bindListeners(viewModel)
		setupView()
		// The caller's state (where success and cancel lead, and any email and password it holds) is
		// taken after setupView's empty fields have reported their text to the view model.
		viewModel.onStart(inputState)
	}

	private fun bindListeners(vm: LoginViewModel) {
		// A tap on the header is treated as closing the screen.
		binding.header.setOnClickListener { v -> onNavigationClicked(vm, v) }
		binding.errorAlert.setListener {
			vm.onErrorDismissed()
		}
		binding.usernameInput.setListener {
			vm.onEmailChanged(it)
		}
		binding.passwordInput.setListener {
			vm.onPasswordChanged(it)
		}
		binding.submitButton.setListener {
			vm.onActionAccessButtonClicked()
		}
		// Despite its name, loginButton sends onRegisterClicked, while submitButton carries the
		// access action.
		binding.loginButton.setListener {
			vm.onRegisterClicked()
		}
	}

	private fun onNavigationClicked(vm: LoginViewModel, v: View) {
		vm.onActionCloseClicked()
	}

	private fun setupView() {
		binding.usernameInput.setText("")
		binding.passwordInput.setText("")
		// TICKETS_INFO_URL from ReleaseServerConfig is substituted into forgotPasswordText.
		binding.forgotLink.setSpannableText(
			getString(
				R.string.forgotPasswordText,
				ReleaseServerConfig.TICKETS_INFO_URL,
			)
		)
		// Both fields block spaces, so neither the email nor the password text can contain them.
		binding.usernameInput.setDisableSpaces(true)
		binding.passwordInput.setDisableSpaces(true)
		// text and linkText use the same string, so the link text matches the whole label.
		setClickableText(
			binding.tvLoginPolicies,
			context = requireContext(),
			text = getString(R.string.privacyPolicyText),
			linkText = getString(R.string.privacyPolicyText),
			view = binding.tvLoginPolicies,
			isSubtitle = true,
			url = "https://www.transit-operator.example/privacy-policy"
		)
	}

	/**
	 * Only InvalidFieldsException sets the alert text and style; visibility still comes from
	 * showErrorAlert in the state.
	 */
	override fun onError(error: Throwable) {
		super.onError(error)
		// Any other error type gets only the base handling.
		when (error) {
			is InvalidFieldsException -> {
				binding.errorAlert.setText(getString(R.string.loginInvalidFieldsAlert))
				binding.errorAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
			}
		}
	}

	override fun onDataLoaded(data: LoginViewState) {
		super.onDataLoaded(data)
		if (data.showErrorAlert) {
			binding.errorAlert.isVisible = true
			// The focus event is queued on the main looper, so it runs after this method returns
			// and the alert is already visible.
			Handler(Looper.getMainLooper()).post {
				binding.errorAlert.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
			}
		} else {
			binding.errorAlert.isVisible = false
		}
		// The state's email and password are written back on every state, so the displayed text
		// always follows the view model.
		binding.usernameInput.setText(data.email)
		// Both inputs share the alert's flag: when it is true, both show error status, and when it
		// is false, both return to neutral.
		binding.usernameInput.setStatus(
			if (data.showErrorAlert) InputView.Model.Status.ErrorStatus() else InputView.Model.Status.NeutralStatus()
		)
		binding.passwordInput.setText(data.password)
		binding.passwordInput.setStatus(
			if (data.showErrorAlert) InputView.Model.Status.ErrorStatus() else InputView.Model.Status.NeutralStatus()
		)
		// The accessibility filters are applied again after every state, not only the first one.
		accessibilityManager.showFilters(binding)
	}

}
