/*
 * Keeps a PassesListViewState holding the user, their passes, travel history, frequent pass
 * stations and connectivity, and turns taps on a pass into navigation or one-off UI events.
 * onFinished stores the current connectivity and loads frequent stations. onStateUpdated loads the
 * user and, when none are held yet, the passes, then fetches travels if that list is empty. A
 * connectivity change clears both lists first, so the next load fetches them again. Selecting a
 * pass either asks the screen for a station through a UI event or builds a BuyPass and opens the
 * buy-pass confirmation.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.passes_list

import app.analytics.screens.Screens
import app.booking.model.BuyPass
import app.booking.model.FrequentPassStations
import app.booking.model.Station
import app.booking.model.UserPass
import app.contracts.AppLifecycleHandler
import app.contracts.StringResources
import app.marker2.UiEvent
import app.ticket.model.FrequentPassStationsSelection
import com.zaldenia.ticket.domain.usecase.GetLocalListUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPassesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.TicketPassAssociateViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

/**
 * Frequent stations are read through GetLocalListUseCase. The AppLifecycleHandler is used here
 * only for its isActive check and its screen callback registration.
 */
class PassesListViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserPassesUseCase: GetUserPassesUseCase,
    private val getUserTravelsUseCase: GetUserTravelsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getAllFrequentPassStationsUseCase: GetLocalListUseCase,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val resourcesManager: StringResources
) : BaseViewModel<PassesListViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Starts from the default state, so all lists are empty until the loads below fill them.
     */
    override val initialState: PassesListViewState = PassesListViewState()

    override fun shouldSendAnalytics(): Boolean = true

    override fun getToolbarConfig(): ToolbarState.NativeBackButton = ToolbarState.NativeBackButton(false)

    /**
     * Request codes sent inside UiEvent so the screen can tell which one-off event it received.
     */
    companion object {
        const val REQUEST_FLEX_PASS_SELECTION = 2002
        const val REQUEST_PASS_REFRESH = 2003
    }

    /**
     * Calls loadUserPasses on every update, whatever the value of shouldRefresh.
     */
    override fun onStateUpdated(shouldRefresh: Boolean) {
        super.onStateUpdated(shouldRefresh)
        loadUserPasses()
    }

    override fun onFinished(finishSuccessfully: Boolean) {
        super.onFinished(finishSuccessfully)
        // Records connectivity as it stands now; later changes arrive through
        // onConnectivityChanged.
        updateToNormalState { copy(isConnected = internetConnectivityManager.isActive()) }
        loadFrequentPassStations()
    }

    /**
     * Emptying both lists makes the isEmpty checks in loadUserPasses fetch passes and travels
     * again instead of keeping the cached ones.
     */
    private fun resetDataState() {
        updateToNormalState { copy(travelList = emptyList(), passesList = emptyList()) }
    }

    /**
     * Failures are dropped by the empty error handler, so the state keeps its old list. A null
     * result is stored as an empty list.
     */
    private fun loadFrequentPassStations() {
        withState {
            executeUseCaseWithException(
                {
                    val stations = getAllFrequentPassStationsUseCase.execute(Unit)
                    updateToNormalState { copy(frequentPassStationsList = stations.orEmpty()) }
                },
                {}
            )
        }
    }

    private fun loadUserPasses() {
        // Shows loading before fetching. A thrown error replaces it with the error state.
        showLoading(message = resourcesManager.getNextText())
        // The state is read once, before the use cases run. Both emptiness checks below use this
        // snapshot, not the values written inside the block. For example, right after
        // resetDataState both lists are empty, so passes are fetched and travels are loaded too.
        withState { state ->
            executeUseCaseWithException(
                {
                    val user = getUserUseCase.execute(GetUserUseCase.Input())
                    // Passes are only fetched when none are loaded yet
                    if (state.passesList.isNotEmpty()) {
                        updateToNormalState {
                            copy(user = user)
                        }
                    } else {
                        val passes = getUserPassesUseCase.execute(Unit)
                        updateToNormalState {
                            copy(
                                passesList = passes,
                                user = user
                            )
                        }
                    }

                    // The user and passes are updated before travels are fetched, so a failed
                    // travel fetch does not undo them.
                    if (state.travelList.isEmpty()) {
                        loadUserTravelsSilently()
                    }
                },
                { throwable ->
                    updateToErrorState(throwable)
                }
            )
        }
    }

    /**
     * Runs without a loading indicator and with an empty error handler, so a failure leaves
     * travelList as it was.
     */
    private fun loadUserTravelsSilently() {
        executeUseCaseWithException(
            {
                val userTravels = getUserTravelsUseCase.execute(Unit)
                updateToNormalState { copy(travelList = userTravels) }
            },
            {}
        )
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    fun openPassAssociation() {
        sendAnalyticEvent(
            Screens.TripsScreen.tripsAssociateTickets()
        )
        navigate(
            UserTravelsNavigator.Destination.PassAssociateDestination(
                TicketPassAssociateViewState(TicketPassAssociateViewState.ScreenType.PASS)
            )
        )
    }

    /**
     * Sends the same refresh event that the selection methods send before they navigate.
     */
    fun refreshPassesResult() {
        sendSingleEvent(UiEvent(REQUEST_PASS_REFRESH))
    }

    /**
     * Only acts on a real change. If isConnected is true and false arrives, it stores false,
     * registers the activity callback, clears the lists and reloads, so passes and travels are
     * fetched again.
     */
    fun onConnectivityChanged(activity: EmaBaseActivity, connectionStatus: Boolean) = withState {
        if (it.isConnected != connectionStatus) {
            updateToNormalState { copy(isConnected = connectionStatus) }
            internetConnectivityManager.setScreenCallback(activity)
            resetDataState()
            loadUserPasses()
        }
    }

    /**
     * A flex pass that needs a station goes to the screen only when frequent stations are loaded,
     * with the first one preselected. Otherwise it goes straight to buying: flex passes get empty
     * Stations, and other passes use their own origin and arrival, with null codes or names turned
     * into empty strings.
     */
    fun selectUserPass(userPass: UserPass) = withState { state ->
        if (userPass.travelType == UserPass.TravelType.FLEX && userPass.requestStation && state.frequentPassStationsList.isNotEmpty()) {
            sendSingleEvent(
                UiEvent(
                    REQUEST_FLEX_PASS_SELECTION,
                    FrequentPassStationsSelection(
                        userPass,
                        state.frequentPassStationsList,
                        state.frequentPassStationsList.first()
                    )
                )
            )
        } else {
            navigateToBuyPass(
                userPass,
                if (userPass.travelType == UserPass.TravelType.FLEX)
                    Station()
                else
                    Station(userPass.originStationCode.orEmpty(), userPass.originStationName.orEmpty()),
                if (userPass.travelType == UserPass.TravelType.FLEX)
                    Station()
                else
                    Station(userPass.arrivalStationCode.orEmpty(), userPass.arrivalStationName.orEmpty())
            )
        }
    }

    /**
     * The refresh event is sent even when no navigation follows. Navigation needs the chosen
     * stations to be in the current list and a flex pass that requests a station.
     */
    fun selectFrequentPassStation(
        userPass: UserPass,
        frequentPassStations: FrequentPassStations
    ) = withState { state ->
        sendSingleEvent(UiEvent(REQUEST_PASS_REFRESH))
        if (state.frequentPassStationsList.contains(frequentPassStations) && userPass.travelType == UserPass.TravelType.FLEX &&
            userPass.requestStation
        ) {
            // The chosen pair supplies both the origin and the destination of the purchase.
            navigateToBuyPass(userPass, frequentPassStations.originStation, frequentPassStations.destinationStation)
        }
    }

    /**
     * Derives stations like the fallback branch of selectUserPass but skips the station prompt, so
     * a flex pass always gets empty Stations here.
     */
    fun navigateToPassDetailFor(userPass: UserPass) {
        sendSingleEvent(UiEvent(REQUEST_PASS_REFRESH))
        navigateToBuyPass(
            userPass,
            if (userPass.travelType == UserPass.TravelType.FLEX)
                Station()
            else
                Station(userPass.originStationCode.orEmpty(), userPass.originStationName.orEmpty()),

            if (userPass.travelType == UserPass.TravelType.FLEX)
                Station()
            else
                Station(userPass.arrivalStationCode.orEmpty(), userPass.arrivalStationName.orEmpty())
        )
    }

    /**
     * Passes a snapshot of the lists, user and filter values to the travel history screen rather
     * than reloading anything.
     */
    fun refreshPassesList() = withState { state ->
        navigate(
            UserTravelsNavigator.Destination.TravelHistoryDestination(
                TravelListViewState(
                    travelList = state.travelList,
                    user = state.user,
                    passesList = state.passesList,
                    passFilter = state.passFilter,
                    filteredPassNumber = state.filteredPassNumber
                )
            )
        )
    }

    /**
     * Only the pass's purchasePass is carried to the detail screen.
     */
    fun openPassDetailScreen(pass: UserPass) {
        navigate(
            UserTravelsNavigator.Destination.PassDetailDestination(
                PassDetailViewState(purchasePass = pass.purchasePass)
            )
        )
    }

    private fun navigateToBuyPass(
        userPass: UserPass,
        departureStation: Station,
        arrivalStation: Station
    ) {
        // Copies the pass's fields into the purchase model along with the given stations. A null
        // traveller list becomes empty.
        val buyPass = BuyPass(
            origin = departureStation,
            destination = arrivalStation,
            operator = userPass.operator,
            passType = userPass.passType,
            classCode = userPass.classCode,
            pass = userPass.pass,
            discountRate = userPass.discountRateCode,
            travelType = userPass.travelType,
            initialValidDate = userPass.initialValidDate,
            endValidDate = userPass.endValidDate,
            userPass = userPass,
            listTravellers = userPass.listTravellers.orEmpty(),
            formalizedTickets = userPass.formalizedTickets,
            numberOfCloseTravels = userPass.numberOfCloseTravels,
        )
        navigate(
            UserTravelsNavigator.Destination.BuyPassConfirmDestination(
                state = BuyPassViewState(
                    buyPass
                )
            )
        )
    }
}
