/*
 * Drives the two-factor verification screen, keeping the entered digits in
 * LoginVerificationCodeViewState. Verifying first checks the code locally, then logs in with the
 * email and password carried in loginViewState plus the joined code. On success it passes the
 * local user's name to the main view model and navigates to the stored success destination.
 * Failures from resend or login go to updateToErrorState, and an InvalidFieldsException also
 * raises showErrorAlert.
 */
package com.zaldenia.ticket.presentation.ui.login

import app.analytics.screens.Screens
import app.contracts.StringResources
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.domain.usecase.ResendTwoFactorCodeUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class LoginVerificationCodeViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources,
    private val loginUseCase: LoginUseCase,
    private val resendTwoFactorCodeUseCase: ResendTwoFactorCodeUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase
) : BaseViewModel<LoginVerificationCodeViewState, LoginNavigator.Action>(sendAnalyticUseCase) {

    private var backEnabled: Boolean = false
    override val initialState = LoginVerificationCodeViewState()
    /**
     * Toolbar with an empty title whose cancel button calls navigateBack.
     */
    override fun getToolbarLayout() =
        ToolbarState.Toolbar(
            isVisible = true,
            title = resourcesManager.getEmptyText(),
            startButton = ToolbarState.Toolbar.ToolbarButton.CANCEL,
            startButtonListener = ::navigateBack,
        )

    override fun shouldSendAnalytics(): Boolean {
        return backEnabled
    }

    companion object {
        /**
         * Payload of the single UiEvent sent after a successful resend.
         */
        const val RESEND_DELAY_MILLIS = 1000
    }

    override fun setupToolbar() {
        sendAnalyticEvent(Screens.VerificationCodeScreen.verificationCode())
    }

    fun clearErrors() = updateToNormalState {
        copy(showErrorAlert = false, showAlert = false)
    }

    fun onActionSendAgainLabelClicked() {
        withState { dataState ->
            executeUseCaseWithException({
                resendTwoFactorCodeUseCase.execute(ResendTwoFactorCodeUseCase.Input("${dataState.twoFactorId}"))
                // Reached only when the resend call returns without throwing, so the info alert
                // replaces any error alert.
                updateToNormalState {
                    copy(showErrorAlert = false, showAlert = true)
                }
                sendSingleEvent(UiEvent(RESEND_DELAY_MILLIS))
            }, { updateToErrorState(it) })
        }
    }

    fun onActionCodeChanged(code: Array<Int?>) {
        withState { dataState ->
            if (!dataState.code.contentEquals(code)) {
                updateToNormalState {
                    copy(code = code, showErrorAlert = false, showAlert = false)
                }
            }
        }
    }

    fun onActionVerifyButtonClicked() {
        withState { dataState ->
            executeUseCaseWithException({
                // Clears the alerts before validating, so an error from an earlier attempt is not
                // left showing.
                updateToNormalState { copy(showErrorAlert = false, showAlert = false) }
                // Throws before showLoading and the login call, so an incomplete code never
                // reaches loginUseCase.
                validateCode(dataState)
                showLoading()
                // Digits are joined with no separator, so [1,2,3,4,5,6] is sent as "123456".
                loginUseCase.execute(
                    LoginUseCase.Input(
                        "${dataState.loginViewState.email}",
                        "${dataState.loginViewState.password}",
                        dataState.code.joinToString("")
                    )
                )
                getMainViewModel().onSearchTextChanged(getLocalUserUseCase.execute(Unit)?.name)
                navigate(dataState.loginViewState.onSuccessNavigation)
            }, {
                // Field errors from validateCode or the login call set showErrorAlert before the
                // shared error handling runs.
                if (it is InvalidFieldsException) {
                    updateToNormalState {
                        copy(showErrorAlert = true)
                    }
                    if (it.validationErrors.isNullOrEmpty()) {
                        (it.validationErrors as MutableList).add(ValidationError.WrongVerificationCode)
                    }
                }
                // Every failure, including field errors, still ends in updateToErrorState.
                updateToErrorState(it)
            })
        }
    }

    /**
     * For example, six nulls gives EmptyVerificationCode, [1,2,null,4,5,6] gives
     * InvalidVerificationCode, and six digits pass without throwing.
     */
    private fun validateCode(state: LoginVerificationCodeViewState) {
        val validationErrors = mutableListOf<ValidationError>()

        // No digit entered at all is reported as empty, a partly filled code as invalid
        if (state.code.all { it == null }) {
            validationErrors.add(ValidationError.EmptyVerificationCode)
        } else if (state.code.any { it == null }) {
            validationErrors.add(ValidationError.InvalidVerificationCode)
        }

        if (validationErrors.isNotEmpty()) {
            throw InvalidFieldsException(validationErrors = validationErrors)
        }
    }
}
