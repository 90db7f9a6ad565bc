/*
 * Drives the pass-buying screen through a BuyPassViewState whose buyHandler holds the origin,
 * destination, date, travellers and accessibility seat, each change being a copy made inside an
 * updateState block. User clicks do one of three things: navigate to a station screen, send a
 * passenger dialog event, or edit buyHandler. Most edits end with refreshDataState, which
 * recomputes isButtonEnabled from isSearchReady. Station picks come back through actions
 * registered under the StationType type keys and are written into origin or destination. A search
 * first runs the queue use case and opens the train list with the current buyHandler only when
 * that use case returns true.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.booking.model.Station
import app.booking.model.UserPass.TravelType
import app.contracts.StringResources
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.usecase.QueueToFormalizePassesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassNavigator.Destination
import com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection.CoreStationSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewState
import com.zaldenia.ticket.presentation.ui.dialog.PassengerListAdapter
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.extra.c_2
import travel.TravelType.StationType
import java.util.Date

class BuyPassViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources,
    private val queueToFormalizeTicketsUseCase: QueueToFormalizePassesUseCase
) : BaseViewModel<BuyPassViewState, BuyPassNavigator.Destination>(
    sendAnalyticUseCase
) {

    companion object {
        const val ONE = 1

        /**
         * Code carried by the UiEvent that openPassengersDialog sends, so the screen can tell the
         * passenger dialog request apart from other single events.
         */
        const val PASSENGER_DIALOG_CODE = 1000
    }

    /**
     * shouldSendAnalytics returns this flag, and nothing in this class assigns it, so here it
     * stays false.
     */
    private var canGoBackFlag = false

    override val initialState: BuyPassViewState = BuyPassViewState()

    /**
     * When the screen finishes, a FLEX pass without both stations set is sent straight to the
     * selection of the station missing (the origin first) before the button state is recomputed.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        withState {
            validateDestination(it)
        }
        refreshDataState()
    }

    /**
     * Each result key is the type value of a StationType, so a result tagged with the ORIGIN type
     * lands in onOriginResult and one tagged DESTINATION lands in onDestinationResult.
     */
    override fun registerActions() {
        super.registerActions()
        registerAction(
            StationType.ORIGIN.type,
            ::onOriginResult
        )
        registerAction(
            StationType.DESTINATION.type,
            ::onDestinationResult
        )
    }

    override fun shouldSendAnalytics(): Boolean {
        return canGoBackFlag
    }

    /**
     * The start-side close button leaves the screen through closeScreen and navigateBack, and the
     * title comes from the string resources.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(
            isVisible = true,
            title = resourcesManager.successText,
            startButton = ToolbarState.Toolbar.ToolbarButton.CLOSE,
            startButtonListener = ::closeScreen
        )
    }

    /**
     * Left empty, since the toolbar is described by getToolbarLayout instead.
     */
    override fun setupToolbar(): Unit = Unit

    private fun closeScreen() {
        navigateBack()
    }

    private fun refreshDataState() {
        withState {
            refreshAfterUpdate(it)
        }
    }

    private fun refreshAfterUpdate(dataState: BuyPassViewState) {
        updateState { normalizeState(dataState, it) }
    }

    /**
     * Readiness is taken from dataState, the snapshot read in refreshDataState, while every other
     * field comes from the state the update hands in.
     */
    private fun normalizeState(dataState: BuyPassViewState, state: BuyPassViewState) =
        state.copy(isButtonEnabled = isSearchReady(dataState))

    private fun onSearchSuccess(destination: Destination) {
        navigate(destination)
    }

    private fun onSearchError(error: Throwable) {
        updateToErrorState(error)
    }

    // region Mixed
    private fun isOriginAndDestinationSet(state: BuyPassViewState) =
        state.buyHandler.origin.code.isNotEmpty() && state.buyHandler.destination.code.isNotEmpty()

    // A selected passenger is only required when there is more than one traveller
    private fun isSearchReady(state: BuyPassViewState) =
        state.buyHandler.origin.code.isNotEmpty() &&
                state.buyHandler.destination.code.isNotEmpty() &&
                state.buyHandler.date != null &&
                (state.buyHandler.listTravellers.size <= 1 || state.buyHandler.travellerSelected != null)

    /**
     * Copies the list out of a withState block, so if that block has not run when the method
     * returns, the caller gets the empty default. A pass with no arrival core stations, or no pass
     * at all, also yields an empty list.
     */
    private fun getDestinationStations(): List<Station> {
        var destinationStationsList: List<Station> = emptyList()
        withState { destinationStationsList = readDestinationStations(it) }
        return destinationStationsList
    }

    private fun readDestinationStations(state: BuyPassViewState): List<Station> =
        state.buyHandler.userPass?.arrivalCoreStationsListValue ?: emptyList()

    private fun buildStationListState(type: StationType, stations: List<Station>) =
        Destination.CoreStationSelectionDestination(CoreStationSelectionViewState(type, stations = stations))

    private fun buildStationSelectionState(type: StationType) =
        Destination.StationSelectionDestination(StationSelectionViewState(type))

    private fun getOriginStations(): List<Station> {
        var originStationsList: List<Station> = emptyList()
        withState { originStationsList = readOriginStations(it) }
        return originStationsList
    }

    private fun readOriginStations(state: BuyPassViewState): List<Station> =
        state.buyHandler.userPass?.originCoreStationsListValue ?: emptyList()

    /**
     * True only for a CORE pass flagged with arrival core stations. With no userPass the
     * comparison with CORE is false and the second check is skipped, so the result is false.
     */
    private fun canSelectDestination(): Boolean {
        var raSelectDestination = false
        withState { raSelectDestination = readDestinationFlag(it) }
        return raSelectDestination
    }

    private fun readDestinationFlag(state: BuyPassViewState): Boolean {
        val userPass = state.buyHandler.userPass
        return userPass?.travelType == TravelType.CORE && userPass.isArrivalCoreStations
    }

    private fun canSelectOrigin(): Boolean {
        var raSelectOrigin = false
        withState { raSelectOrigin = readOriginFlag(it) }
        return raSelectOrigin
    }

    /**
     * Mirrors readDestinationFlag but reads isOriginCoreStationsValue, which decides whether the
     * origin opens the core station list or the general station search.
     */
    private fun readOriginFlag(state: BuyPassViewState): Boolean {
        val userPass = state.buyHandler.userPass
        return userPass?.travelType == TravelType.CORE && userPass.isOriginCoreStationsValue
    }

    fun setAccessibilitySeatSelected(value: Boolean) {
        updateState { withAccessibilitySeat(value, it) }
    }

    /**
     * The reduced-mobility seat switch, which the pass train search and the summary read.
     */
    private fun withAccessibilitySeat(value: Boolean, state: BuyPassViewState) =
        state.copy(buyHandler = state.buyHandler.copy(accessibilitySeatSelected = value))
    // endregion

    // region User interaction
    fun onDestinationClick() {
        // A CORE pass with arrival core stations gets a list limited to those stations, and any
        // other case opens the general station selection screen for DESTINATION.
        val destinationState = if (canSelectDestination()) {
            buildStationListState(
                StationType.DESTINATION,
                getDestinationStations()
            )
        } else {
            buildStationSelectionState(StationType.DESTINATION)
        }
        navigate(destinationState)

        // Recomputes isButtonEnabled after navigating, from the state as it stands at this point.
        refreshDataState()
    }

    fun onOriginClick() {
        val originState = if (canSelectOrigin()) {
            buildStationListState(
                StationType.ORIGIN,
                getOriginStations()
            )
        } else {
            buildStationSelectionState(StationType.ORIGIN)
        }
        navigate(originState)

        refreshDataState()
    }

    fun onPassengerAddClick() {
        withState { openPassengersDialog(it) }
    }

    private fun openPassengersDialog(state: BuyPassViewState) {
        sendSingleEvent(
            UiEvent(PASSENGER_DIALOG_CODE, state.buyHandler)
        )
    }

    fun onActionSearch() {
        withState { launchSearch(it) }
    }

    /**
     * The use case returns a Boolean. True opens the train list built from the buyHandler captured
     * when onActionSearch read the state, and false goes to the error state with an
     * UnknownException. A thrown error reaches the same error state through the second lambda.
     */
    private fun launchSearch(state: BuyPassViewState) {
        executeUseCaseWithException(
            {
                if (queueToFormalizeTicketsUseCase.execute(Unit)) {
                    onSearchSuccess(Destination.TrainListDestination(TrainListPassViewState(state.buyHandler)))
                } else {
                    onSearchError(UnknownException())
                }
            },
            { onSearchError(it) }
        )
    }

    fun onDateSelected(date: Date?) {
        // A null date is stored as given, which makes isSearchReady false and so disables the
        // button after the refresh.
        updateState { applyDate(date, it) }
        refreshDataState()
    }

    private fun applyDate(date: Date?, state: BuyPassViewState): BuyPassViewState =
        state.copy(buyHandler = state.buyHandler.copy(date = date))

    fun onSwapStations() {
        // Swapping keeps both codes, so whether both are set does not change, and no readiness
        // refresh follows here.
        updateState { swapOriginDestination(it) }
    }

    private fun swapOriginDestination(state: BuyPassViewState): BuyPassViewState {
        val buyHandler = state.buyHandler
        return state.copy(
            buyHandler = buyHandler.copy(
                origin = buyHandler.destination,
                destination = buyHandler.origin
            )
        )
    }

    fun onPassengerSelected(passenger: PassengerListAdapter.Passenger) {
        updateState { selectPassenger(passenger, it) }
        refreshDataState()
    }

    private fun selectPassenger(
        passenger: PassengerListAdapter.Passenger,
        state: BuyPassViewState
    ): BuyPassViewState {
        // passengerId is turned into an Int and used as a position in listTravellers, so it must
        // be a valid index. For example, id 2 selects the third traveller, and an id past the end
        // throws IndexOutOfBoundsException.
        val buyHandler = state.buyHandler
        return state.copy(
            buyHandler = buyHandler.copy(
                travellerSelected = buyHandler.listTravellers[passenger.passengerId.toInt()]
            )
        )
    }
    // endregion

    // region Station selection
    private fun onOriginResult(extra: c_2) {
        // The value is cast to Station, and any other type or null leaves the state untouched.
        // Neither station result handler refreshes the button state.
        val station = extra.g() as? Station
        station?.let { origin ->
            updateState {
                applyOrigin(origin, it)
            }
        }
    }

    private fun applyOrigin(
        origin: Station,
        state: BuyPassViewState
    ): BuyPassViewState =
        state.copy(buyHandler = state.buyHandler.copy(origin = origin))

    private fun onDestinationResult(extra: c_2) {
        // Works like onOriginResult but fills destination, and again nothing changes when the
        // value is not a Station.
        val station = extra.g() as? Station
        station?.let { destination ->
            updateState {
                applyDestination(destination, it)
            }
        }
    }

    private fun applyDestination(
        destination: Station,
        state: BuyPassViewState
    ): BuyPassViewState =
        state.copy(buyHandler = state.buyHandler.copy(destination = destination))
    // endregion

    // region Flex
    private fun validateDestination(dataState: BuyPassViewState) {
        // Only FLEX passes are checked. If the origin code is empty, origin selection opens even
        // when the destination is also empty. If the origin is set and the destination is empty,
        // DESTINATION selection opens. If both are set, no navigation happens.
        if (dataState.buyHandler.userPass?.travelType == TravelType.FLEX) {
            if (!isOriginAndDestinationSet(dataState)) {
                navigate(buildStationSelectionState(if (dataState.buyHandler.origin.code.isEmpty()) StationType.ORIGIN else StationType.DESTINATION))
            }
        }
    }
    // endregion
}
