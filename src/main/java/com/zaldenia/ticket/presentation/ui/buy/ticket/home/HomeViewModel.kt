/*
 * Drives the home screen by loading data through use cases, writing the results into HomeViewState
 * with updateToNormalState, and leaving navigation and one-off UI events to navigate and
 * sendSingleEvent. onStateUpdated starts the journey delay and DraviNo token fetch, frequent
 * journeys, notifications and the home message, and onFinished then selects the BUY tab, loads the
 * user and checks the home image. After each journey delay fetch, a Timer held in alarmTimer
 * re-runs that fetch, using a delay from the result or a fixed retry delay on failure. The
 * preference store keeps the home message expiry times, the session id and the image sync time
 * between runs.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import android.Manifest
import android.os.Build
import com.zaldenia.ticket.domain.usecase.BackgroundImageUseCase
import com.zaldenia.ticket.domain.usecase.GetBackgroundImageActualizedUseCase
import com.zaldenia.ticket.domain.usecase.GetFrequentJourneysUseCase
import com.zaldenia.ticket.domain.usecase.GetHomeMessageUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalStringsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.JourneysDelayUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoInfoUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeNavigator.HomeNavigationAction
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsViewState
import com.zaldenia.ticket.presentation.util.fileExists
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.marker2.UiEvent
import app.contracts.AppLifecycleHandler
import app.contracts.ConfigStrings
import app.contracts.NavigationController
import app.contracts.PermissionHandler
import app.contracts.PreferenceStore
import app.booking.model.FrequentJourney
import app.booking.model.NotificationsList
import app.booking.model.Passenger
import app.booking.model.Gifts
import app.booking.model.TripType
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * Home screen main view model
 */
