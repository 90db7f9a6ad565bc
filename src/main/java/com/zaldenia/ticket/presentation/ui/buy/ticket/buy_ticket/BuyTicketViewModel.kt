/*
 * Holds the ticket search form and turns its taps into state copies, dialog events and navigation.
 * Each change replaces BuyTicketViewState through updateToNormalState, and withState reads the
 * current state for events and navigation. Stations come back from the station screen as actions
 * registered by station type; the passenger and promotional code dialogs keep a draft that is
 * either committed or dropped. The search must pass the queue use case before the train list gets
 * its state.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket

import app.booking.model.ConfigKey
import app.booking.model.Passenger
import app.booking.model.TripType
import app.booking.model.Station
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.domain.usecase.QueueToPurchaseTicketsUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import travel.TravelType
import java.util.Date

/**
 * The search form: origin, destination, trip type, dates, passengers and promotional code, handed
 * to the train list as the purchase in progress. Events carry the state: 3 opens the passenger
 * dialog, 4 the promotional code dialog.
 */
class BuyTicketViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val queueToPurchaseTicketsUseCase: QueueToPurchaseTicketsUseCase,
    private val localRepository: UserTravelRepository,
    private val versionName: String
) : BaseViewModel<BuyTicketViewState, BuyTicketNavigator.Destination>(sendAnalyticUseCase) {

    override val initialState = BuyTicketViewState()

    override fun shouldSendAnalytics(): Boolean = false

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    /**
     * A change hands the journey of the tickets to change: the form starts from it, one way. The
     * app's version is checked against the latest one that the properties name.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) = withState { state ->
        if (state.buyHandler.dataScreenMode.isExchange) updateToNormalState {
            // Only a change overwrites the form here; the trip type is forced to one way, and the
            // passengers are copied into a new list, so the form edits its own list.
            copy(origin = buyHandler.origin, destination = buyHandler.destination, departureDate = buyHandler.departureDate,
                tripType = TripType.ONE_WAY, passengers = buyHandler.passengers.toMutableList())
        }
        checkAppVersion()
    }

    private fun checkAppVersion() {
        executeUseCase {
            val latest = localRepository.getTravelToken(ConfigKey.APP_VERSION.key)
            // With no stored version the app counts as up to date; otherwise it does when its
            // version is equal or newer, so "2.10" against "2.9" sets true.
            updateToNormalState { copy(appVersionUpdated = latest == null || compareVersions(versionName, latest) >= 0) }
        }
    }

    /** Dotted versions part by part as numbers: "2.12.1" is newer than "2.9". */
    private fun compareVersions(a: String, b: String): Int {
        // A part that is not a number reads as 0, so "2.b" compares as "2.0".
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        // Missing parts count as 0 and the first unequal part decides: "3.1" against "3.1.4"
        // compares 3=3, 1=1, 0<4 and returns -1, while "1.2" equals "1.2.0".
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }

    /**
     * The station chosen on the station screen comes back under its station type's result code.
     */
    override fun registerActions() {
        super.registerActions()
        registerAction(TravelType.StationType.ORIGIN.type) { onStationResult(it) { station -> copy(origin = station) } }
        registerAction(TravelType.StationType.DESTINATION.type) { onStationResult(it) { station -> copy(destination = station) } }
    }

    /**
     * Only a Station from extra.g() changes the state; anything else, null included, leaves it as
     * it was.
     */
    private fun onStationResult(extra: ExtraArgs, apply: BuyTicketViewState.(Station) -> BuyTicketViewState) {
        (extra.g() as? Station)?.let { station -> updateToNormalState { apply(station) } }
    }

    fun onOriginClick() = openStationSelection(TravelType.StationType.ORIGIN)

    fun onDestinationClick() = openStationSelection(TravelType.StationType.DESTINATION)

    /**
     * The same screen serves both ends: it gets the end being chosen and the state's full station
     * list.
     */
    private fun openStationSelection(type: TravelType.StationType) = withState { state ->
        navigate(
            BuyTicketNavigator.Destination.StationSelectionDestination(
                StationSelectionViewState(type = type, stations = state.stations)
            )
        )
    }

    fun onSwapClick() = updateToNormalState { copy(origin = destination, destination = origin) }

    /**
     * first throws NoSuchElementException when no trip type has the id, so only the listed ids may
     * come in.
     */
    fun onTripTypeSelected(id: Int) = updateToNormalState { copy(tripType = TripType.values().first { it.id == id }) }

    fun onDepartureDateSelected(date: Date) = updateToNormalState { copy(departureDate = date) }

    /**
     * The return date is kept even on one way trips; navigateToTrainList drops it then.
     */
    fun onReturnDateSelected(date: Date) = updateToNormalState { copy(returnDate = date) }

    fun onPassengersClick() {
        updateToNormalState {
            // The dialog starts from the current passengers, and previousPassengers keeps them as
            // well.
            copy(passengerSelectionDialog = BuyTicketViewState.PassengerSelectionDialogState(true, passengers), previousPassengers = passengers)
        }
        withState { sendSingleEvent(UiEvent(3, it)) }
    }

    fun addPassenger(passenger: Passenger) = updateToNormalState {
        // Edits only the dialog's draft; plus appends, so the same passenger can be added twice.
        copy(passengerSelectionDialog = passengerSelectionDialog.copy(passengers = passengerSelectionDialog.passengers + passenger))
    }

    fun removePassenger(passenger: Passenger) = updateToNormalState {
        // minus removes only the first equal entry: a draft of A, A, B less A leaves A, B.
        copy(passengerSelectionDialog = passengerSelectionDialog.copy(passengers = passengerSelectionDialog.passengers - passenger))
    }

    fun onPassengersAccepted() = updateToNormalState {
        // The draft becomes the form's passengers, and the dialog goes back to its default state.
        copy(passengers = passengerSelectionDialog.passengers.toMutableList(), passengerSelectionDialog = BuyTicketViewState.PassengerSelectionDialogState())
    }

    fun onPassengersCancelled() = updateToNormalState {
        copy(passengerSelectionDialog = BuyTicketViewState.PassengerSelectionDialogState())
    }

    fun onPromotionalCodeClick() {
        // Only visibility changes, so a code already applied stays in the dialog state.
        updateToNormalState { copy(promotionalCodeDialog = promotionalCodeDialog.copy(isVisible = true)) }
        withState { sendSingleEvent(UiEvent(4, it)) }
    }

    fun applyPromotionalCode(promotionalCode: String) = updateToNormalState {
        // Closes the dialog and stores the code as given, an empty one included.
        copy(promotionalCodeDialog = BuyTicketViewState.PromotionalCodeDialogState(false, promotionalCode))
    }

    fun onPromotionalCodeCancelled() = updateToNormalState { copy(promotionalCodeDialog = promotionalCodeDialog.copy(isVisible = false)) }

    fun onPromotionalCodeDismissed() = onPromotionalCodeCancelled()

    /**
     * Goes back to the default dialog state, so the applied code is replaced by the default's.
     */
    fun onRemovePromotionalCodeClick() = updateToNormalState { copy(promotionalCodeDialog = BuyTicketViewState.PromotionalCodeDialogState()) }

    /**
     * Each switch writes only its own flag; the other flags keep their values.
     */
    fun onSeniorSwitchChanged(checked: Boolean) = updateToNormalState { copy(switches = switches.copy(senior = checked)) }

    fun onOutboundSwitchChanged(checked: Boolean) = updateToNormalState { copy(switches = switches.copy(outbound = checked)) }

    fun onReturnSwitchChanged(checked: Boolean) = updateToNormalState { copy(switches = switches.copy(returnTrip = checked)) }

    fun onYouthSwitchChanged(checked: Boolean) = updateToNormalState { copy(switches = switches.copy(youth = checked)) }

    fun onDiscountSwitchChanged(checked: Boolean) = updateToNormalState { copy(switches = switches.copy(discount = checked)) }

    fun onGpsDialogClosed() = updateToNormalState { copy(showGPSSettingsDialog = false) }

    /**
     * The location request has been answered: it is not asked again.
     */
    fun onLocationPermissionResult() = updateToNormalState { copy(getLocation = false) }

    /**
     * A settings or permission screen came back: the location is asked for again.
     */
    fun onActivityResultReceived(requestCode: Int) = updateToNormalState { copy(getLocation = true) }

    /**
     * The search goes through the waiting room: on to the train list when it lets the user in.
     */
    fun onSearchClick() = withState { state ->
        executeUseCaseWithException(
            {
                // The state is the one read when search was tapped; a false answer becomes an
                // UnknownException error, and a thrown failure reaches the second block as an
                // error state.
                if (queueToPurchaseTicketsUseCase.execute(Unit)) navigateToTrainList(state)
                else updateToErrorState(UnknownException())
            },
            { updateToErrorState(it) }
        )
    }

    private fun navigateToTrainList(state: BuyTicketViewState) {
        // The handler keeps its other fields and takes these from the form; the return date goes
        // only with ROUND trips, and is null otherwise. The start time is stamped at navigation.
        navigate(
            BuyTicketNavigator.Destination.TrainListDestination(
                TrainListViewState(
                    buyHandler = state.buyHandler.copy(
                        origin = state.origin,
                        destination = state.destination,
                        departureDate = state.departureDate,
                        returnDate = state.returnDate.takeIf { state.tripType == TripType.ROUND },
                        tripType = state.tripType,
                        passengers = state.passengers,
                        promoCode = state.promotionalCodeDialog.promotionalCode,
                        buyProcessStartTimeInMillis = System.currentTimeMillis()
                    )
                )
            )
        )
    }
}
