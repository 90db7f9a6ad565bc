/*
 * Runs the account cancellation screen. The user picks a feedback code, may type other feedback,
 * opens a password dialog and confirms. Each change is written as a copy of CancelAccountViewState
 * through updateToNormalState, and withState supplies the current snapshot. On confirm the
 * password is checked locally, then the cancellation use case runs, the dialog is hidden, the
 * session is logged out and the app navigates away. Validation failures go into the dialog's error
 * list; any other error becomes the screen's error state.
 */
package com.zaldenia.ticket.presentation.ui.profile.cancel_account

import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.CancelAccountUseCase
import com.zaldenia.ticket.domain.usecase.LogoutUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.marker2.UiEvent
import app.booking.model.CancelAccount
import app.navigation2.AppNavigator

class CancelAccountViewModel(
    private val cancelAccountUseCase: CancelAccountUseCase,
    private val logoutUseCase: LogoutUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<CancelAccountViewState, AppNavigator.Destination>(sendAnalyticUseCase) {

    companion object {
        // Event id sent when the cancel account dialog is shown
        const val EVENT_SHOW_CANCEL_ACCOUNT_DIALOG = 1
        /**
         * Pads the feedback code to two digits, so 5 becomes "05" and 12 stays "12".
         */
        const val FEEDBACK_CODE_FORMAT = "%02d"
    }

    private var sendAnalytics = false

    private val _viewState = CancelAccountViewState()

    override val initialState: CancelAccountViewState
        get() = _viewState

    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar()
    }

    override fun setupToolbar() {

    }

    override fun shouldSendAnalytics(): Boolean = sendAnalytics

    fun onBackClicked() {
        navigateBack()
    }

    fun onDismissDialog() {
        // Clears the password and errors, so reopening the dialog starts empty.
        updateToNormalState { copy(cancelAccountDialogState = cancelAccountDialogState.copy(isVisible = false, password = null, validationErrors = mutableListOf())) }
    }

    fun onFeedbackSelected(feedback: String) {
        withState { dataState ->
            if (dataState.feedbackOther != feedback) {
                // Skips the update when the text is unchanged, which avoids emitting a duplicate
                // state.
                updateToNormalState { copy(feedbackOther = feedback ) }
            }
        }
    }

    fun onPasswordChanged(password: String?) {
        withState { dataState ->
            if (dataState.cancelAccountDialogState.password != password) {
                // Typing a new password also clears the errors from the last attempt.
                updateToNormalState { copy(cancelAccountDialogState = cancelAccountDialogState.copy(password = password, validationErrors = mutableListOf())) }
            }
        }
    }

    fun onCloseClicked() {
        navigateBack()
    }

    fun onCancelAccountClicked() {
        withState { state ->
            updateToNormalState { copy(cancelAccountDialogState = cancelAccountDialogState.copy(isVisible = true)) }
            // The event carries the dialog state from the snapshot read by withState, which was
            // taken before the visibility update above.
            sendSingleEvent(UiEvent(EVENT_SHOW_CANCEL_ACCOUNT_DIALOG, state.cancelAccountDialogState))
        }
    }

    fun onFeedbackCodeSelected(feedbackCode: Int?) {
        if (feedbackCode != null) {
            // A null code keeps the previous feedbackCode; for example, 3 is stored as "03".
            updateToNormalState { copy(feedbackCode = FEEDBACK_CODE_FORMAT.format(feedbackCode)) }
        }
        // Code 0 marks the "other" option; null or any other code clears the flag.
        updateToNormalState { copy(isOtherFeedbackSelected = feedbackCode == 0) }
    }

    fun onConfirmCancelButtonClicked() {
        withState { state ->
            if (state.cancelAccountDialogState.password != null && state.feedbackCode != null) {
                executeUseCaseWithException({
                    /**
                     * Validate the password
                     * If the password is valid, then the loading will change to true and the password and
                     * the feedback code will send to the CancelAccountUseCase.
                     */
                    validatePassword(state)
                    // validatePassword throws before this point, so an empty password never
                    // triggers loading or the use case.
                    showLoading()
                    // Sends the values from the snapshot taken when confirm was clicked.
                    cancelAccountUseCase.execute(CancelAccount(state.cancelAccountDialogState.password, state.feedbackCode, state.feedbackOther))
                    updateToNormalState { copy(cancelAccountDialogState = cancelAccountDialogState.copy(isVisible = false)) }
                    logout()
                    navigate(AppNavigator.Destination.AccountCancelledDestination)
                }, { error ->
                    if (error is InvalidFieldsException) {

                        // Makes sure the dialog shows at least the EmptyPassword error when the
                        // exception carries no errors.
                        if (error.validationErrors.isEmpty()) {
                            (error.validationErrors as MutableList).add(ValidationError.EmptyPassword)
                        }
                        // Copies the errors into a new list, so the dialog state does not share
                        // the exception's list.
                        updateToNormalState { copy(cancelAccountDialogState = cancelAccountDialogState.copy(validationErrors = error.validationErrors.toMutableList())) }
                    } else {
                        // Any other failure, such as one from the use case, goes to the screen's
                        // error state.
                        updateToErrorState(error)
                    }
                })
            }
        }
    }

    /**
     * Returns normally when the password has text; otherwise it throws InvalidFieldsException
     * holding EmptyPassword.
     */
    private fun validatePassword(state: CancelAccountViewState) {
        val errors = ArrayList<ValidationError>()
        if (state.cancelAccountDialogState.password.isNullOrEmpty()) {
            errors.add(ValidationError.EmptyPassword)
        }
        if (errors.isNotEmpty()) {
            throw InvalidFieldsException(validationErrors = errors)
        }
    }

    private fun logout() {
        executeUseCase {
            logoutUseCase.execute(Unit)
            // After logout, clears the main screen's search text.
            getMainViewModel().onSearchTextChanged(null)
        }
    }
}