class HomeViewModel (
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase,
    private val getFrequentJourneysUseCase: GetFrequentJourneysUseCase,
    private val journeysDelayUseCase: JourneysDelayUseCase,
    private val draviNoInfoUseCase: DraviNoInfoUseCase,
    private val openDraviNoUseCase: DraviNoUseCase,
    private val notificationsManager: NavigationController,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val sharePreferencesManager: PreferenceStore,
    private val getBackgroundImageUseCase: BackgroundImageUseCase,
    private val getBackgroundImageActualizedUseCase: GetBackgroundImageActualizedUseCase,
    private val directoryManager: ConfigStrings,
    private val getDeletedNotificationsUseCase: GetLocalStringsUseCase,
    private val permissionsManager: PermissionHandler,
    private val getHomeMessageUseCase: GetHomeMessageUseCase
): BaseViewModel<HomeViewState, HomeNavigationAction>(sendAnalyticUseCase) {

    // region Constants
    companion object {
        /**
         * Step ids for UiEvent: STEP_ONE is sent when a new journey load is requested, STEP_TWO by
         * the toolbar back button, and STEP_THREE after each journey delay refresh together with
         * the current state.
         */
        const val STEP_ONE = 1
        const val STEP_TWO = 2
        const val STEP_THREE = 3
        /**
         * 5 × 60 × 1000 = 300,000 ms, so a failed journey delay fetch is retried after five
         * minutes.
         */
        const val RETRY_DELAY_MS = 5 * 60 * 1000L
    }
    // endregion Constants

    // region Components
    override fun shouldSendAnalytics() = true
    /**
     * The native back button calls onActionBackButtonClicked, which emits a STEP_TWO event instead
     * of navigating directly.
     */
    override fun getToolbarConfig(): ToolbarState.NativeBackButton =
        ToolbarState.NativeBackButton(true, ::onActionBackButtonClicked)
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.HOME

    /**
     * Kept as a var because a cancelled Timer cannot schedule again, so createAlarm replaces it
     * with a new instance each time.
     */
    private var alarmTimer = Timer()
    /**
     * cancel stops any pending alarm and purge drops cancelled tasks from the queue; a later
     * createAlarm still works because it builds a fresh Timer.
     */
    fun cancelAlarmTimer() {
        alarmTimer.cancel()
        alarmTimer.purge()
    }
    // endregion Components

    // region Initialization
    override val initialState: HomeViewState = HomeViewState()


    /**
     * Passes needsTimer = true so the DraviNo token can be fetched and the refresh alarm is
     * started. Notifications load only after the permission step, and this runs before onFinished
     * loads the user.
     */
    override fun onStateUpdated(isInitialized: Boolean) {
        super.onStateUpdated(isInitialized)
        getJourneyDelayAndDraviNoToken(true)
        getFrequentJourneys()
        notificationsManager.reset()
        getMainViewModel().setTopBarVisible(false)
        requestNotificationPermission()
        getHomeMessage()
    }

    /**
     * getUser calls getFrequentJourneys again once the remote user arrives, so frequent journeys
     * are requested twice during start-up.
     */
    override fun onFinished(isInitialized: Boolean) {
        super.onFinished(isInitialized)
        getMainViewModel().onSelectedItemChanged(ToolbarState.TabBar.TabBarItem.BUY)
        getUser()
        checkConnectionAndLoad()
    }
    // endregion Initialization

    // region User input events
    fun onCloseClicked() = navigateBack()

    /**
     * Resets the notifications manager before opening the buy ticket flow with a destination
     * selection.
     */
    fun onResetClicked() {
        notificationsManager.reset()
        resetToBuyTicket()
    }
    // endregion User input events

    // region Navigation
    fun onUserTravelsClicked() {
        // Navigates only when a journey delay is in the state; with no journey delay, the click
        // does nothing.
        withState {
            it.journeyDelay?.let { journey ->
                navigate(
                    HomeNavigationAction.NavigateToTravelStateAction(
                        UserTravelsViewState(
                            journey.getPurchaseTicketCodeText(),
                            journey.getIdJourneyText(),
                            true
                        )
                    )
                )
            }
        }
    }

    fun navigateToPreviousScreen() =
        navigate(HomeNavigationAction.FinishActivityAction)

    fun navigateToSearch() {
        navigate(HomeNavigationAction.NavigateToHomeAction)
    }
    // endregion Navigation

    // region Permissions
    /**
     * Launches the request for [Manifest.permission.POST_NOTIFICATIONS] depending on the device
     * API version
     */
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older devices
        // notifications load at once; on newer ones they load through the grant callback, and the
        // two empty callbacks leave the list unloaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsManager.checkPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                ::launchGetNotifications, {}, {}
            )
        } else {
            launchGetNotifications()
        }
    }
    // endregion Permissions

    // region Getting user data
    private fun getUser() {
        // Every path sets askLocationPermission to true. On failure, the error state is shown only
        // when the device is online and no local user exists; otherwise the local user is shown,
        // even if it is null.
        executeUseCaseWithException(
            {
                val user = getUserUseCase.execute(
                    GetUserUseCase.Input()
                )

                updateToNormalState {
                    copy(
                        user = user,
                        askLocationPermission = true
                    )
                }

                // Refreshes frequent journeys once the remote user has been loaded.
                getFrequentJourneys()
            },
            { apiError ->
                val localUser = getLocalUserUseCase.execute(Unit)
                if (internetConnectivityManager.isActive && localUser == null) {
                    updateToErrorState(apiError)
                    updateToNormalState {
                        copy(askLocationPermission = true)
                    }
                } else
                    updateToNormalState {
                        copy(
                            user = localUser,
                            askLocationPermission = true
                        )
                    }
            }
        )
    }

    /**
     * Marks the data as not updated and asks the view, through STEP_ONE, to start a new journey
     * load.
     */
    fun onLoadNewJourneyRequested() {
        updateToNormalState { copy(isDataUpdated = false) }
        sendSingleEvent(UiEvent(STEP_ONE))
    }
    // endregion Getting user data

    // region Getting frequent routes
    private fun getFrequentJourneys() {
        // A failure is only logged, so the state keeps whatever frequentJourneys it already had.
        executeUseCaseWithException(
            {
                val frequentJourneys = getFrequentJourneysUseCase
                    .execute(Unit)
                updateToNormalState {
                    copy(frequentJourneys = frequentJourneys)
                }
            },
            { error ->
                Timber.e(error)
            }
        )
    }

    fun selectFrequentJourney(frequentJourney: FrequentJourney) {
        with(frequentJourney) {
            val originTrainStation = originTrainStation
            val destinationTrainStation = destinationTrainStation
            // isRoundTrip maps to ROUND, and anything else to ONE_WAY.
            val tripType = if(isRoundTrip) TripType.ROUND else TripType.ONE_WAY
            // Builds one Passenger per simplified passenger type in the same order; for example,
            // two types give a mutable list of two passengers.
            val passengers = simplifiedPassengers.map { Passenger(type = it) }.toMutableList()
            navigate(
                HomeNavigationAction.NavigateToTicketStateAction(
                    BuyTicketViewState(
                        origin =  originTrainStation,
                        destination = destinationTrainStation,
                        tripType = tripType,
                        passengers = passengers
                    )
                )
            )
        }
    }
    // endregion Getting frequent routes

    // region Getting home message
    private fun getHomeMessage() {
        executeUseCaseWithException(
            {
                // A null message leaves the state unchanged. A message is shown only once the
                // current time reaches the expiry stored under its id, which onJourneyDelayClicked
                // pushes forward.
                getHomeMessageUseCase.execute(Unit)?.let { message ->
                    val expirationTime = sharePreferencesManager.getLongByKey(message.id)
                    if (System.currentTimeMillis() >= expirationTime) {
                        updateToNormalState { copy(homeMessage = message, showHomeMessageDialog = true) }
                    }
                }
            },
            { error ->
                Timber.e(error)
            }
        )
    }
    // endregion Getting home message

    // region Navigating to buy ticket
    fun resetToBuyTicket() {
        // Clears isDataUpdated before opening the buy ticket screen, which starts with destination
        // selection.
        updateToNormalState { copy(isDataUpdated = false) }
        navigate(
            HomeNavigationAction.NavigateToTicketStateAction(
                BuyTicketViewState(selectDestination = true)
            )
        )
    }
    // endregion Navigating to buy ticket

    // region Presenting notifications
    private fun launchGetNotifications() {
        executeUseCaseWithException(
            {
                // Notification ids found in the locally stored deleted list are dropped, and a
                // null result from getNotifications becomes an empty list.
                val deletedNotifications = getDeletedNotificationsUseCase.execute(Unit)
                val notificationsList = notificationsManager.getNotifications()
                    ?.notifications.orEmpty()
                    .filterNot { deletedNotifications.contains(it.id) }
                updateToNormalState { copy(notifications = NotificationsList(notificationsList)) }
            },
            { error -> Timber.e(error)}
        )
    }
    // endregion Presenting notifications

    // region Presenting home message
    fun onJourneyDelayClicked() {
        withState { state ->
            state.homeMessage?.let { message ->
                val expiration = System.currentTimeMillis() + (message.reminder * 60000L)
                sharePreferencesManager.putLongValue(message.id, expiration)
            }
            // Closes the dialog and clears the message even when no message was in the state.
            updateToNormalState { copy(homeMessage = null, showHomeMessageDialog = false) }
        }
    }
    // endregion Presenting home message

    // region Presenting journey delay notifications
    fun clearLoadingState() {
        // Removes the journey delay from the state while leaving the DraviNo token as it is.
        updateToNormalState { copy(journeyDelay = null) }
    }
    // endregion Presenting journey delay notifications

    // region Presenting press reader notifications
    fun onActionAlertDraviNoClicked() {
        withState { state ->
            executeUseCaseWithException(
                {
                    // Opens DraviNo only when a token is stored; with a null token, or when the
                    // use case fails, nothing happens.
                    state.draviNoToken?.also { token ->
                        val input = DraviNoUseCase.Input(token)
                        openDraviNoUseCase.execute(input)
                    }
                },
                { _ -> }
            )
        }
    }

    /**
     * Clears only the DraviNo token; the journey delay in the state is kept.
     */
    fun clearError() {
        updateToNormalState { copy(draviNoToken = null) }
    }
    // endregion Presenting press reader notifications

    // region Journey delay alarm
    private fun createAlarm(delay: Long) {
        // run executes on the Timer's background thread. It cancels the current timer and fetches
        // with needsTimer = false, and that fetch schedules the next alarm itself.
        val action = object : TimerTask() {
            override fun run() {
                executeUseCase {
                    alarmTimer.cancel()
                    getJourneyDelayAndDraviNoToken(false)
                }
            }
        }
        // The previous timer is cancelled before alarmTimer is replaced, so only the latest
        // instance stays scheduled.
        alarmTimer.cancel()
        alarmTimer = Timer()
        alarmTimer.schedule(action, delay)
    }
    // endregion Journey delay alarm

    // region Home image
    /**
     * Shows the stored home image if it exists, otherwise resets its sync time, then checks
     * whether a new image has to be requested from the service
     */
    private fun checkConnectionAndLoad() {
        // When the stored image file exists, its path is shown; when it is missing, the last sync
        // time is set to -1. The check for a new image runs in both cases.
        if (fileExists(directoryManager.getSecondaryText())) {
            updateToNormalState {
                copy(pathHomeImage = directoryManager.getSecondaryText())
            }
        } else {
            sharePreferencesManager.setLastSyncTime(-1L)
        }

        downloadImageHome()
    }

    private fun loadNewHomeImage() {
        // Any result of the use case is discarded here and failures are only logged.
        executeUseCaseWithException(
            {
                getBackgroundImageUseCase.execute(Unit)
            },
            { apiError ->
                Timber.e(apiError)
            }
        )
    }

    /**
     * Checks if it's necessary to download a new home image from the server
     */
    private fun downloadImageHome() {
        executeUseCaseWithException(
            {
                val sessionId = sharePreferencesManager.getSessionId()
                // With no session id, a new image is always requested. With a session, one is
                // requested when the use case returns true or the image file is missing, and
                // errors are ignored.
                if (sessionId.isNullOrEmpty()) {
                    loadNewHomeImage()
                } else {
                    val isLoaded = getBackgroundImageActualizedUseCase.execute(Unit)
                    if (isLoaded || !fileExists(directoryManager.getSecondaryText())) {
                        loadNewHomeImage()
                    }
                }
            },
            { _ -> }
        )
    }
    // endregion Home image

    // region Retrieving home data
    private fun getJourneyDelayAndDraviNoToken(needsTimer: Boolean) {
        executeUseCaseWithException(
            {
                val journeysDelay = journeysDelayUseCase
                    .execute(JourneysDelayUseCase.Input(false))

                // Picks the first delay that is upcoming, or ongoing with a delay; a null result
                // or an empty list gives null.
                val journeyDelay = journeysDelay?.getDelaysList()?.firstOrNull { delay ->
                    delay.isUpcoming() || (delay.isOngoing() && delay.hasDelay())
                }
                // True only when the chosen journey is both ongoing and delayed, which blocks
                // fetching the token and makes the state update set the token to null.
                val deleteDraviNoData = journeyDelay != null && journeyDelay.hasDelay() &&
                        journeyDelay.isOngoing()
                var draviNoData: Gifts.DraviNoData? = null

                // The token is fetched only on a startup call (needsTimer true) and when the
                // journey is not ongoing and delayed. For example, an upcoming journey at start-up
                // stores a fresh token, while an ongoing delayed one clears it.
                if (!deleteDraviNoData && needsTimer) {
                    draviNoData = draviNoInfoUseCase.execute(Unit)
                }

                // When the token is not fetched and the journey is not in a delayed ongoing state,
                // the stored draviNoToken is left untouched; a timer-driven refresh therefore
                // never clears or replaces the token unless the journey becomes delayed and
                // ongoing.
                if (needsTimer || deleteDraviNoData) {
                    updateToNormalState {
                        copy(
                            journeyDelay = journeyDelay,
                            draviNoToken = draviNoData?.token
                        )
                    }
                } else {
                    updateToNormalState { copy(journeyDelay = journeyDelay) }
                }

                // The STEP_THREE event carries the state after the update above, so the view
                // receives the new journey delay.
                withState { dataState -> sendSingleEvent(UiEvent(STEP_THREE, dataState)) }
                // When the use case returns null, the success path schedules no further alarm and
                // the periodic refresh stops; only the failure path falls back to RETRY_DELAY_MS.
                journeysDelay?.let { delay -> createAlarm(delay.getDelayToRefreshValue()) }
            },
            { _ ->
                createAlarm(RETRY_DELAY_MS)
            }
        )
    }
    // endregion Retrieving home data

    /**
     * Emits the back button event
     */
    private fun onActionBackButtonClicked() {
        // The view handles STEP_TWO to decide how going back works.
        sendSingleEvent(UiEvent(STEP_TWO))
    }

    /**
     * The toolbar is hidden on this screen.
     */
    override fun getToolbarLayout() = ToolbarState.Toolbar(isVisible = false)

    fun onRefresh() {}

    override fun setupToolbar() {}
}
