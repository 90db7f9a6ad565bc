/*
 * Drives the screen that lists a user's travels. loadData picks one of three paths: cached data
 * when the connectivity handler reports inactive, a plain state re-emit when a refresh finds
 * nothing to update, or a full remote fetch. The remote fetch marks travels with delay and digital
 * media data, stores them, then loads passes in the background. Failures lead to login, an empty
 * list or the cached data. The other methods build destination states from the current
 * TravelListViewState, clear alert flags, and emit warning dialog states as single events tagged
 * with VERSION.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_list

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.exception.EmptyListException
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.usecase.CheckLocalTicketValidityUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPassesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.JourneysDelayUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoInfoUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.login.LoginNavigator
import com.zaldenia.ticket.presentation.ui.login.LoginViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator.Destination
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.contracts.AppLifecycleHandler
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.marker2.UiEvent
import kotlinx.coroutines.delay
import app.booking.model.UserTravel
import app.text2.orDefault as normalizeText
import app.ticket.model.TrainWarnings

/**
 * State lives in TravelListViewState; it is read through withState and written through
 * updateToNormalState, and each navigation goes to a Destination of the user travels navigator.
 */
class TravelListViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserTravelsUseCase: GetUserTravelsUseCase,
    private val getLocalUserTravelsUseCase: GetLocalUserTravelsUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getUserPassesUseCase: GetUserPassesUseCase,
    private val journeysDelayUseCase: JourneysDelayUseCase,
    private val getDraviNoInfoUseCase: DraviNoInfoUseCase,
    private val openDraviNoUseCase: DraviNoUseCase,
    private val checkLocalTicketValidityUseCase: CheckLocalTicketValidityUseCase,
    private val internetConnectivityManager: AppLifecycleHandler
) : BaseViewModel<TravelListViewState, Destination>(sendAnalyticUseCase) {

    companion object {
        /**
         * Sent inside the UiEvent built by showTicketWarning and refreshTicketDetails.
         */
        const val VERSION = 1
    }

    /**
     * Fixed at true and read only by shouldSendAnalytics, so that override always returns true.
     */
    private val allowBack = true

    override val initialState: TravelListViewState = TravelListViewState()

    /**
     * The native back button is always enabled and takes the user to the tickets home destination,
     * not to the previous screen.
     */
    override fun getToolbarConfig(): ToolbarState.NativeBackButton = ToolbarState.NativeBackButton(
        isEnabled = true, listener = ::navigateToHome
    )

    /**
     * Registers the given activity as the screen callback of the connectivity handler whose
     * isActive result loadData uses to pick its path.
     */
    fun attachToActivity(activity: EmaBaseActivity) {
        internetConnectivityManager.setScreenCallback(activity)
    }

    override fun setupToolbar() {
        // Not used by this screen
    }

    /**
     * The flag is inverted before it reaches loadData. For example, onFinished(false) calls
     * loadData(true); while online with updateTravelList false, that only re-emits the current
     * state.
     */
    override fun onFinished(refresh: Boolean) {
        super.onFinished(refresh)
        getMainViewModel().onSelectedItemChanged(ToolbarState.TabBar.TabBarItem.MY_TRAVELS)
        loadData(!refresh)
    }


    /**
     * Decides the path inside a single withState read, so all three branches act on the same state
     * snapshot.
     */
    fun loadData(refresh: Boolean) {
        withState { state ->
            if (!internetConnectivityManager.isActive()) {
                // Offline path: reads cached travels and user; if that throws, the list is cleared
                // rather than left stale.
                executeUseCaseWithException(
                    {
                        getLocalTravels()
                    },
                    {
                        updateToNormalState {
                            copy(travelList = emptyList())
                        }
                    }
                )
            } else if (refresh && !state.updateTravelList) {
                // Quick path: nothing is fetched from remote, and passes are requested only if
                // none were loaded yet.
                updateToNormalState { this }
                if (state.passesList.isEmpty()) getUserPassesSilently()
            } else {
                // Loading is shown only on the full remote path.
                showLoading()

                executeUseCaseWithException(
                    {
                        // get logged user for UI
                        getUserUseCase.execute(GetUserUseCase.Input())?.let { user ->
                            updateToNormalState {
                                copy(user = user)
                            }
                        }

                        // checks local ticket validity
                        checkLocalTicketValidityUseCase.execute(Unit)

                        // get user's travels.
                        val travels = getUserTravelsUseCase.execute(Unit)

                        // get user's journey delay.
                        runCatching {
                            // Runs inside runCatching, so a failing delay lookup leaves the delays
                            // unchanged and the rest of the load continues. A travel takes a delay
                            // only from an entry with the same purchase code and journey id that
                            // reports a delay. For example, a travel A/1 against an entry A/1
                            // without a delay gets null, and any earlier value is overwritten.
                            val journeysDelay = journeysDelayUseCase.execute(JourneysDelayUseCase.Input(true))
                            travels.forEach {
                                val journeyDelay = journeysDelay?.getDelaysList()?.firstOrNull { journey ->
                                    journey.getPurchaseTicketCodeText() == it.purchaseTicketCode &&
                                            journey.getIdJourneyText() == it.idJourney &&
                                            journey.hasDelay()
                                }
                                it.delay = journeyDelay?.getDelayText()
                            }
                        }

                        // get user's journey press reader.
                        runCatching {
                            // If the use case returns null, the flags and token stay as they were.
                            // Otherwise only the travel that matches both code and journey is
                            // marked true, every other travel is set to false, and the token is
                            // saved for onDigitalPressClicked.
                            getDraviNoInfoUseCase.execute(Unit)?.let { draviNoParam ->
                                travels.forEach {
                                    it.hasDigitalMedia = it.purchaseTicketCode == draviNoParam.purchaseTicketCode &&
                                            it.idJourney == draviNoParam.idJourney
                                }
                                updateToNormalState {
                                    copy(draviNoToken = draviNoParam.token)
                                }
                            }
                        }

                        // set list of user's travels
                        updateToNormalState {
                            // The travels were changed in place above, so the stored list already
                            // carries the delay and digital media values.
                            copy(travelList = travels)
                        }
                        // Pushes the current state again without changes.
                        updateToNormalState { this }

                        // finally get user passes
                        getUserPassesSilently()
                    },
                    { exception ->
                        when (exception) {
                            is InvalidFieldsException -> {
                                // This exception sends the user to the login screen and skips
                                // loading passes.
                                navigateToLogin()
                            }
                            is EmptyListException -> {
                                // clear travels
                                updateToNormalState {
                                    // An empty result is not treated as a failure: the list is
                                    // cleared and passes are still loaded.
                                    copy(travelList = emptyList())
                                }
                                updateToNormalState { this }
                                getUserPassesSilently()
                            }
                            else -> {
                                // Any other failure falls back to the cached travels and user.
                                getLocalTravels()
                            }
                        }
                    }
                )
            }
        }
    }
    
    /**
     * A null cached list becomes an empty list. Without a cached user, nothing is stored and the
     * user is sent to login; passes load only when a user exists.
     */
    private suspend fun getLocalTravels() {
        val localTravelList = getLocalUserTravelsUseCase.execute(Unit)
        val user = getLocalUserUseCase.execute(Unit)
        if (user != null) {
            updateToNormalState {
                copy(
                    travelList = localTravelList ?: emptyList(),
                    user = user
                )
            }
            getUserPassesSilently()
        } else navigateToLogin()
    }

    /**
     * Errors are swallowed, so a failed call leaves the current passes list unchanged.
     */
    private fun getUserPassesSilently() {
        executeUseCaseWithException(
            {
                getUserPassesUseCase.execute(Unit).let { passesList ->
                    updateToNormalState {
                        copy(passesList = passesList)
                    }
                }
            },
            { /* nothing, get passes silently */ }
        )
    }

    /**
     * Same as the offline branch of loadData, but it does not check connectivity and is open to
     * callers.
     */
    fun getLocalData() {
        executeUseCaseWithException(
            {
                getLocalTravels()
            },
            {
                updateToNormalState {
                    copy(travelList = emptyList())
                }
            }
        )
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar(isVisible = false)

    override fun shouldSendAnalytics(): Boolean = allowBack

    fun onHelpClicked() {
        // The analytics event is sent before navigating to train search.
        sendAnalyticEvent(Screens.TripsScreen.tripsAssociateTickets())
        navigate(Destination.TrainSearchDestination)
    }

    /**
     * Login returns with Back on both cancel and success, so the user comes back here, and
     * onFinished can then reload.
     */
    private fun navigateToLogin() {
        navigate(
            Destination.LoginDestination(
                LoginViewState(
                    onCancelNavigation = LoginNavigator.Action.Back,
                    onSuccessNavigation = LoginNavigator.Action.Back
                )
            )
        )
    }

    fun navigateToHome() {
        navigate(Destination.TicketsHomeDestination)
    }

    /**
     * Resets only cancelPassDataMessage and filteredPassNumber; the other fields keep their
     * values.
     */
    fun clearLoadingState() {
        updateToNormalState {
            copy(
                cancelPassDataMessage = null,
                filteredPassNumber = null,
            )
        }
    }

    /**
     * The reset runs only when ticketAssociated or travelCancelled is set. For example,
     * passCancelled true with the other two false leaves the state unchanged.
     */
    fun resetErrors() {
        withState { state ->
            if (state.ticketAssociated || state.travelCancelled) {
                updateToNormalState {
                    copy(
                        ticketAssociated = false,
                        travelCancelled = false,
                        passCancelled = false
                    )
                }
            }
        }
    }

    /**
     * delay takes milliseconds, so 3000 clears the three flags after three seconds. The clear
     * happens whatever the flags hold at that moment.
     */
    fun startAlertCountdown(duration: Long) {
        executeUseCase {
            delay(duration)
            updateToNormalState {
                copy(
                    ticketAssociated = false,
                    travelCancelled = false,
                    passCancelled = false
                )
            }
        }
    }

    fun navigateToSettings() {
        navigate(
            Destination.TicketTransferDestination
        )
    }

    /**
     * The passes screen gets a snapshot of the current travels, passes, user and filter values.
     */
    fun navigateToPasses() {
        withState { state ->
            navigate(
                Destination.PassesListDestination(
                    PassesListViewState(
                        travelList = state.travelList,
                        passesList = state.passesList,
                        user = state.user,
                        passFilter = state.passFilter,
                        filteredPassNumber = state.filteredPassNumber
                    )
                )
            )
        }
    }

    /**
     * Both dialogs of the summary start hidden. The warning dialog holds the travel's warning
     * text, passed through orDefault, as its only warning.
     */
    fun showTicketSummary(travel: UserTravel) {
        withState { state ->
            navigate(
                Destination.TicketSummaryDestination(
                    TicketSummaryViewState(
                        ticketCode = travel.purchaseTicketCode,
                        idJourney = travel.idJourney,
                        isPass = travel.isBuyByPass,
                        cancelPassDialogState = TicketSummaryViewState.CancelPassDialogState(
                            isVisible = false,
                            travelListItem = travel
                        ),
                        passFilter = state.passFilter,
                        filteredPassNumber = state.filteredPassNumber,
                        warningsDialog = WarningsDialog.State(
                            trainWarnings = TrainWarnings(
                                warnings = listOf(travel.warningText.normalizeText()),
                                linksWithWarnings = null,
                                warningsByTrainCode = null
                            ),
                            isVisible = false,
                            hideTitle = true
                        )
                    )
                )
            )
        }
    }

    /**
     * Does nothing while no token has been stored by loadData; errors from opening are ignored.
     */
    fun onDigitalPressClicked() {
        withState { state ->
            executeUseCaseWithException(
                {
                    state.draviNoToken?.let { token ->
                        openDraviNoUseCase.execute(DraviNoUseCase.Input(token))
                    }
                },
                { /* nothing */ }
            )
        }
    }

    fun showTicketWarning(ticketWarning: String) {
        // The outer withState discards its value; the inner one supplies the state that is copied.
        withState { _ ->
            withState { state ->
                val warnings = TrainWarnings(
                    warnings = listOf(ticketWarning),
                    linksWithWarnings = null,
                    warningsByTrainCode = null
                )
                // Shows the dialog with the given text as its only warning and no title. The same
                // state object is both stored and sent as a single event.
                val warningState = state.copy(
                    warningsDialog = WarningsDialog.State(
                        isVisible = true,
                        trainWarnings = warnings,
                        hideTitle = true
                    )
                )
                updateToNormalState { warningState }
                sendSingleEvent(UiEvent(VERSION, warningState))
            }
        }
    }

    fun refreshTicketDetails() {
        // Hides the warning dialog but keeps its warnings, sets hideTitle to true, then stores and
        // emits the result the same way as showTicketWarning.
        withState { _ ->
            withState { state ->
                val refreshedState = state.copy(
                    warningsDialog = state.warningsDialog.copy(
                        isVisible = false,
                        trainWarnings = state.warningsDialog.trainWarnings,
                        hideTitle = true
                    )
                )
                updateToNormalState { refreshedState }
                sendSingleEvent(UiEvent(VERSION, refreshedState))
            }
        }
    }
}
