/*
 * Drives the profile screen. Each state update clears the main view model's loading flag, fetches
 * the user when asked to or when none is held, and then asks for notification permission before
 * loading notifications. getUser first tries a forced fetch, falls back to the locally stored
 * user, and opens sign-in on InvalidFieldsException. onUserLoaded stores the user and updates the
 * main view model's tab or search text. The public methods turn UI actions into navigation,
 * logout, a clipboard copy or timed dismissal of the two alerts, and all of them read or write the
 * shared MyProfileViewState.
 */
package com.zaldenia.ticket.presentation.ui.profile.my_profile

import android.Manifest
import android.app.Activity
import android.os.Build
import app.analytics.screens.Screens
import app.booking.model.NotificationsList
import app.booking.model.User
import app.contracts.NavigationController
import app.contracts.PermissionHandler
import app.marker2.UiEvent
import app.navigation2.AppNavigator.Destination
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.usecase.ForceGetUserUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalStringsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.LogoutUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.login.LoginNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.copyToClipboard
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * getDeletedNotificationsUseCase returns the ids of notifications the user deleted, and
 * notificationsManager supplies the full notification list; the two are combined in
 * launchGetNotifications.
 */
class MyProfileViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val forceGetUserUseCase: ForceGetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val localUserUseCase: GetLocalUserUseCase,
    private val getDeletedNotificationsUseCase: GetLocalStringsUseCase,
    private val notificationsManager: NavigationController,
    private val permissionsManager: PermissionHandler
) : BaseViewModel<MyProfileViewState, Destination>(sendAnalyticUseCase) {

    override val initialState: MyProfileViewState = MyProfileViewState()

    /**
     * The native back button sends the user home, to the start destination.
     */
    private var nativeBackButton = ToolbarState.NativeBackButton(true, this::navigateToHome)
    /**
     * Returns whichever back button was set last, which starts as the one that navigates home.
     */
    override fun getToolbarConfig() = nativeBackButton
    override fun setToolbarConfig(nativeBackButton: ToolbarState.NativeBackButton) { this.nativeBackButton = nativeBackButton }

    override fun shouldSendAnalytics(): Boolean = true

    override fun onStateUpdated(loadUser: Boolean) {
        super.onStateUpdated(loadUser)
        // The loading indicator is cleared before any user fetch starts. The user is loaded on the
        // first show, and again while the hub holds none (back from the sign-in it opened).
        getMainViewModel().setDataLoading(false)
        if (loadUser || withState { it.user } == null) {
            getUser()
        }
        // This runs on every state update, so notifications are fetched and filtered again each
        // time.
        requestNotificationPermission()
    }

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(isVisible = false)

    override fun setupToolbar() {
        sendAnalyticEvent(Screens.ProfileScreen.profile())
    }

    private fun getUser() {
        // The lambda returns the current state, so no field changes; only the normal-state update
        // is applied before the fetch starts.
        updateToNormalState { this }
        // The logged-in tab is selected before the fetch. onUserLoaded may switch it to MY_PROFILE
        // when the user has no name.
        getMainViewModel().onSelectedItemChanged(ToolbarState.TabBar.TabBarItem.MY_PROFILE_LOGGED)
        executeUseCaseWithException({
            // A null result from the forced fetch leaves the state as it is; the local fallback
            // below runs only when the fetch throws.
            forceGetUserUseCase.execute(Unit)?.let { onUserLoaded(it) }
        }, { throwable ->
            if (throwable is InvalidFieldsException) {
                // InvalidFieldsException skips the local fallback and sends the user to sign-in
                // instead.
                openLogin()
            } else {
                // Fall back to the locally stored user before reporting the error
                localUserUseCase.execute(Unit)?.let { onUserLoaded(it) } ?: updateToErrorState(throwable)
            }
        })
    }

    /**
     * A user named "Ana" sets the search text to "Ana"; a null or empty name selects the
     * MY_PROFILE tab instead.
     */
    private fun onUserLoaded(user: User) {
        updateToNormalState { copy(user = user) }
        if (user.name.isNullOrEmpty()) {
            getMainViewModel().onSelectedItemChanged(ToolbarState.TabBar.TabBarItem.MY_PROFILE)
        } else {
            getMainViewModel().onSearchTextChanged(user.name)
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Only the first
        // callback loads notifications; the other two do nothing, so in those cases the list is
        // not loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsManager.checkPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS), {
                    launchGetNotifications()
                }, {

                }, {

                }
            )
        } else {
            launchGetNotifications()
        }

    }

    private fun launchGetNotifications() {
        executeUseCaseWithException({
            // This read happens inside the guarded block, so a failure here only logs and leaves
            // the state unchanged.
            val deletedIds = getDeletedNotificationsUseCase.execute(Unit)
            // A null result from getNotifications becomes an empty list, which produces an empty
            // NotificationsList.
            val allNotifications = notificationsManager.getNotifications()?.notifications.orEmpty()

            // Hide the notifications the user has deleted
            updateToNormalState {
                copy(
                    notifications = NotificationsList(
                        notifications = allNotifications.filter {
                            // With deleted ids {2} and notifications 1, 2 and 3, only 1 and 3 are
                            // kept.
                            !deletedIds.contains(
                                it.id
                            )
                        }
                    )
                )
            }
        }, { error ->
            Timber.e(error)
        })
    }

    private fun openLogin() {
        // Cancelling sign-in goes home. Success goes back here, and onStateUpdated then fetches
        // the user again because none is held.
        navigate(
            Destination.LoginWithCallbacksDestination(
                onCancelNavigation = LoginNavigator.Action.ToHome,
                onSuccessNavigation = LoginNavigator.Action.Back
            )
        )
    }

    fun openAppSettings() {
        navigate(Destination.AppSettingsDestination)
    }

    fun navigateToHome() {
        navigate(Destination.StartDestination)
    }

    fun clearAlerts() {
        // Hides both alerts at once, whatever their current values.
        updateToNormalState { copy(showChangePasswordSuccessAlert = false, showCardCopiedAlert = false) }
    }

    fun openPersonalData() {
        withState {
            // it.user may be null here, and it is passed on unchanged.
            navigate(Destination.PersonalDataDestination(user = it.user))
        }
    }

    fun openFrequentTravellers() {
        navigate(Destination.FrequentTravellersDestination)
    }

    fun openAddTraveller() {
        navigate(Destination.AddTravellerDestination)
    }

    fun openPayments() {
        navigate(Destination.PaymentsDestination)
    }

    fun openAbout() {
        navigate(Destination.AboutDestination)
    }

    fun onActionLogoutAccept() {
        executeUseCase {
            logoutUseCase.execute(Unit)
            // These steps run in order after logoutUseCase returns: clear the user, clear the
            // search text, then go home.
            updateToNormalState { copy(user = null) }
            getMainViewModel().onSearchTextChanged(null)
            navigateToHome()
        }
    }

    fun onBackPressed() {
        navigateBack()
    }

    fun sendSingleEvent() {
        sendSingleEvent(UiEvent(1))
    }

    fun openNotifications() {
        navigate(Destination.NotificationsDestination)
    }

    fun openProfileHelp() {
        navigate(Destination.ProfileHelpDestination)
    }

    fun openLoyaltyCard() {
        withState {
            // Nothing happens when no user is held.
            it.user?.let { user ->
                navigate(Destination.LoyaltyCardDestination(user))
            }
        }
    }

    fun copyCardNumberToClipboard(activity: Activity) {
        withState {
            // If the user, card or card number is null, nothing is copied and no alert is shown.
            it.user?.renfeCard?.cardNumber?.let { textToCopy ->
                copyToClipboard(
                    textToCopy,
                    activity
                )
                // The alert state is set inside executeUseCase, while the clipboard copy happens directly
                // inside withState.
                executeUseCase {
                    updateToNormalState { copy(showCardCopiedAlert = true) }
                }
            }
        }
    }

    fun startAlertCountdown(millis: Long) {
        executeUseCase {
            // For example, millis = 3000 hides the change-password alert about three seconds after
            // the call.
            delay(millis)
            updateToNormalState { copy(showChangePasswordSuccessAlert = false) }
        }
    }

    fun startAlertCopiedCardCountdown(millis: Long) {
        executeUseCase {
            // Same timing as startAlertCountdown, but it only resets showCardCopiedAlert, which
            // copyCardNumberToClipboard set.
            delay(millis)
            updateToNormalState { copy(showCardCopiedAlert = false) }
        }
    }

    private fun currentBackground(): ToolbarState.Background {
        return withState {
            // A null user, card or level, or any level not listed here, falls through to
            // WHITE_COLOR.
            when (it.user?.renfeCard?.level) {
                User.CardLevel.NORMAL -> ToolbarState.Background.PURPLE
                User.CardLevel.SILVER -> ToolbarState.Background.SILVER
                User.CardLevel.GOLD -> ToolbarState.Background.GOLD
                User.CardLevel.PLATINUM -> ToolbarState.Background.PLATINUM
                else -> ToolbarState.Background.WHITE_COLOR
            }
        }
    }
}
