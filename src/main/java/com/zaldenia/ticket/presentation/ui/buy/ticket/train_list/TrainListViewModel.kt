/*
 * Drives a train-selection list in a ticket purchase flow. It loads trains for the current
 * direction from the booking held in the state, applies the direction's filter, and keeps the
 * unfiltered result as originalTrains, so a later pass can refilter without calling the service
 * again. When the screen finishes, it loads the list and, in ticket-change mode, fetches calendar
 * prices. User actions read the state through withState and leave by building another screen's
 * view state inside a TrainListNavigator command. The private extension properties at the end give
 * the booking, filter, train and fare fields the names used here.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.analytics.screens.Screens
import app.analytics.screens.buildTrainListEvent
import com.zaldenia.ticket.domain.exception.TrainsNotFoundException
import com.zaldenia.ticket.domain.usecase.BuildSearchUriUseCase
import com.zaldenia.ticket.domain.usecase.FilterTrainsUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainsUseCase
import com.zaldenia.ticket.domain.usecase.JourneySearchUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewState
import com.zaldenia.ticket.presentation.ui.buy.train_filter.TrainFilterViewState
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.util.toProductType
import app.constants2.RangeDefaults as TimeRange
import app.text2.formatNumberWithComma as formatNumber
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Passenger
import app.booking.model.Train
import app.booking.model.Filter as TrainFilter
import app.booking.model.Fare
import app.ticket.model.TrainWarnings
import java.util.Date

class TrainListViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTrainsUseCase: GetTrainsUseCase,
    private val getBuyTicketUrlUseCase: BuildSearchUriUseCase,
    private val filterTrainsUseCase: FilterTrainsUseCase,
    private val priceCalendarUseCase: JourneySearchUseCase
) : BaseViewModel<TrainListViewState, TrainListNavigator.NavigationCommand>(sendAnalyticUseCase) {

    /**
     * The screen starts with the default TrainListViewState, whose train lists are read as empty
     * by getTrainList until a load fills them.
     */
    override val initialState: TrainListViewState = TrainListViewState()

    /**
     * The screen event for this view model is sent explicitly from getTrainList through
     * sendScreenAnalytic.
     */
    override fun shouldSendAnalytics(): Boolean = false

    override fun onFinished(firstTime: Boolean) {
        super.onFinished(firstTime)
        // forceRefresh is nullable; only an explicit true forces a reload from the service.
        withState { state ->
            getTrainList(state.forceRefresh == true)
        }
        // The calendar request is started after the train list call and does not wait for its
        // result; both write separate parts of the state.
        fetchCalendarPrices()
    }

    override fun setupToolbar() {}

    /**
     * The title is routeTitle, which joins the origin and destination descriptions with " - " and
     * skips a missing one, so a booking with only an origin shows just that name. The first
     * argument is the negation of ticket-change mode.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar = withState { state ->
        ToolbarState.Toolbar(
            !state.buyHandler.searchMode.isTicketChange,
            state.buyHandler.routeTitle,
            startButton = ToolbarState.Toolbar.ToolbarButton.BACK,
            startButtonListener = ::onActionStartButtonToolbarClicked,
            endButton = ToolbarState.Toolbar.ToolbarButton.CLOSE,
            endButtonListener = {
                closeDialogs()
                onActionCloseButtonClicked()
            }
        )
    }

    // Reloads from the service when there is nothing to show or a refresh is forced;
    // otherwise only re-applies the active filter to the loaded trains.
    private fun getTrainList(forceRefresh: Boolean = false) {
        // This branch is taken only when trains are already shown and no reload is forced. If the
        // booking carries neither a departure nor a return filter, nothing is reloaded or
        // refiltered and the current list stays.
        withState { dataState ->
            if (dataState.trains.isNotEmpty() && !forceRefresh) {
                // Filtering is attempted only when the booking holds a departure or return filter.
                // The filter actually applied comes from the screen state through
                // getCurrentFilter.
                if (dataState.buyHandler.departureFilter != null || dataState.buyHandler.returnFilter != null) {
                    showLoading()
                    executeUseCaseWithException({
                        // The filter is always applied to originalTrains, never to the already
                        // filtered list, so changing filters cannot narrow results cumulatively.
                        val trains = filterTrainsUseCase.execute(
                            FilterTrainsUseCase.Input(dataState.originalTrains, getCurrentFilter(dataState))
                        )
                        updateToNormalState { copy(trains = trains) }
                    }, { error ->
                        if (error is TrainsNotFoundException) {
                            // TrainsNotFoundException is shown as an empty list rather than an
                            // error. Both lists are cleared, so the next getTrainList call sees no
                            // trains and reloads from the service.
                            updateToNormalState { copy(trains = emptyList(), originalTrains = emptyList()) }
                        } else {
                            updateToErrorState(error)
                        }
                    })
                }
            } else {
                showLoading()
                executeUseCaseWithException({
                    // If either origin or destination is missing, no service call is made and the
                    // empty list below is stored as the result.
                    var trains: List<Train> = emptyList()
                    if (dataState.buyHandler.origin != null && dataState.buyHandler.destination != null) {
                        // The trip type is RETURN for every direction except DEPARTURE and
                        // DEPARTURE_FROM_SUMMARY. For example, RETURN_FROM_SUMMARY requests
                        // RETURN.
                        trains = getTrainsUseCase.execute(
                            GetTrainsUseCase.Input(
                                if (dataState.type != Direction.DEPARTURE &&
                                    dataState.type != Direction.DEPARTURE_FROM_SUMMARY
                                ) {
                                    GetTrainsUseCase.Input.TripType.RETURN
                                } else {
                                    GetTrainsUseCase.Input.TripType.DEPARTURE
                                },
                                dataState.buyHandler.origin,
                                dataState.buyHandler.destination,
                                dataState.buyHandler.departureDate,
                                dataState.buyHandler.returnDate,
                                dataState.buyHandler.passengers,
                                dataState.buyHandler.promoCode,
                                dataState.buyHandler.searchMode.toProductType(),
                                dataState.buyHandler.trainOptions.directOnly,
                                dataState.buyHandler.trainOptions.accessible,
                                dataState.buyHandler.trainOptions.availableOnly,
                                dataState.buyHandler.trainOptions.withPets,
                                dataState.buyHandler.trainOptions.withBicycle
                            )
                        )
                    }
                    // With no booking filter, the fetched list is both the shown and the
                    // unfiltered list.
                    if (dataState.buyHandler.departureFilter == null && dataState.buyHandler.returnFilter == null) {
                        updateToNormalState { copy(trains = trains, originalTrains = trains) }
                        return@executeUseCaseWithException
                    }
                    // The unfiltered result is kept before filtering so later refilters can start
                    // from it.
                    val originalTrains = trains
                    trains = filterTrainsUseCase.execute(
                        FilterTrainsUseCase.Input(trains, getCurrentFilter(dataState))
                    )
                    updateToNormalState { copy(trains = trains, originalTrains = originalTrains) }
                }, { error ->
                    if (error is TrainsNotFoundException) {
                        updateToNormalState { copy(trains = emptyList(), originalTrains = emptyList()) }
                    } else {
                        updateToErrorState(error)
                    }
                })
            }
            // This runs on every call, even when neither a reload nor a refilter happened. It
            // reads the state withState supplies at that moment, which may be before the use case
            // above has updated it.
            withState { sendScreenAnalytic(it) }
        }
    }

    private fun sendScreenAnalytic(state: TrainListViewState) {
        sendAnalyticEvent(Screens.TrainSelectionScreen.trainSelection(state.buildTrainListEvent()))
    }

    /**
     * Uses the departure filter when the direction's isDeparture is true, otherwise the inbound
     * filter; may return null.
     */
    private fun getCurrentFilter(state: TrainListViewState): TrainFilter? =
        if (state.type.isDeparture) {
            state.filterParameters
        } else {
            state.inboundFilterParameters
        }

    /**
     * Prices are fetched only in ticket-change mode and only when both station codes are known. A
     * failure is ignored by the empty handler, so calendarPrices keeps its previous value.
     */
    private fun fetchCalendarPrices() {
        withState { state ->
            val originCode = state.buyHandler.origin?.code
            val destinationCode = state.buyHandler.destination?.code
            if (state.buyHandler.searchMode.isTicketChange && originCode != null && destinationCode != null) {
                executeUseCaseWithException({
                    val priceCalendar = priceCalendarUseCase.execute(
                        JourneySearchUseCase.JourneySearchInput(originCode, destinationCode)
                    )
                    updateToNormalState { copy(buyHandler = buyHandler.copy(calendarPrices = priceCalendar)) }
                }, { })
            }
        }
    }

    /**
     * In ticket-change mode, closing the departure list goes back; otherwise it rebuilds the
     * purchase form from the booking.
     */
    private fun closeDepartureList(state: TrainListViewState) {
        if (state.buyHandler.searchMode.isTicketChange) {
            navigateBack()
            return
        }
        navigateToBuyTicket(state)
    }

    private fun navigateToBuyTicket(state: TrainListViewState) {
        // The passengers are copied into new Passenger objects that keep only the type.
        val passengers = state.buyHandler.passengers
            .map { passenger -> Passenger(passenger.type) }
            .toMutableList()
        // The promo dialog state gets a flag that is true exactly when a code is present, together
        // with the code itself, which may be null.
        val promoCode = state.buyHandler.promoCode
        val hasPromoCode = state.buyHandler.promoCode != null
        navigate(
            TrainListNavigator.NavigationCommand.BuyTicketCommand(
                BuyTicketViewState(
                    origin = state.buyHandler.origin,
                    destination = state.buyHandler.destination,
                    tripType = state.buyHandler.tripType,
                    departureDate = state.buyHandler.departureDate,
                    returnDate = state.buyHandler.returnDate,
                    passengers = passengers,
                    promotionalCodeDialog = BuyTicketViewState.PromotionalCodeDialogState(hasPromoCode, promoCode),
                    buyHandler = state.buyHandler,
                    calendarPrices = state.buyHandler.calendarPrices
                )
            )
        )
    }

    /**
     * Opens the list again with a copy of the booking and the direction forced to DEPARTURE.
     */
    private fun navigateToDepartureList(state: TrainListViewState) {
        navigate(
            TrainListNavigator.NavigationCommand.SelectTrainCommand(
                state.copy(buyHandler = state.buyHandler.copy(), type = Direction.DEPARTURE)
            )
        )
    }

    /**
     * Covers all four directions. A departure stores the train and its links; a return also
     * records the train's departure and arrival stations as the return stations.
     */
    private fun updateSelectedTrain(state: TrainListViewState, train: Train): BuyTicket =
        when (state.type) {
            Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY -> state.buyHandler.copy(
                departureTrain = train,
                departureLinks = train.links
            )
            Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> state.buyHandler.copy(
                originTrainStationReturn = train.departureStation,
                arrivalTrainStationReturn = train.arrivalStation,
                returnTrain = train,
                returnLinks = train.links
            )
        }

    // Converts the millisecond bounds to minutes, or returns the default range when either is missing.
    private fun getMinutesRange(from: Long?, to: Long?): Pair<Int, Int> =
        from?.let { fromMillis ->
            to?.let { toMillis ->
                (fromMillis / 60000L).toInt() to (toMillis / 60000L).toInt()
            } ?: TimeRange.defaultRange()
        } ?: TimeRange.defaultRange()

    fun onActionPriceButtonClicked(train: Train, discountList: List<PaymentMethodViewState.Discount>) {
        withState { dataState ->
            executeUseCaseWithException({
                // Each direction maps to itself, so the fare screen receives the list's own
                // direction.
                val fareDirection = when (dataState.type) {
                    Direction.DEPARTURE -> Direction.DEPARTURE
                    Direction.RETURN -> Direction.RETURN
                    Direction.DEPARTURE_FROM_SUMMARY -> Direction.DEPARTURE_FROM_SUMMARY
                    Direction.RETURN_FROM_SUMMARY -> Direction.RETURN_FROM_SUMMARY
                }
                // The booking with the chosen train is built here and passed on; the state of this
                // screen is not updated with it.
                val buyTicket = updateSelectedTrain(dataState, train)
                // Departure directions offer every fare of every fare option on the train.
                val fares = when (dataState.type) {
                    Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY ->
                        train.fareOptions.map { it.fare }
                    Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> {
                        // Return fares must match the type of the fare chosen for the departure.
                        val departureFare = dataState.buyHandler.departureFare
                        if (departureFare != null) {
                            // For example, if the departure fare's classType matches only two of
                            // the train's fares, only those two are offered. Without a departure
                            // fare, the return offers none.
                            train.fareOptions.map { it.fare }.filter { it.type == departureFare.type }
                        } else {
                            emptyList()
                        }
                    }
                }
                val date = if (dataState.type.isDeparture) {
                    dataState.buyHandler.departureDate
                } else {
                    dataState.buyHandler.returnDate
                }
                val filter = if (dataState.type.isDeparture) {
                    dataState.filterParameters
                } else {
                    dataState.inboundFilterParameters
                }
                // Carries the direction, date, shown and unfiltered lists, and active filter to
                // the fare selection state.
                val trainListData = FareSelectionViewState.TrainListView(
                    dataState.type,
                    date,
                    dataState.trains,
                    filter,
                    dataState.originalTrains
                )
                navigate(
                    TrainListNavigator.NavigationCommand.FareSelectionCommand(
                        FareSelectionViewState(
                            direction = fareDirection,
                            buyHandler = buyTicket,
                            fares = fares,
                            trainSearch = trainListData,
                            isPackTrain = train.isPackTrain,
                            discountList = discountList.toMutableList()
                        )
                    )
                )
            }, { error ->
                updateToErrorState(error)
            })
        }
    }

    /**
     * The back button on a departure list goes through closeDepartureList; on a return list it
     * simply goes back.
     */
    fun onActionStartButtonToolbarClicked() {
        withState { state ->
            if (state.type.isDeparture) {
                closeDepartureList(state)
            } else {
                navigateBack()
            }
        }
    }

    /**
     * Replaces the dialog with a fresh default WarningsDialog.State through the alternative state
     * update.
     */
    fun onWarningsDialogClosed() {
        withState { dataState ->
            val newState = dataState.copy(warningsDialog = WarningsDialog.State())
            updateToAlternativeState { newState }
        }
    }

    fun onBackNavigate() {
        navigateBack()
    }

    /**
     * The search URI is built from the whole booking. No error handler is passed here, unlike the
     * other use case calls.
     */
    fun onActionAvailableWebButtonClicked() {
        withState { dataState ->
            executeUseCase {
                val uri = getBuyTicketUrlUseCase.execute(BuildSearchUriUseCase.Input(dataState.buyHandler))
                navigate(TrainListNavigator.NavigationCommand.ViewUriCommand(uri))
            }
        }
    }

    /**
     * The direction is read from the state passed to updateToNormalState. The forced reload then
     * fetches trains for the new date even if trains are shown.
     */
    fun onDateSelected(date: Date) {
        updateToNormalState {
            copy(
                buyHandler = if (type.isDeparture) {
                    buyHandler.copy(departureDate = date)
                } else {
                    buyHandler.copy(returnDate = date)
                }
            )
        }
        getTrainList(true)
    }

    fun onCalendarPriceSelected(date: Date) {
        // The direction is read from the state captured here, not from the state passed to
        // updateToNormalState.
        withState { dataState ->
            updateToNormalState {
                copy(
                    buyHandler = if (dataState.type.isDeparture) {
                        buyHandler.copy(departureDate = date)
                    } else {
                        buyHandler.copy(returnDate = date)
                    }
                )
            }
        }
        // The reload is forced so the list matches the newly chosen date.
        getTrainList(true)
    }

    /**
     * In ticket-change mode, closing leads to the ticket summary for the booking's purchase code
     * and journey id; otherwise it issues a plain back command.
     */
    fun onActionCloseButtonClicked() {
        withState { dataState ->
            if (dataState.buyHandler.searchMode.isTicketChange) {
                navigate(
                    TrainListNavigator.NavigationCommand.TicketSummaryCommand(
                        TicketSummaryViewState(
                            dataState.buyHandler.purchaseTicketCode,
                            idJourney = dataState.buyHandler.idJourney
                        )
                    )
                )
            } else {
                navigate(TrainListNavigator.NavigationCommand.BackCommand)
            }
        }
    }

    /**
     * Open dialogs are closed before the filter screen is built from the current direction's
     * filter.
     */
    fun onActionFilterButtonClicked() {
        withState { dataState ->
            closeDialogs()
            val direction = dataState.type
            // Without a filter, sorting defaults to DEPARTURE.
            val sortBy = if (dataState.type.isDeparture) {
                dataState.filterParameters?.sortBy ?: TrainFilter.SortKey.DEPARTURE
            } else {
                dataState.inboundFilterParameters?.sortBy ?: TrainFilter.SortKey.DEPARTURE
            }
            // Time bounds are Dates whose millisecond values getMinutesRange turns into minutes,
            // or into the default range when a bound is missing.
            val departureTime = if (dataState.type.isDeparture) {
                getMinutesRange(
                    dataState.filterParameters?.departureTime?.first?.time,
                    dataState.filterParameters?.departureTime?.second?.time
                )
            } else {
                getMinutesRange(
                    dataState.inboundFilterParameters?.departureTime?.first?.time,
                    dataState.inboundFilterParameters?.departureTime?.second?.time
                )
            }
            val arrivalTime = if (dataState.type.isDeparture) {
                getMinutesRange(
                    dataState.filterParameters?.arrivalTime?.first?.time,
                    dataState.filterParameters?.arrivalTime?.second?.time
                )
            } else {
                getMinutesRange(
                    dataState.inboundFilterParameters?.arrivalTime?.first?.time,
                    dataState.inboundFilterParameters?.arrivalTime?.second?.time
                )
            }
            // Each price bound is turned into a string and formatted; a missing bound stays null
            // in the pair.
            val priceRange = if (dataState.type.isDeparture) {
                dataState.filterParameters?.priceRange?.first?.toString()?.formatNumber() to
                    dataState.filterParameters?.priceRange?.second?.toString()?.formatNumber()
            } else {
                dataState.inboundFilterParameters?.priceRange?.first?.toString()?.formatNumber() to
                    dataState.inboundFilterParameters?.priceRange?.second?.toString()?.formatNumber()
            }
            val directOnly = dataState.buyHandler.trainOptions.directOnly
            // For a ticket change only available trains are offered, whatever the search options
            // say.
            val availableOnly = if (dataState.buyHandler.searchMode.isTicketChange) {
                true
            } else {
                dataState.buyHandler.trainOptions.availableOnly
            }
            val accessible = dataState.buyHandler.trainOptions.accessible
            val withPets = dataState.buyHandler.trainOptions.withPets
            val withBicycle = dataState.buyHandler.trainOptions.withBicycle
            // The Filter constructor takes its flags by position, so this argument order must
            // match its declaration.
            val trainOptions = BuyTicket.Filter(directOnly, accessible, availableOnly, withPets, withBicycle)
            val isTicketChange = dataState.buyHandler.searchMode.isTicketChange
            navigate(
                TrainListNavigator.NavigationCommand.TrainFilterCommand(
                    TrainFilterViewState(
                        dataState,
                        sortBy,
                        departureTime,
                        arrivalTime,
                        priceRange,
                        direction,
                        isTicketChange,
                        trainOptions
                    )
                )
            )
        }
    }

    /**
     * The details screen gets only the train's links and the list's direction.
     */
    fun onActionTrainDetailsClicked(train: Train) {
        withState { state ->
            navigate(
                TrainListNavigator.NavigationCommand.TrainDetailsCommand(
                    TrainDetailsViewState(train.links, state.type)
                )
            )
        }
    }

    /**
     * Opens the warnings dialog with the given warnings through the alternative state update.
     */
    fun onActionTrainWarningsClicked(trainWarnings: TrainWarnings) {
        withState { dataState ->
            val newState = dataState.copy(warningsDialog = WarningsDialog.State(true, trainWarnings))
            updateToAlternativeState { newState }
        }
    }

    /**
     * Resets the warnings dialog to its default state through a normal state update.
     */
    private fun closeDialogs() = updateToNormalState { copy(warningsDialog = WarningsDialog.State()) }
}

