package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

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
import com.zaldenia.ticket.presentation.ui.buy.train_filter.TrainFilterState
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.util.toTrainSearchType
import constants.TimeRange
import extensions.formatNumber
import app.booking.model.BuyTicket
import app.booking.model.Direction
import model.Passenger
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
) : BaseViewModel<TrainListViewState, TrainListNavigator.Navigation>(sendAnalyticUseCase) {

    override val initialDataState: TrainListViewState = TrainListViewState()

    override val hasBottomNavigation: Boolean = false

    override var startButton: ToolbarState.StartButton =
        ToolbarState.StartButton(action = ::onActionStartButtonToolbarClicked)

    override fun onViewStarted(firstTime: Boolean) {
        super.onViewStarted(firstTime)
        // needsRefresh is nullable; only an explicit true forces a reload from the service.
        withDataState { state ->
            getTrainList(state.needsRefresh == true)
        }
        // Runs on every start, independently of the train list; it does nothing unless this is a
        // ticket change.
        fetchCalendarPrices()
    }

    override fun onResumed() {}

    override fun getToolbarStyle(): ToolbarState.Style = ToolbarState.Style(false)

    override fun getEndButton(): ToolbarState.EndButton = withDataState { state ->
        ToolbarState.EndButton(
            !state.inputData.searchMode.isTicketChange,
            state.inputData.routeTitle,
            action = {
                closeDialogs()
                buyTicketStore.saveBuyTicket(state.inputData)
            }
        )
    }

    // Reloads from the service when there is nothing to show or a refresh is forced;
    // otherwise only re-applies the active filter to the loaded trains.
    private fun getTrainList(forceRefresh: Boolean = false) {
        withDataState { dataState ->
            if (dataState.filteredTrains.isNotEmpty() && !forceRefresh) {
                // With trains loaded and no filter set, nothing is reloaded or changed and the
                // current list is kept.
                if (dataState.inputData.departureFilter != null || dataState.inputData.returnFilter != null) {
                    showLoading()
                    m({
                        val trains = filterTrainsUseCase.execute(
                            FilterTrainsUseCase.Input(dataState.trainList, getCurrentFilter(dataState))
                        )
                        updateToNormalState { copy(filteredTrains = trains) }
                    }, { error ->
                        if (error is TrainsNotFoundException) {
                            // A "not found" result clears both lists, so the screen shows the
                            // empty state instead of the trains from the previous search.
                            updateToNormalState { copy(filteredTrains = emptyList(), trainList = emptyList()) }
                        } else {
                            handleError(error)
                        }
                    })
                }
            } else {
                showLoading()
                m({
                    var trains: List<Train> = emptyList()
                    // Without both origin and destination the service is not called and the list
                    // ends up empty.
                    if (dataState.inputData.origin != null && dataState.inputData.destination != null) {
                        trains = getTrainsUseCase.execute(
                            GetTrainsUseCase.Input(
                                if (dataState.direction != Direction.DEPARTURE &&
                                    dataState.direction != Direction.DEPARTURE_FROM_SUMMARY
                                ) {
                                    GetTrainsUseCase.Input.JourneyType.RETURN
                                } else {
                                    GetTrainsUseCase.Input.JourneyType.DEPARTURE
                                },
                                dataState.inputData.origin,
                                dataState.inputData.destination,
                                dataState.inputData.departureDate,
                                dataState.inputData.returnDate,
                                dataState.inputData.passengers,
                                dataState.inputData.promoCode,
                                dataState.inputData.searchMode.toTrainSearchType(),
                                dataState.inputData.trainOptions.directOnly,
                                dataState.inputData.trainOptions.accessible,
                                dataState.inputData.trainOptions.availableOnly,
                                dataState.inputData.trainOptions.withPets,
                                dataState.inputData.trainOptions.withBicycle
                            )
                        )
                    }
                    // With no filter for either direction, the service result is shown as is and
                    // both lists hold the same trains.
                    if (dataState.inputData.departureFilter == null && dataState.inputData.returnFilter == null) {
                        updateToNormalState { copy(filteredTrains = trains, trainList = trains) }
                        return@m
                    }
                    // trainList keeps the unfiltered result so a later filter change can be
                    // re-applied locally without another service call.
                    val originalTrains = trains
                    trains = filterTrainsUseCase.execute(
                        FilterTrainsUseCase.Input(trains, getCurrentFilter(dataState))
                    )
                    updateToNormalState { copy(filteredTrains = trains, trainList = originalTrains) }
                }, { error ->
                    if (error is TrainsNotFoundException) {
                        // Same as the filter-only path: no trains found leaves both lists empty
                        // rather than keeping stale results or showing an error.
                        updateToNormalState { copy(filteredTrains = emptyList(), trainList = emptyList()) }
                    } else {
                        handleError(error)
                    }
                })
            }
            // Runs after the loading calls are queued, so the reported state may not yet contain
            // the new trains.
            withDataState { sendScreenAnalytic(it) }
        }
    }

    private fun sendScreenAnalytic(state: TrainListViewState) {
        sendAnalyticEvent(AnalyticEvent.TrainList.from(state.toAnalyticParams()))
    }

    private fun getCurrentFilter(state: TrainListViewState): TrainFilter? =
        if (state.direction.isDeparture) {
            state.filterParameters
        } else {
            state.inboundFilterParameters
        }

    private fun fetchCalendarPrices() {
        withDataState { state ->
            val originCode = state.inputData.origin?.code
            val destinationCode = state.inputData.destination?.code
            // The price calendar is only fetched for ticket changes and needs both station codes.
            if (state.inputData.searchMode.isTicketChange && originCode != null && destinationCode != null) {
                m({
                    val priceCalendar = priceCalendarUseCase.execute(
                        JourneySearchUseCase.JourneySearchInput(originCode, destinationCode)
                    )
                    updateDataState { copy(inputData = inputData.copy(priceCalendar = priceCalendar)) }
                }, { })
            }
        }
    }

    private fun closeDepartureList(state: TrainListViewState) {
        // In a ticket change the flow just goes back; otherwise it opens the buy ticket screen
        // rebuilt from the current input.
        if (state.inputData.searchMode.isTicketChange) {
            navigateBack()
            return
        }
        navigateToBuyTicket(state)
    }

    private fun navigateToBuyTicket(state: TrainListViewState) {
        // The passengers are copied into new Passenger objects that keep only the type and age.
        val passengers = state.inputData.passengers
            .map { passenger -> Passenger(passenger.type, passenger.age) }
            .toMutableList()
        val promoCode = state.inputData.promoCode
        val hasPromoCode = state.inputData.promoCode != null
        navigate(
            TrainListNavigator.Navigation.ToBuyTicket(
                BuyTicketViewState(
                    origin = state.inputData.origin,
                    destination = state.inputData.destination,
                    tripType = state.inputData.tripType,
                    departureDate = state.inputData.departureDate,
                    returnDate = state.inputData.returnDate,
                    passengers = passengers,
                    promoCode = BuyTicketViewState.PromoCodeState(hasPromoCode, promoCode),
                    buyTicket = state.inputData,
                    priceCalendar = state.inputData.priceCalendar
                )
            )
        )
    }

    private fun navigateToDepartureList(state: TrainListViewState) {
        navigate(
            TrainListNavigator.Navigation.ToTrainList(
                state.copy(inputData = state.inputData.copy(), direction = Direction.DEPARTURE)
            )
        )
    }

    private fun updateSelectedTrain(state: TrainListViewState, train: Train): BuyTicket =
        when (state.direction) {
            Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY -> state.inputData.copy(
                trainOrigin = train.origin,
                trainDestination = train.destination,
                departureTrain = train,
                departureSegments = train.segments.onEach { it.direction = Direction.DEPARTURE }
            )
            Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> state.inputData.copy(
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
        withDataState { dataState ->
            m({
                // The when lists every Direction value, so adding a new direction fails to compile
                // here until it is handled.
                val fareDirection = when (dataState.direction) {
                    Direction.DEPARTURE -> Direction.DEPARTURE
                    Direction.RETURN -> Direction.RETURN
                    Direction.DEPARTURE_FROM_SUMMARY -> Direction.DEPARTURE_FROM_SUMMARY
                    Direction.RETURN_FROM_SUMMARY -> Direction.RETURN_FROM_SUMMARY
                }
                val buyTicket = updateSelectedTrain(dataState, train)
                val fares = when (dataState.direction) {
                    Direction.DEPARTURE, Direction.DEPARTURE_FROM_SUMMARY ->
                        train.fareOptions.map { it.fare }
                    Direction.RETURN, Direction.RETURN_FROM_SUMMARY -> {
                        // Return fares must match the type of the fare chosen for the departure.
                        val departureFare = dataState.inputData.departureFare
                        // Without a departure fare chosen, the return step offers no fares at all.
                        if (departureFare != null) {
                            train.fareOptions.map { it.fare }.filter { it.type == departureFare.type }
                        } else {
                            emptyList()
                        }
                    }
                }
                val date = if (dataState.direction.isDeparture) {
                    dataState.inputData.departureDate
                } else {
                    dataState.inputData.returnDate
                }
                val filter = if (dataState.direction.isDeparture) {
                    dataState.filterParameters
                } else {
                    dataState.inboundFilterParameters
                }
                // The current filtered list and filter travel with the fare screen so it can
                // rebuild this list.
                val trainListData = FareSelectionViewState.TrainListData(
                    dataState.direction,
                    date,
                    dataState.filteredTrains,
                    filter
                )
                navigate(
                    TrainListNavigator.Navigation.ToFareSelection(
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
                handleError(error)
            })
        }
    }

    fun onActionStartButtonToolbarClicked() {
        withDataState { state ->
            if (state.direction.isDeparture) {
                closeDepartureList(state)
            } else {
                navigateBack()
            }
        }
    }

    fun onWarningsDialogClosed() {
        // Resets the dialog to its default state, then pushes it as alternative state 1, the same
        // slot used when the dialog is opened.
        withDataState { dataState ->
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
        withDataState { dataState ->
            k {
                val uri = getBuyTicketUrlUseCase.execute(BuildSearchUriUseCase.Input(dataState.inputData))
                navigate(TrainListNavigator.Navigation.ToWeb(uri))
            }
        }
    }

    fun onDateSelected(date: Date) {
        updateDataState {
            copy(
                inputData = if (direction.isDeparture) {
                    inputData.copy(departureDate = date)
                } else {
                    inputData.copy(returnDate = date)
                }
            )
        }
        // A new date always reloads from the service, since the loaded trains belong to the old
        // date.
        getTrainList(true)
    }

    fun onCalendarPriceSelected(date: Date) {
        // The direction is read from the state captured here, not from the state passed to
        // updateDataState.
        withDataState { dataState ->
            updateDataState {
                copy(
                    inputData = if (dataState.direction.isDeparture) {
                        inputData.copy(departureDate = date)
                    } else {
                        inputData.copy(returnDate = date)
                    }
                )
            }
        }
        // Runs outside withDataState, right after the date is stored.
        getTrainList(true)
    }

    fun onActionCloseButtonClicked() {
        withDataState { dataState ->
            if (dataState.inputData.searchMode.isTicketChange) {
                navigate(
                    TrainListNavigator.Navigation.ToTicketSummary(
                        TicketSummaryViewState(
                            ticket = dataState.inputData.ticket,
                            ticketChange = dataState.inputData.ticketChange
                        )
                    )
                )
            } else {
                navigate(TrainListNavigator.Navigation.ToHome)
            }
        }
    }

    fun onActionFilterButtonClicked() {
        withDataState { dataState ->
            closeDialogs()
            val direction = dataState.direction
            // When no filter is set, sorting defaults to departure time.
            val sortBy = if (dataState.direction.isDeparture) {
                dataState.filterParameters?.sortBy ?: TrainFilter.SortBy.DEPARTURE
            } else {
                dataState.inboundFilterParameters?.sortBy ?: TrainFilter.SortBy.DEPARTURE
            }
            val departureTime = if (dataState.direction.isDeparture) {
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
            val arrivalTime = if (dataState.direction.isDeparture) {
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
            val priceRange = if (dataState.direction.isDeparture) {
                // If either price bound is missing, that side of the pair is null.
                dataState.filterParameters?.priceRange?.first?.toString()?.formatNumber() to
                    dataState.filterParameters?.priceRange?.second?.toString()?.formatNumber()
            } else {
                dataState.inboundFilterParameters?.priceRange?.first?.toString()?.formatNumber() to
                    dataState.inboundFilterParameters?.priceRange?.second?.toString()?.formatNumber()
            }
            val directOnly = dataState.inputData.trainOptions.directOnly
            // For a ticket change, the "available only" option comes from changeAvailableOnly and
            // not from the search options.
            val availableOnly = if (dataState.inputData.searchMode.isTicketChange) {
                dataState.inputData.changeAvailableOnly
            } else {
                dataState.inputData.trainOptions.availableOnly
            }
            val accessible = dataState.inputData.trainOptions.accessible
            val withPets = dataState.inputData.trainOptions.withPets
            val withBicycle = dataState.inputData.trainOptions.withBicycle
            val trainOptions = BuyTicket.TrainOptions(directOnly, accessible, availableOnly, withPets, withBicycle)
            val isTicketChange = dataState.inputData.searchMode.isTicketChange
            navigate(
                TrainListNavigator.Navigation.ToTrainFilter(
                    TrainFilterState(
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
        withDataState { state ->
            navigate(
                TrainListNavigator.Navigation.ToTrainDetails(
                    TrainDetailsViewState(train.segments, state.direction)
                )
            )
        }
    }

    fun onActionTrainWarningsClicked(trainWarnings: TrainWarnings) {
        withDataState { dataState ->
            val newState = dataState.copy(warningsDialogState = WarningsDialog.State(true, trainWarnings))
            setDataState(newState)
            updateToAlternativeState(AlternativeState(1, newState))
        }
    }
}
