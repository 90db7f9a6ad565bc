package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import analytics.AnalyticEvent
import analytics.toAnalyticParams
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
import com.zaldenia.ticket.presentation.util.toTrainSearchType
import constants.TimeRange
import extensions.formatNumber
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Passenger
import app.booking.model.Train
import model.TrainFilter
import uistate.AlternativeState
import app.ticket.model.TrainWarnings
import java.util.Date

class TrainListViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTrainsUseCase: GetTrainsUseCase,
    private val getBuyTicketUrlUseCase: BuildSearchUriUseCase,
    private val filterTrainsUseCase: FilterTrainsUseCase,
    private val priceCalendarUseCase: JourneySearchUseCase
) : BaseViewModel<TrainListViewState, TrainListNavigator.NavigationCommand>(sendAnalyticUseCase) {

    override val initialDataState: TrainListViewState = TrainListViewState()

    override val hasBottomNavigation: Boolean = false

    override var startButton: ToolbarState.StartButton =
        ToolbarState.StartButton(action = ::onActionStartButtonToolbarClicked)

    override fun onViewStarted(firstTime: Boolean) {
        super.onViewStarted(firstTime)
        // needsRefresh is nullable; only an explicit true forces a reload from the service.
        withState { state ->
            getTrainList(state.needsRefresh == true)
        }
        // Runs on every start, independently of the train list; it does nothing unless this is a
        // ticket change.
        fetchCalendarPrices()
    }

    override fun onResumed() {}

    override fun getToolbarStyle(): ToolbarState.Style = ToolbarState.Style(false)

    override fun getEndButton(): ToolbarState.EndButton = withState { state ->
        ToolbarState.EndButton(
            !state.buyHandler.searchMode.isTicketChange,
            state.buyHandler.routeTitle,
            action = {
                closeDialogs()
                buyTicketStore.saveBuyTicket(state.buyHandler)
            }
        )
    }

    // Reloads from the service when there is nothing to show or a refresh is forced;
    // otherwise only re-applies the active filter to the loaded trains.
    private fun getTrainList(forceRefresh: Boolean = false) {
        withState { dataState ->
            if (dataState.trains.isNotEmpty() && !forceRefresh) {
                // With trains loaded and no filter set, nothing is reloaded or changed and the
                // current list is kept.
                if (dataState.buyHandler.departureFilter != null || dataState.buyHandler.returnFilter != null) {
                    showLoading()
                    executeUseCaseWithException({
                        val trains = filterTrainsUseCase.execute(
                            FilterTrainsUseCase.Input(dataState.originalTrains, getCurrentFilter(dataState))
                        )
                        updateToNormalState { copy(trains = trains) }
                    }, { error ->
                        if (error is TrainsNotFoundException) {
                            // A "not found" result clears both lists, so the screen shows the
                            // empty state instead of the trains from the previous search.
                            updateToNormalState { copy(trains = emptyList(), originalTrains = emptyList()) }
                        } else {
                            updateToErrorState(error)
                        }
                    })
                }
            } else {
                showLoading()
                executeUseCaseWithException({
                    var trains: List<Train> = emptyList()
                    // Without both origin and destination the service is not called and the list
                    // ends up empty.
                    if (dataState.buyHandler.origin != null && dataState.buyHandler.destination != null) {
                        trains = getTrainsUseCase.execute(
                            GetTrainsUseCase.Input(
                                if (dataState.type != Direction.DEPARTURE &&
                                    dataState.type != Direction.DEPARTURE_FROM_SUMMARY
                                ) {
                                    GetTrainsUseCase.Input.JourneyType.RETURN
                                } else {
                                    GetTrainsUseCase.Input.JourneyType.DEPARTURE
                                },
                                dataState.buyHandler.origin,
                                dataState.buyHandler.destination,
                                dataState.buyHandler.departureDate,
                                dataState.buyHandler.returnDate,
                                dataState.buyHandler.passengers,
                                dataState.buyHandler.promoCode,
                                dataState.buyHandler.searchMode.toTrainSearchType(),
                                dataState.buyHandler.trainOptions.directOnly,
                                dataState.buyHandler.trainOptions.accessible,
                                dataState.buyHandler.trainOptions.availableOnly,
                                dataState.buyHandler.trainOptions.withPets,
                                dataState.buyHandler.trainOptions.withBicycle
                            )
                        )
                    }
                    // With no filter for either direction, the service result is shown as is and
                    // both lists hold the same trains.
                    if (dataState.buyHandler.departureFilter == null && dataState.buyHandler.returnFilter == null) {
                        updateToNormalState { copy(trains = trains, originalTrains = trains) }
                        return@m
                    }
                    // trainList keeps the unfiltered result so a later filter change can be
                    // re-applied locally without another service call.
                    val originalTrains = trains
                    trains = filterTrainsUseCase.execute(
                        FilterTrainsUseCase.Input(trains, getCurrentFilter(dataState))
                    )
                    updateToNormalState { copy(trains = trains, originalTrains = originalTrains) }
                }, { error ->
                    if (error is TrainsNotFoundException) {
                        // Same as the filter-only path: no trains found leaves both lists empty
                        // rather than keeping stale results or showing an error.
                        updateToNormalState { copy(trains = emptyList(), originalTrains = emptyList()) }
                    } else {
                        updateToErrorState(error)
                    }
                })
            }
            // Runs after the loading calls are queued, so the reported state may not yet contain
            // the new trains.
            withState { sendScreenAnalytic(it) }
        }
    }

    private fun sendScreenAnalytic(state: TrainListViewState) {
        sendAnalyticEvent(AnalyticEvent.TrainList.from(state.toAnalyticParams()))
    }

    private fun getCurrentFilter(state: TrainListViewState): TrainFilter? =
        if (state.type.isDeparture) {
            state.filterParameters
        } else {
            state.inboundFilterParameters
        }

    private fun fetchCalendarPrices() {
        withState { state ->
            val originCode = state.buyHandler.origin?.code
            val destinationCode = state.buyHandler.destination?.code
            // The price calendar is only fetched for ticket changes and needs both station codes.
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

    private fun closeDepartureList(state: TrainListViewState) {
        // In a ticket change the flow just goes back; otherwise it opens the buy ticket screen
        // rebuilt from the current input.
        if (state.buyHandler.searchMode.isTicketChange) {
            navigateBack()
            return
        }
        navigateToBuyTicket(state)
    }

    private fun navigateToBuyTicket(state: TrainListViewState) {
        // The passengers are copied into new Passenger objects that keep only the type and age.
        val passengers = state.buyHandler.passengers
            .map { passenger -> Passenger(passenger.type, passenger.age) }
            .toMutableList()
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
                    promoCode = BuyTicketViewState.PromoCodeState(hasPromoCode, promoCode),
                    buyTicket = state.buyHandler,
                    priceCalendar = state.buyHandler.priceCalendar
                )
            )
        )
    }

    private fun navigateToDepartureList(state: TrainListViewState) {
        navigate(
            TrainListNavigator.NavigationCommand.SelectTrainCommand(
                state.copy(buyHandler = state.buyHandler.copy(), type = Direction.DEPARTURE)
            )
        )
    }

    private fun updateSelectedTrain(state: TrainListViewState, train: Train): BuyTicket =
        when (state.type) {
            Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY -> state.buyHandler.copy(
                trainOrigin = train.origin,
                trainDestination = train.destination,
                departureTrain = train,
                departureSegments = train.segments.onEach { it.direction = Direction.DEPARTURE }
            )
            Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> state.buyHandler.copy(
                trainOrigin = train.origin,
                trainDestination = train.destination,
                returnTrain = train,
                returnSegments = train.segments.onEach { it.direction = Direction.RETURN }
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
                // The when lists every Direction value, so adding a new direction fails to compile
                // here until it is handled.
                val fareDirection = when (dataState.type) {
                    Direction.DEPARTURE -> Direction.DEPARTURE
                    Direction.RETURN -> Direction.RETURN
                    Direction.DEPARTURE_FROM_SUMMARY -> Direction.DEPARTURE_FROM_SUMMARY
                    Direction.RETURN_FROM_SUMMARY -> Direction.RETURN_FROM_SUMMARY
                }
                val buyTicket = updateSelectedTrain(dataState, train)
                val fares = when (dataState.type) {
                    Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY ->
                        train.fareOptions.map { it.fare }
                    Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> {
                        // Return fares must match the type of the fare chosen for the departure.
                        val departureFare = dataState.buyHandler.departureFare
                        // Without a departure fare chosen, the return step offers no fares at all.
                        if (departureFare != null) {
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
                // The current filtered list and filter travel with the fare screen so it can
                // rebuild this list.
                val trainListData = FareSelectionViewState.TrainListData(
                    dataState.type,
                    date,
                    dataState.trains,
                    filter
                )
                navigate(
                    TrainListNavigator.NavigationCommand.FareSelectionCommand(
                        FareSelectionViewState(
                            direction = fareDirection,
                            buyTicket = buyTicket,
                            fares = fares,
                            trainListData = trainListData,
                            isBookable = train.isBookable,
                            discounts = discountList
                        )
                    )
                )
            }, { error ->
                updateToErrorState(error)
            })
        }
    }

    fun onActionStartButtonToolbarClicked() {
        withState { state ->
            if (state.type.isDeparture) {
                closeDepartureList(state)
            } else {
                navigateBack()
            }
        }
    }

    fun onWarningsDialogClosed() {
        // Resets the dialog to its default state, then pushes it as alternative state 1, the same
        // slot used when the dialog is opened.
        withState { dataState ->
            val newState = dataState.copy(warningsDialogState = WarningsDialog.State())
            setDataState(newState)
            updateToAlternativeState(AlternativeState(1, newState))
        }
    }

    fun onBackNavigate() {
        // Navigation is reset before going back.
        resetNavigation()
        navigateBack()
    }

    fun onActionAvailableWebButtonClicked() {
        withState { dataState ->
            executeUseCase {
                val uri = getBuyTicketUrlUseCase.execute(BuildSearchUriUseCase.Input(dataState.buyHandler))
                navigate(TrainListNavigator.NavigationCommand.ViewUriCommand(uri))
            }
        }
    }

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
        // A new date always reloads from the service, since the loaded trains belong to the old
        // date.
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
        // Runs outside withDataState, right after the date is stored.
        getTrainList(true)
    }

    fun onActionCloseButtonClicked() {
        withState { dataState ->
            if (dataState.buyHandler.searchMode.isTicketChange) {
                navigate(
                    TrainListNavigator.NavigationCommand.TicketSummaryCommand(
                        TicketSummaryViewState(
                            ticket = dataState.buyHandler.ticket,
                            ticketChange = dataState.buyHandler.ticketChange
                        )
                    )
                )
            } else {
                navigate(TrainListNavigator.NavigationCommand.BackCommand)
            }
        }
    }

    fun onActionFilterButtonClicked() {
        withState { dataState ->
            closeDialogs()
            val direction = dataState.type
            // When no filter is set, sorting defaults to departure time.
            val sortBy = if (dataState.type.isDeparture) {
                dataState.filterParameters?.sortBy ?: TrainFilter.SortBy.DEPARTURE
            } else {
                dataState.inboundFilterParameters?.sortBy ?: TrainFilter.SortBy.DEPARTURE
            }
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
            val priceRange = if (dataState.type.isDeparture) {
                // If either price bound is missing, that side of the pair is null.
                dataState.filterParameters?.priceRange?.first?.toString()?.formatNumber() to
                    dataState.filterParameters?.priceRange?.second?.toString()?.formatNumber()
            } else {
                dataState.inboundFilterParameters?.priceRange?.first?.toString()?.formatNumber() to
                    dataState.inboundFilterParameters?.priceRange?.second?.toString()?.formatNumber()
            }
            val directOnly = dataState.buyHandler.trainOptions.directOnly
            // For a ticket change, the "available only" option comes from changeAvailableOnly and
            // not from the search options.
            val availableOnly = if (dataState.buyHandler.searchMode.isTicketChange) {
                dataState.buyHandler.changeAvailableOnly
            } else {
                dataState.buyHandler.trainOptions.availableOnly
            }
            val accessible = dataState.buyHandler.trainOptions.accessible
            val withPets = dataState.buyHandler.trainOptions.withPets
            val withBicycle = dataState.buyHandler.trainOptions.withBicycle
            val trainOptions = BuyTicket.TrainOptions(directOnly, accessible, availableOnly, withPets, withBicycle)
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

    fun onActionTrainDetailsClicked(train: Train) {
        withState { state ->
            navigate(
                TrainListNavigator.NavigationCommand.TrainDetailsCommand(
                    TrainDetailsViewState(train.segments, state.type)
                )
            )
        }
    }

    fun onActionTrainWarningsClicked(trainWarnings: TrainWarnings) {
        withState { dataState ->
            val newState = dataState.copy(warningsDialogState = WarningsDialog.State(true, trainWarnings))
            setDataState(newState)
            updateToAlternativeState(AlternativeState(1, newState))
        }
    }
}
