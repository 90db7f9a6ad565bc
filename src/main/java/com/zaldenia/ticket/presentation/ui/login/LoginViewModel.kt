/*
 * Drives the login screen: text changes copy the email and password into the view state, and the
 * access button validates both fields, shows the loader, runs the login use case, passes the local
 * user's name to the main view model and navigates to the state's success action. A two-factor
 * exception instead opens the verification code screen with the entered data. Field validation
 * errors raise the error alert before the error state, and other errors go straight to the error
 * state. Close and register navigate to actions stored in the state, and the first start sends an
 * analytic event with the root flag result.
 */
package com.zaldenia.ticket.presentation.ui.login

import app.analytics.screens.Screens
import app.contracts.SuspendFlag
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.exception.VerificationCodeException
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase,
    private val rootManager: SuspendFlag,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<LoginViewState, LoginNavigator.Action>(sendAnalyticUseCase) {

    override val initialState = LoginViewState()

    /**
     * Read by shouldSendAnalytics below.
     */
    private var errorAlertShown = false

    fun onActionAccessButtonClicked() {
        sendAnalyticEvent(Screens.LoginScreen.signIn())
        withState { launchLogin(it) }
    }

    private fun launchLogin(dataState: LoginViewState) = executeUseCaseWithException(
        {
            // Hides any alert from a previous attempt before the new one starts.
            updateToNormalState { normalizeState(this) }
            // Throws before the loader and the network call. For example, an empty email with
            // password "x" throws InvalidFieldsException carrying only EmptyEmail, which the error
            // branch below handles.
            validateFields(dataState)

            // Show loader
            showLoading()

            // Login
            loginUseCase.execute(LoginUseCase.Input(dataState.email.toString(), dataState.password.toString()))

            // Pass the local user's name to the main view model
            getMainViewModel().onSearchTextChanged(getLocalUserUseCase.execute(Unit)?.name)

            // The action comes from the state captured at click time, so a caller can set where a
            // successful login leads.
            navigate(dataState.onSuccessNavigation)
        },
        { error ->
            if (error is VerificationCodeException.LoginDoubleFactorException) {
                // Go to the verification code flow
                clearEvent()
                // Carries the user's alternate fields and the whole login state into the
                // verification code step, so the entered email and password travel with it.
                navigate(
                    LoginNavigator.Action.ToVerificationCode(
                        LoginVerificationCodeViewState(
                            twoFactorId = error.user.psd2ActivatedAlt,
                            email = error.user.userNameAlt,
                            phone = error.user.paymentCodeActivatedAlt,
                            loginViewState = dataState
                        )
                    )
                )
            } else {
                if (error !is InvalidFieldsException) {
                    updateToErrorState(error)
                } else {
                    // The alert flag is set in normal state first, so the error state that follows
                    // is applied on top of it.
                    updateToNormalState { showErrorAlert() }
                    // When the exception carries an empty list, WrongPassword is added so the
                    // error state still names a cause.
                    if (error.validationErrors.isNullOrEmpty()) {
                        (error.validationErrors as MutableList).add(ValidationError.WrongPassword)
                    }
                    updateToErrorState(error)
                }
            }
        }
    )

    private fun normalizeState(dataState: LoginViewState) = dataState.copy(showErrorAlert = false)

    private fun LoginViewState.showErrorAlert() = copy(showErrorAlert = true)

    fun onErrorDismissed() {
        updateToNormalState { normalizeState(this) }
    }

    /**
     * By default the native back button runs the same close path as the close action;
     * setToolbarConfig can replace it.
     */
    private var dialogState = MainViewState.NativeBackButton { onActionCloseClicked() }

    override fun getToolbarConfig(): MainViewState.NativeBackButton = dialogState
    override fun setToolbarConfig(nativeBackButton: MainViewState.NativeBackButton) { dialogState = nativeBackButton }

    fun onActionCloseClicked() {
        sendAnalyticEvent(Screens.LoginScreen.continueBrowsing(), false)
        withState { closeLogin(it) }
    }

    private fun closeLogin(dataState: LoginViewState) {
        navigate(dataState.onCancelNavigation)
    }

    fun onEmailChanged(email: String) {
        withState { enterEmail(email, it) }
    }

    private fun enterEmail(text: String, dataState: LoginViewState) {

        // Skips the state update when the text is unchanged, avoiding a redundant state emission
        // for the same value.
        if (dataState.email != text) {
            updateToNormalState { enterText(text) }
        }
    }

    fun onPasswordChanged(password: String) {
        withState { enterPassword(password, it) }
    }

    private fun enterPassword(password: String, dataState: LoginViewState) {
        if (dataState.password != password) {
            updateToNormalState { writePasscode(password) }
        }
    }

    fun onRegisterClicked() {
        sendAnalyticEvent(Screens.LoginScreen.register())
        withState { goToRegister(it) }
    }

    private fun LoginViewState.enterText(text: String) = copy(email = text)

    private fun LoginViewState.writePasscode(text: String) = copy(password = text)

    private fun goToRegister(dataState: LoginViewState) {
        navigate(dataState.onRegisterNavigation)
    }

    /**
     * Collects every empty-field error before throwing, so an empty email and an empty password
     * together give both EmptyEmail and EmptyPassword in one exception.
     */
    private fun validateFields(dataState: LoginViewState) {
        val errors = mutableListOf<ValidationError>()

        dataState.run {
            when {
                email.isNullOrEmpty() -> {
                    errors += ValidationError.EmptyEmail
                }
            }

            when {
                password.isNullOrEmpty() -> {
                    errors += ValidationError.EmptyPassword
                }
            }
        }

        if (errors.isNotEmpty())
            throw InvalidFieldsException(validationErrors = errors)
    }

    override fun getToolbarLayout(): MainViewState.Toolbar {
        // The login screen hides the shared toolbar.
        return MainViewState.Toolbar(isVisible = false)
    }

    override fun shouldSendAnalytics() = errorAlertShown

    override fun setupToolbar() {}

    /**
     * Runs only on the first start, whatever statePreloaded is.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) = sendOnStartAnalytic()

    fun sendOnStartAnalytic() {
        // Any failure from the root check is ignored by the empty error handler, so no error state
        // is shown.
        executeUseCaseWithException({
            // Only a result equal to true marks the device as rooted.
            val isRooted = rootManager.checkFlag() == true
            sendAnalyticEvent(Screens.LoginScreen.loginRootCheck(isRooted))
        }, { })
    }
}