// The list screen reads the booking and the filters under these names.
private val BuyTicket.routeTitle get() = listOfNotNull(origin?.description, destination?.description).joinToString(" - ")
/**
 * The booking's search options, read as trainOptions when building train requests and the filter
 * screen.
 */
private val BuyTicket.trainOptions get() = filters
private val BuyTicket.Filter.directOnly get() = tripWithoutLinkFilter
private val BuyTicket.Filter.accessible get() = accessibilitySeatFilter
private val BuyTicket.Filter.availableOnly get() = assistanceFilter
private val BuyTicket.Filter.withPets get() = dogFilter
private val BuyTicket.Filter.withBicycle get() = bikeFilter
/**
 * filterParameters and inboundFilterParameters are the view state's own departure and return
 * filters. They are distinct from the departureFilter and returnFilter held on the booking, which
 * getTrainList checks.
 */
private val TrainListViewState.filterParameters get() = departureFilter
private val TrainListViewState.inboundFilterParameters get() = returnFilter
private val TrainFilter.sortBy get() = sortType
private val TrainFilter.departureTime get() = departureRange
private val TrainFilter.arrivalTime get() = arrivalRange
/**
 * Each fare option on a train wraps the fare offered on the fare selection screen.
 */
private val Train.fareOptions get() = trainPacks
/**
 * The fare's classType is what return fares are matched on against the departure fare.
 */
private val Fare.type get() = classType
