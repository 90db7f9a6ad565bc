/*
 * Screen model for a password change form: it holds the three typed passwords in an immutable
 * ChangePasswordViewState and replaces that state with a copied one on each edit. Saving first
 * clears the error flag, then checks the fields locally and throws InvalidFieldsException carrying
 * every problem found, and only then shows loading and calls ChangePasswordUseCase. On success the
 * fields are emptied and the user is sent to the profile screen with a success alert flag. On
 * failure the error flag is raised and the exception is handed to the error state.
 */
package com.zaldenia.ticket.presentation.ui.profile.change_password

import app.analytics.screens.Screens
import app.contracts.StringResources
import app.navigation2.AppNavigator
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.ChangePasswordUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.profile.my_profile.MyProfileViewState
import app.text2.isStrongPassword as isValidPassword
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class ChangePasswordViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources,
    private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel<ChangePasswordViewState, AppNavigator.Destination>(
    sendAnalyticUseCase
) {

    /**
     * One default instance, returned by the initialState getter on every read.
     */
    private val viewState: ChangePasswordViewState = ChangePasswordViewState()

    override val initialState: ChangePasswordViewState
        get() = viewState

    fun onCurrentPasswordChanged(currentPassword: String) {
        withState { dataState ->
            reduceCurrentPassword(currentPassword, dataState)
        }
    }

    fun onNewPasswordChanged(newPassword: String) {
        withState { dataState ->
            reduceNewPassword(newPassword, dataState)
        }
    }

    fun onNewPasswordConfirmChanged(newPasswordConfirm: String) {
        withState { dataState ->
            reduceNewPasswordConfirm(newPasswordConfirm, dataState)
        }
    }

    fun onActionSaveChangesButtonClicked() {
        withState { dataState ->
            saveChanges(dataState)
        }
    }

    private var showErrorMessage = false
    override fun shouldSendAnalytics(): Boolean {
        return showErrorMessage
    }

    override fun getToolbarLayout(): ToolbarState.Toolbar {
        val title = resourcesManager.getSubtitle()
        val leftAction = ToolbarState.Toolbar.ToolbarButton.BACK
        // Bound reference, so the toolbar back button runs this model's navigateBack.
        val onLeftAction = ::navigateBack
        return ToolbarState.Toolbar(isVisible = true, title = title, startButton = leftAction, startButtonListener = onLeftAction)
    }

    override fun setupToolbar() {
        sendAnalyticEvent(Screens.ChangePasswordScreen.changePassword())
    }

    private fun reduceCurrentPassword(currentPassword: String, currentState: ChangePasswordViewState) {
        // Skips the update when the text is unchanged, so repeating the same value emits no new
        // state; the next two reducers follow the same rule.
        if (currentState.currentPassword != currentPassword) {
            updateToNormalState {
                withCurrentPassword(currentPassword)
            }
        }
    }

    private fun reduceNewPassword(newPassword: String, currentState: ChangePasswordViewState) {
        if (currentState.newPassword != newPassword) {
            updateToNormalState {
                withNewPassword(newPassword)
            }
        }
    }

    private fun reduceNewPasswordConfirm(newPasswordConfirm: String, currentState: ChangePasswordViewState) {
        if (currentState.newPasswordConfirm != newPasswordConfirm) {
            updateToNormalState {
                withNewPasswordConfirm(newPasswordConfirm)
            }
        }
    }

    /**
     * Each with* helper copies the state, changing only its one field.
     */
    private fun ChangePasswordViewState.withCurrentPassword(currentPassword: String?): ChangePasswordViewState {
        return this.copy(currentPassword = currentPassword)
    }

    private fun ChangePasswordViewState.withNewPassword(newPassword: String?): ChangePasswordViewState {
        return this.copy(newPassword = newPassword)
    }

    private fun ChangePasswordViewState.withNewPasswordConfirm(newPasswordConfirm: String?): ChangePasswordViewState {
        return this.copy(newPasswordConfirm = newPasswordConfirm)
    }

    /**
     * Despite its name, this only resets showErrorMessage and leaves the passwords as they are.
     */
    private fun ChangePasswordViewState.clearPasswords(): ChangePasswordViewState {
        return this.copy(showErrorMessage = false)
    }

    /**
     * Despite its name, this nulls all three passwords and leaves showErrorMessage untouched.
     */
    private fun ChangePasswordViewState.hideError(): ChangePasswordViewState {
        return this.copy(
            currentPassword = null,
            newPassword = null,
            newPasswordConfirm = null
        )
    }

    private fun ChangePasswordViewState.setErrorVisible(): ChangePasswordViewState {
        return this.copy(showErrorMessage = true)
    }

    private fun saveChanges(dataState: ChangePasswordViewState) = executeUseCaseWithException(
        {
            // The flag is reset before validation, so a failed attempt can set it again and a
            // later successful one starts clean.
            updateToNormalState { clearPasswords() }
            validatePasswords(dataState)
            // Loading is shown only after validation passes, so locally rejected input never
            // triggers it.
            showLoading()

            changePasswordUseCase.execute(
                ChangePasswordUseCase.Input(
                    currentPassword = dataState.currentPassword.toString(),
                    newPassword = dataState.newPassword.toString()
                )
            )

            // Empties the form fields before leaving the screen.
            updateToNormalState { hideError() }
            navigate(AppNavigator.Destination.MyProfileDestination(MyProfileViewState(showChangePasswordSuccessAlert = true)))

        }, { throwable ->

            var error = throwable
            // Only field validation failures raise the visible error flag; any other throwable
            // goes straight to the error state.
            if (throwable is InvalidFieldsException) {
                updateToNormalState { setErrorVisible() }

                // Without any field error, report a wrong current password
                if (throwable.validationErrors.isNullOrEmpty()) {
                    // Replaces the exception before updateToErrorState hands it on, so an
                    // empty list is reported as WrongPassword.
                    error = InvalidFieldsException(validationErrors = mutableListOf(ValidationError.WrongPassword))
                }

            }
            updateToErrorState(error)

        }
    )

    private fun validatePasswords(state: ChangePasswordViewState) {
        val validationErrors = mutableListOf<ValidationError>()

        // Each when takes only its first matching branch, so every field adds at most one error.
        when {
            state.currentPassword.isNullOrEmpty() ->
                validationErrors.add(ValidationError.EmptyPassword)

        }

        when {
            state.newPassword.isNullOrEmpty() ->
                validationErrors.add(ValidationError.EmptyNewPassword)
            // Reached only when newPassword is non-empty.
            !state.newPassword.isValidPassword() ->
                validationErrors.add(ValidationError.InvalidNewPassword)
        }

        when {
            state.newPasswordConfirm.isNullOrEmpty() ->
                validationErrors.add(ValidationError.EmptyNewPasswordConfirm)
            // Mismatch wins over strength. For example, with current empty, new "abc" failing
            // isValidPassword and confirm "abd", the list becomes EmptyPassword,
            // InvalidNewPassword, NotEqualPasswords, and confirm's own strength is not checked.
            state.newPassword != state.newPasswordConfirm ->
                validationErrors.add(ValidationError.NotEqualPasswords)
            !state.newPasswordConfirm.isValidPassword() ->
                validationErrors.add(ValidationError.InvalidNewPasswordConfirm)
        }

        // All collected errors go out together in one exception, which reaches the failure block
        // of saveChanges.
        if (validationErrors.isNotEmpty()) {
            throw InvalidFieldsException(validationErrors = validationErrors)
        }
    }
}
