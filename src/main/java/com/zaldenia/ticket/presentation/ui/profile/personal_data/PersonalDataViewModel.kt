/*
 * Drives the personal data screen from one state instance that is also its initial state. A saved
 * result from the edit screen replaces the user and raises a success alert, which
 * dismissSuccessAlert or a timed countdown clears. Navigation opens the edit screen with the
 * current user, goes back, or goes to the language destination.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data

import app.analytics.screens.Screens
import app.booking.model.User
import app.navigation2.AppNavigator
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.profile.personal_data_edit.PersonalDataEditViewModel
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import kotlinx.coroutines.delay

class PersonalDataViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<PersonalDataViewState, AppNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * One state instance is created per ViewModel and returned as initialState.
     */
    private val viewState: PersonalDataViewState = PersonalDataViewState()

    override val initialState: PersonalDataViewState get() = viewState

    /**
     * Reads the current state and opens the edit screen with its user, which may be null.
     */
    fun notifyUserSaved() = withState { emitUserUpdated(it) }
    private fun emitUserUpdated(dataState: PersonalDataViewState) =
        navigate(
            AppNavigator.Destination.PersonalDataEditDestination(
                dataState.user
            )
        )

    override fun registerEventListeners() {
        super.registerEventListeners()
        // The result data is cast to User?, so null clears the user and any other type throws
        // ClassCastException.
        registerResult(PersonalDataEditViewModel.RESULT_SAVED) { result ->
            updateToNormalState { copy(user = result.data as User?, showSuccessAlert = true) }
        }
    }

    fun dismissSuccessAlert() = updateToNormalState { this.copyWithoutSuccessAlert() }
    private fun PersonalDataViewState.copyWithoutSuccessAlert() = copy(showSuccessAlert = false)

    fun onRetry() = navigateBack()
    fun emitNavigateBack() = navigate(AppNavigator.Destination.LanguageDestination)

    /**
     * Waits timeMillis in the use-case scope, then clears the alert; 3000 hides it about three
     * seconds later, and has no visible effect if it was already dismissed.
     */
    fun startAlertCountdown(timeMillis: Long) {
        executeUseCase {
            delay(timeMillis)
            updateToNormalState { copyWithoutSuccessAlert() }
        }
    }

    private var loaded = false
    override fun shouldSendAnalytics(): Boolean = loaded

    override fun getToolbarLayout(): MainViewState.Toolbar = MainViewState.Toolbar()

    override fun setupToolbar() = sendAnalyticEvent(Screens.ProfileDataScreen.personalData())

}
