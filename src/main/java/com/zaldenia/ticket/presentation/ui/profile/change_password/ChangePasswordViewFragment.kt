/*
 * Hosts the password-change form, sending each edit of its three inputs and the button press to
 * ChangePasswordViewModel and writing the returned ChangePasswordViewState back into those inputs.
 * bindViewModel must run first, because it attaches the listeners. onDataLoaded then refills the
 * text on every state. onError marks fields as invalid when the error is an
 * InvalidFieldsException, and those marks stay until a state arrives with showErrorMessage false.
 */
package com.zaldenia.ticket.presentation.ui.profile.change_password

import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentChangePasswordBinding
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.navigation2.AppNavigator
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class ChangePasswordViewFragment : BaseFragment<ChangePasswordViewState, ChangePasswordViewModel, AppNavigator.Destination>() {
    override val layoutId: Int = R.layout.fragment_change_password

    /**
     * The binding is taken from the layout named by layoutId, so the inputs and the button used
     * below must exist in that layout.
     */
    private val binding by viewBinding(FragmentChangePasswordBinding::bind)
    override val navigator: AppNavigator by instance()
    override val viewModelSeed: ChangePasswordViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * Set to the view model most recently passed to bindViewModel.
     */
    private var currentViewModel: ChangePasswordViewModel? = null

    /**
     * Each error sets the error status and a helper text on one input. When two errors in the list
     * hit the same input, the later one's helper text wins. Errors with no matching branch change
     * nothing.
     */
    private fun showValidationErrors(validationErrors: List<ValidationError>) {
        binding.run {
            for (validationError in validationErrors) {
                when {
                    validationError == ValidationError.EmptyPassword -> {
                        originInput.setStatus(InputView.Model.Status.ErrorStatus())
                        originInput.setHelperText(getString(R.string.requiredFieldError))
                    }

                    validationError == ValidationError.InvalidPassword -> {
                        originInput.setStatus(InputView.Model.Status.ErrorStatus())
                        originInput.setHelperText(getString(R.string.invalidPasswordError))
                    }

                    validationError == ValidationError.WrongPassword -> {
                        originInput.setStatus(InputView.Model.Status.ErrorStatus())
                        originInput.setHelperText(getString(R.string.wrongPasswordError))
                    }

                    validationError == ValidationError.EmptyNewPassword -> {
                        destinationInput.setStatus(InputView.Model.Status.ErrorStatus())
                        destinationInput.setHelperText(getString(R.string.requiredFieldError))
                    }

                    validationError == ValidationError.InvalidNewPassword -> {
                        destinationInput.setStatus(InputView.Model.Status.ErrorStatus())
                        destinationInput.setHelperText(getString(R.string.invalidPasswordError))
                    }

                    validationError == ValidationError.EmptyNewPasswordConfirm -> {
                        dateInput.setStatus(InputView.Model.Status.ErrorStatus())
                        dateInput.setHelperText(getString(R.string.requiredFieldError))
                    }

                    validationError == ValidationError.InvalidNewPasswordConfirm -> {
                        dateInput.setStatus(InputView.Model.Status.ErrorStatus())
                        dateInput.setHelperText(getString(R.string.invalidPasswordError))
                    }

                    // Both new-password inputs turn red, but only dateInput gets a message. For
                    // example, the list [EmptyNewPassword, NotEqualPasswords] leaves
                    // destinationInput red with requiredFieldError, and dateInput red with
                    // passwordsNotEqualError.
                    validationError == ValidationError.NotEqualPasswords -> {
                        destinationInput.setStatus(InputView.Model.Status.ErrorStatus())
                        dateInput.setStatus(InputView.Model.Status.ErrorStatus())
                        dateInput.setHelperText(getString(R.string.passwordsNotEqualError))
                    }
                }
            }
        }
    }

    /**
     * Each listener keeps the viewModel passed in here, not currentViewModel. If bindViewModel
     * runs again, the listeners are replaced with ones that point at the new model.
     */
    private fun bindListeners(viewModel: ChangePasswordViewModel) {
        binding.run {
            originInput.setListener { s ->
                onCurrentPasswordChanged(viewModel, s)
            }

            destinationInput.setListener { s ->
                onNewPasswordChanged(viewModel, s)
            }

            dateInput.setListener { s ->
                onConfirmPasswordChanged(viewModel, s)
            }

            // Submitting only notifies the view model. Any validation failure comes back through
            // onError.
            searchButton.setListener {
                onSubmit(viewModel)
            }
        }
    }

    private fun onCurrentPasswordChanged(viewModel: ChangePasswordViewModel, currentPassword: String) {
        viewModel.onCurrentPasswordChanged(currentPassword)
    }

    private fun onNewPasswordChanged(viewModel: ChangePasswordViewModel, newPassword: String) {
        viewModel.onNewPasswordChanged(newPassword)
    }

    private fun onConfirmPasswordChanged(viewModel: ChangePasswordViewModel, confirmPassword: String) {
        viewModel.onNewPasswordConfirmChanged(confirmPassword)
    }

    private fun onSubmit(viewModel: ChangePasswordViewModel) {
        viewModel.onActionSaveChangesButtonClicked()
    }

    /**
     * The base class handles every error first. Only InvalidFieldsException also marks fields
     * here; any other error leaves the inputs as they are.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        when (error) {
            is InvalidFieldsException -> showValidationErrors(error.validationErrors)
        }
    }

    /**
     * The base binding runs before the listeners are attached, and the model is stored before that
     * happens.
     */
    override fun bindViewModel(viewModel: ChangePasswordViewModel) {
        super.bindViewModel(viewModel)
        currentViewModel = viewModel
        bindListeners(viewModel)
    }

    /**
     * The text is rewritten from the state on every call, so the inputs always show what the view
     * model holds.
     */
    override fun onDataLoaded(data: ChangePasswordViewState) {
        binding.run {
            super.onDataLoaded(data)
            originInput.setText(data.currentPassword)
            destinationInput.setText(data.newPassword)
            dateInput.setText(data.newPasswordConfirm)

            // Without a pending error, every input goes back to its neutral state
            if (!data.showErrorMessage) {
                originInput.setStatus(InputView.Model.Status.NeutralStatus())
                originInput.setHelperText(null)
                destinationInput.setStatus(InputView.Model.Status.NeutralStatus())
                destinationInput.setHelperText(null)
                dateInput.setStatus(InputView.Model.Status.NeutralStatus())
                dateInput.setHelperText(null)
            }

            // Runs after the inputs are updated, on every state, whether or not an error is
            // pending.
            accessibilityManager.showHistory(binding)
        }
    }
}
