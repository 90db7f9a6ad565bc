/*
 * Drives the registration policies screen: a PoliciesViewState holds registerUserData with the two
 * consent flags, which the checkbox callbacks toggle, and on accept the policies use case runs on
 * that data. The accept path runs from onActionAcceptButtonClicked through launchAcceptFlow and
 * registerUser to startRegisterUser. Leaving the screen always emits a NavigateWithStateEvent
 * carrying a RegisterViewState back to the register screen: success sets showSuccessAlert, known
 * registration exceptions set an error alert with their text, and the toolbar back button clears
 * alerts. Any other failure goes to updateToErrorState instead of navigating.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.exception.EmailExistsRegisterException
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.PhoneExistsRegisterException
import com.zaldenia.ticket.domain.exception.UserExistsRegisterException
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPoliciesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesNavigator.PoliciesNavigationEvent
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesNavigator.PoliciesNavigationEvent.NavigateWithStateEvent
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesNavigator.PoliciesNavigationEvent.OpenPrivacyPolicyEvent
import com.zaldenia.ticket.presentation.ui.register.register.RegisterViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.contracts.StringResources

class PoliciesViewModel(
    private val getUserPoliciesUseCase: GetUserPoliciesUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources
) : BaseViewModel<PoliciesViewState, PoliciesNavigationEvent>(sendAnalyticUseCase) {

    /**
     * initialState returns this one instance, created at construction, on every read.
     */
    private val state = PoliciesViewState()
    override val initialState: PoliciesViewState get() = state

    /**
     * Reads the loading field declared at the bottom of the class, which starts false.
     */
    override fun shouldSendAnalytics(): Boolean = loading

    /**
     * The toolbar back button is wired to customNavigateBack, so leaving from the toolbar returns
     * to the register screen with the current registration data instead of the plain Back event.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(
            isVisible = true,
            startButton = ToolbarState.Toolbar.ToolbarButton.BACK,
            startButtonContentDescription = "",
            startButtonListener = this::customNavigateBack
        )

    /**
     * Records the privacy-policy screen view through the base analytics helper each time the
     * toolbar is set up.
     */
    override fun setupToolbar() {
        sendAnalyticEvent(Screens.PrivacyPolicyScreen.privacyPolicy())
    }

    /**
     * showLoading runs before the flow starts; the state given to withState is ignored because
     * registerUser reads state again itself.
     */
    fun onActionAcceptButtonClicked() {
        showLoading()
        withState { _ ->
            launchAcceptFlow()
        }
    }

    /**
     * Both setters go through withState so the comparison in the sync helpers sees the flag
     * currently stored.
     */
    fun setPrivacyAccepted(accepted: Boolean) {
        withState { currentState ->
            syncPrivacyAccepted(accepted, currentState)
        }
    }

    fun setCookiesAccepted(accepted: Boolean) {
        withState { currentState ->
            syncCookiesAccepted(accepted, currentState)
        }
    }

    fun openPrivacyPolicy() {
        navigate(OpenPrivacyPolicyEvent)
    }

    fun registerUser() {
        withState { currentState ->
            startRegisterUser(currentState)
        }
    }

    /**
     * Going back keeps the registration data the user entered and clears any error alert.
     */
    private fun customNavigateBack() {
        withState { currentState ->
            val nextState = toLoadingState(currentState)
            navigate(NavigateWithStateEvent(nextState))
        }
    }

    /**
     * Sets showErrorAlert false and isPoliciesButtonEnabled true over the current
     * registerUserData; errorMessage and showSuccessAlert take RegisterViewState's constructor
     * defaults.
     */
    private fun toLoadingState(currentState: PoliciesViewState): RegisterViewState {
        return RegisterViewState(
            registerUserData = currentState.registerUserData,
            showErrorAlert = false,
            isPoliciesButtonEnabled = true
        )
    }

    /**
     * Calls clearEvent first, then navigates back to the register screen with an error state built
     * from the current data.
     */
    private fun showError(error: String?) {
        clearEvent()
        withState { currentState ->
            val nextState = toErrorState(error, currentState)
            navigate(NavigateWithStateEvent(nextState))
        }
    }

    /**
     * For example, a null error yields resourcesManager.okText as the message, while an empty
     * string passes through unchanged, since only null falls back.
     */
    private fun toErrorState(error: String?, currentState: PoliciesViewState): RegisterViewState {
        return RegisterViewState(
            registerUserData = currentState.registerUserData,
            showErrorAlert = true,
            isPoliciesButtonEnabled = true,
            // Falls back to the default text when no message was given
            errorMessage = if (error == null) resourcesManager.okText else error
        )
    }

    /**
     * The error branch maps the three already-exists exceptions to their detail text and
     * InvalidFieldsException to its message, or to an empty string when that message is null or
     * empty; every other throwable goes to updateToErrorState.
     */
    private fun launchAcceptFlow() =
        executeUseCaseWithException({
            // This calls the public registerUser, which reads state and starts a second use-case
            // execution in startRegisterUser with its own copy of the error mapping.
            registerUser()
        }, { error ->
            when (error) {
                is UserExistsRegisterException -> showError(error.detail)
                is EmailExistsRegisterException -> showError(error.detail)
                is PhoneExistsRegisterException -> showError(error.detail)
                is InvalidFieldsException -> showError(
                    if (error.message?.isNotEmpty() == true) error.message else ""
                )

                else -> updateToErrorState(error)
            }
        })

    /**
     * The privacy setter writes to registerUserData.thirdPartyAcceptance.
     */
    private fun syncPrivacyAccepted(accepted: Boolean, currentState: PoliciesViewState) {
        // Only update the state when the value actually changes
        if (currentState.registerUserData.thirdPartyAcceptance != accepted) {
            // Comparing first skips a state update when the checkbox re-reports the value
            // already stored.
            updateToNormalState {
                withPrivacyAccepted(accepted, this)
            }
        }
    }

    /**
     * Copies both the state and the nested registerUserData, so only thirdPartyAcceptance changes
     * and every other field carries over.
     */
    private fun withPrivacyAccepted(
        accepted: Boolean,
        state: PoliciesViewState
    ): PoliciesViewState {
        return state.copy(
            registerUserData = state.registerUserData.copy(
                thirdPartyAcceptance = accepted
            )
        )
    }

    /**
     * Cookie consent is stored in communicationAcceptance; as with the privacy flag, an unchanged
     * value causes no update.
     */
    private fun syncCookiesAccepted(accepted: Boolean, currentState: PoliciesViewState) {
        // Only update the state when the value actually changes
        if (currentState.registerUserData.communicationAcceptance != accepted) {
            updateToNormalState {
                withCookiesAccepted(accepted, this)
            }
        }
    }

    private fun withCookiesAccepted(
        accepted: Boolean,
        state: PoliciesViewState
    ): PoliciesViewState {
        return state.copy(
            registerUserData = state.registerUserData.copy(
                communicationAcceptance = accepted
            )
        )
    }

    private fun startRegisterUser(currentState: PoliciesViewState) =
        executeUseCaseWithException({
            // Resets showErrorAlert through clearLoading before the use case runs.
            updateToNormalState {
                clearLoading(this)
            }
            // A throw here skips the remaining steps of this block.
            getUserPoliciesUseCase.execute(currentState.registerUserData)
            // Passes the stored local user's name, or null when no local user is returned, to the
            // main view model's onSearchTextChanged.
            getMainViewModel().onSearchTextChanged(getLocalUserUseCase.execute(Unit)?.name)
            clearEvent()
            // State is read again instead of using currentState, so the navigation carries the
            // state as it stands after the clearLoading update.
            withState { state ->
                val nextState = toRegisteredState(state)
                navigate(NavigateWithStateEvent(nextState))
            }
        }, { error ->
            when (error) {
                is UserExistsRegisterException -> showError(error.detail)
                is EmailExistsRegisterException -> showError(error.detail)
                is PhoneExistsRegisterException -> showError(error.detail)
                is InvalidFieldsException -> showError(if (error.message?.isNotEmpty() == true) error.message else "")
                else -> updateToErrorState(error)
            }

        })

    /**
     * Only resets showErrorAlert; every other field of the state is copied unchanged.
     */
    private fun clearLoading(state: PoliciesViewState): PoliciesViewState {
        return state.copy(showErrorAlert = false)
    }

    /**
     * Matches toLoadingState but with showSuccessAlert true, so the register screen is reached
     * with a success alert and the submitted data.
     */
    private fun toRegisteredState(state: PoliciesViewState): RegisterViewState {
        return RegisterViewState(
            registerUserData = state.registerUserData,
            showErrorAlert = false,
            isPoliciesButtonEnabled = true,
            showSuccessAlert = true
        )
    }

    /**
     * Starts false and is read by shouldSendAnalytics.
     */
    private var loading = false
}
