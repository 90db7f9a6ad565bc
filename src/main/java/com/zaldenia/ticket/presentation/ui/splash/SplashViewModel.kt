package com.zaldenia.ticket.presentation.ui.splash

import app.contracts.SuspendFlag
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.InvalidOrExpiredTokenException
import com.zaldenia.ticket.domain.exception.UpdateAppException
import com.zaldenia.ticket.domain.usecase.InitUseCase
import com.zaldenia.ticket.domain.usecase.RefreshPropertiesUseCase
import com.zaldenia.ticket.presentation.ui.main.MainNavigator
import es.galvadex.easymvvm.android.viewmodel.BaseViewModel
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class SplashViewModel(
    private val initUseCase: InitUseCase,
    private val refreshPropertiesUseCase: RefreshPropertiesUseCase,
    private val rootManager: SuspendFlag
) : BaseViewModel<SplashViewState, MainNavigator.State>() {
    override val initialState = SplashViewState()

    override fun onFinished(firstTime: Boolean) {
        // Not implemented
    }

    override fun onStartFirstTime(firstTime: Boolean) {
        // Rooted devices get a delayed event instead of going straight to home
        executeUseCaseWithException(
            {
                // Failures while refreshing the properties are ignored, but the update the server demands
                runCatching { refreshPropertiesUseCase.execute(Unit) }.onFailure { if (it is UpdateAppException) throw it }
                if (rootManager.checkFlag() != true) {
                    navigateToHome()
                } else {
                    sendSingleEvent(UiEvent(SPLASH_DELAY_MS))
                }
            },
            { error -> handleStartupError(error) }
        )
    }

    /**
     * Invalid-field and token exceptions lead to the main view with showLogin = true; any other
     * error (the update the server demands among them) goes to the error state.
     */
    private fun handleStartupError(error: Throwable) {
        when (error) {
            is InvalidFieldsException, is InvalidOrExpiredTokenException -> {
                val state = MainNavigator.State.ShowMainView(showLogin = true)
                navigate(state)
            }
            else -> updateToErrorState(error)
        }
    }

    private fun navigateToHome() {
        executeUseCaseWithException(
            {
                // Init runs before the state is built, so if it throws, ShowMainView(showLogin =
                // false) is never sent and the error handler decides instead.
                initUseCase.execute(Unit)
                val state = MainNavigator.State.ShowMainView(showLogin = false)
                navigate(state)
            },
            { error -> handleStartupError(error) }
        )
    }

    /**
     * Goes to home without checking rootManager again, for example once the delayed event has been
     * handled.
     */
    fun navigateToHomeNow() {
        navigateToHome()
    }

    companion object {
        /**
         * Sent in the UiEvent; 1000 means one second if read as milliseconds.
         */
        const val SPLASH_DELAY_MS = 1000
    }
}
