/*
 * Runs the purchase-completed screen for ticket purchases, ticket changes and passes. When loading
 * finishes, it starts three separate jobs, each from its own snapshot of the state: checking
 * whether a pass route is already saved as frequent, loading the ticket details for the locator,
 * and reporting a conversion. Each job writes its result back with updateToNormalState, and a
 * successful ticket load also triggers updateToAlternativeState. User actions open the pass
 * detail, the home tab or the ticket display, toggle the frequent route, and clear its alerts
 * either by button or after a delay.
 */
package com.zaldenia.ticket.presentation.ui.buy.buy_completed

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.analytics.screens.Screens
import app.analytics.screens.buildBuyExtrasEvent
import app.analytics.screens.buildPurchaseEvent
import app.booking.model.BusinessFlow
import app.booking.model.FrequentPassStations
import app.booking.model.UserPass
import app.text2.formatDate
import com.zaldenia.ticket.domain.usecase.GetLocalListUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase2
import com.zaldenia.ticket.domain.usecase.RequestAppReviewUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TrackConversionUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState.BuyType
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketParams
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import kotlinx.coroutines.delay

/**
 * sendAnalyticUseCase only goes to the base class; the other use cases are kept for the jobs and
 * actions below.
 */
class BuyCompletedViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val requestReviewUseCase: RequestAppReviewUseCase,
    private val trackConversionUseCase: TrackConversionUseCase,
    private val getAllFrequentPassStationsUseCase: GetLocalListUseCase,
    private val addFrequentPassStationsUseCase: LocalQueryUseCase,
    private val deleteFrequentPassStationsUseCase: LocalQueryUseCase2
) : BaseViewModel<BuyCompletedState, BuyCompletedNavigator.Destination>(sendAnalyticUseCase) {

    override fun getToolbarConfig() = MainViewState.NativeBackButton(false)
    private var alertShown = false
    override val initialState = BuyCompletedState()

    override fun onStateUpdated(isBackPressed: Boolean) {
        super.onStateUpdated(isBackPressed)
        // Each state update turns off the shared loading indicator of the main screen.
        getMainViewModel().setDataLoading(false)
    }

    override fun onFinished(success: Boolean) {
        // None of the three calls waits on another, so they can finish in any order; each reads
        // the state as it is now.
        super.onFinished(success)
        checkFrequentPassStations()
        getTicketDetails()
        trackConversion()
    }

    private fun checkFrequentPassStations() {
        withState { state ->
            launchCheckFrequentPassStations(state)
        }
    }

    private fun launchCheckFrequentPassStations(state: BuyCompletedState) {
        executeUseCaseWithException({
            // Only a FLEX pass with frequent stations enabled can offer the switch; in every other
            // case the state is left unchanged.
            if (state.readType() == BuyType.PASS) {
                state.buyPass.userPass?.let { userPass ->
                    if (userPass.travelType == UserPass.TravelType.FLEX && userPass.isFrequentStationsEnabled) {
                        // A null list counts as empty, so with no saved routes the switch is
                        // shown.
                        val frequentStations = getAllFrequentPassStationsUseCase.execute(Unit).orEmpty()
                        // A saved route matches in either direction
                        val alreadyExists = frequentStations.any {
                            (it.originStation.code == state.buyPass.origin.code && it.destinationStation.code == state.buyPass.destination.code)
                                    || (it.originStation.code == state.buyPass.destination.code && it.destinationStation.code == state.buyPass.origin.code)
                        }
                        // For example, if A→B is saved and the purchase is B→A, a match is found
                        // and the switch stays hidden.
                        if (!alreadyExists) {
                            updateToNormalState {
                                copy(
                                    showFrequentPassStationsSwitch = true
                                )
                            }
                        }
                    }
                }
            }
        }, exceptionBlock = {
        })
    }

    private fun getTicketDetails() {
        withState { state ->
            launchGetTicketDetails(state)
        }
    }

    private fun launchGetTicketDetails(state: BuyCompletedState) {
        executeUseCaseWithException({
            val buyTicket = state.readTicket()
            // The locator is what is passed as the ticket code for the lookup, and the show-ticket
            // screen uses the same value.
            val ticketCode = buyTicket.locator
            // Only a pass lookup sets isPass, and only a plain purchase uses PURCHASE, so PASS and
            // CHANGE both send CHANGE as the business flow.
            val byPass = state.readType() == BuyType.PASS
            val flow = if(state.readType() == BuyType.TICKET) BusinessFlow.PURCHASE else BusinessFlow.CHANGE
            val tripType = state.buyHandler.tripType
            // If no passengers are selected, this is null and ticketsToChange is passed as null.
            val ticketsCodesToUse = state.buyHandler.selectedPassengers?.map {
                it.ticket.ticketCodeAlias
            }
            val ticketDetails = getTicketDetailsUseCase.execute(
                GetTicketDetailsUseCase.Input(
                    ticketCode,
                    isPass = byPass,
                    businessFlow = flow,
                    tripType = tripType,
                    ticketsToChange = ticketsCodesToUse,
                )
            )
            // The passbook icon is hidden when any ticket spans more than one journey
            val showPassBookIcon = ticketDetails.any { ticket ->
                ticket.ticketJourneyAlias.isNotEmpty() && ticket.ticketJourneyAlias.size > 1
            }.not()

            // Stores the tickets and ends the ticket loading indicator in a single update.
            updateToNormalState {
                copy(
                    tickets = ticketDetails,
                    showPassBookIcon = showPassBookIcon,
                    showTicketInfoLoading = false
                )
            }
            // The tickets shown, the screen asks once for the store's review (onAlternativeState).
            updateToAlternativeState { this }
        }, exceptionBlock = {
            updateToNormalState {
                // On failure, an empty list is shown and the frequent-route switch is hidden, even
                // if the check job has already turned it on.
                copy(
                    tickets = listOf(),
                    showTicketInfoLoading = false,
                    showFrequentPassStationsSwitch = false
                )
            }
        })
    }

    fun onNavigateClicked() {
        withState { state ->
            when (state.readType()) {
                BuyType.PASS -> {
                    // A pass with no userPass navigates nowhere.
                    state.buyPass.userPass?.let { userPass ->
                        navigate(
                            BuyCompletedNavigator.Destination.PassDetailDestination(
                                state = PassDetailViewState(
                                    purchasePass = userPass.purchasePass
                                )
                            )
                        )
                    }
                }
                BuyType.CHANGE -> {
                    // The BUY tab is selected before going home; changes and plain purchases
                    // behave the same way.
                    getMainViewModel().onSelectedItemChanged(MainViewState.TabBar.TabBarItem.BUY)
                    navigate(BuyCompletedNavigator.Destination.HomeDestination)
                }
                BuyType.TICKET -> {
                    getMainViewModel().onSelectedItemChanged(MainViewState.TabBar.TabBarItem.BUY)
                    navigate(BuyCompletedNavigator.Destination.HomeDestination)
                }
            }
        }
    }

    /**
     * isChecked true saves the current origin and destination as a frequent route, and false
     * deletes it.
     */
    fun onActionFrequentPassStations(isChecked: Boolean) {
        withState { state ->
            if (state.readType() == BuyType.PASS) {
                val userPass = state.buyPass.userPass
                // A null userPass fails this comparison; unlike the check job, this does not look
                // at isFrequentStationsEnabled.
                if (userPass?.travelType == UserPass.TravelType.FLEX) {
                    executeUseCaseWithException({
                        val stationsFrequentPass = FrequentPassStations(
                            originStation = state.buyPass.origin,
                            destinationStation = state.buyPass.destination
                        )
                        val result = if (isChecked) {
                            addFrequentPassStationsUseCase.execute(stationsFrequentPass)
                        } else {
                            deleteFrequentPassStationsUseCase.execute(stationsFrequentPass)
                        }
                        // An alert appears only when the use case returns true; a false result
                        // leaves the state as it is.
                        if (isChecked && result) {
                            updateToNormalState {
                                copy(
                                    showAddedFrequentPassStationAlert = true
                                )
                            }
                        } else if (!isChecked && result) {
                            updateToNormalState {
                                copy(
                                    showDeletedFrequentPassStationAlert = true
                                )
                            }
                        }
                    }, exceptionBlock = {
                    })
                }
            }
        }
    }

    fun onShowTicketClicked() {
        withState { state ->
            val showDuplicate = state.readType() == BuyType.PASS
            navigate(
                BuyCompletedNavigator.Destination.ShowTicketDestination(
                    ShowTicketParams(
                        state.readTicket().locator,
                        state.readTickets(),
                        showQrButtons = true,
                        showDuplicateButton = showDuplicate
                    )
                )
            )
        }
    }

    /**
     * Hides both frequent-route alerts at once, whichever one is showing.
     */
    fun onAlertCloseButtonClicked() {
        executeUseCase {
            updateToNormalState {
                copy(
                    showDeletedFrequentPassStationAlert = false,
                    showAddedFrequentPassStationAlert = false
                )
            }
        }
    }

    fun requestReview() {
        withState { state ->
            executeUseCase {
                // If startTime is null, no review is requested.
                state.buyHandler.startTime?.toLong()?.let {
                    requestReviewUseCase.execute(RequestAppReviewUseCase.Input(it))
                }
            }
            // This runs outside the launched block, so the flag is set whether or not a review was
            // requested, and it can be set before the request completes.
            updateToNormalState { copy(reviewRequestUseCaseExecuted = true) }
        }
    }

    /**
     * delay takes milliseconds, so an alertTime of 3000 hides both alerts after three seconds.
     */
    fun startAlertCountdown(alertTime: Long) {
        executeUseCase {
            delay(alertTime)
            updateToNormalState {
                copy(
                    showDeletedFrequentPassStationAlert = false,
                    showAddedFrequentPassStationAlert = false
                )
            }
        }
    }

    override fun getToolbarLayout(): MainViewState.Toolbar {
        return MainViewState.Toolbar(false)
    }

    override fun setupToolbar() {
        withState { state ->
            onNavigationReady(state)
        }
    }

    /**
     * Screen analytics are sent only while alertShown is true.
     */
    override fun shouldSendAnalytics(): Boolean {
        return alertShown
    }

    private fun onNavigationReady(state: BuyCompletedState) {
        when (state.readType()) {
            // A pass completion sends no analytic event here.
            BuyType.PASS ->  {}
            // A change is reported with the locator; the second argument is
            // true here and false for a ticket purchase.
            BuyType.CHANGE -> sendAnalyticEvent(Screens.CheckoutScreen.changeFinish(state.readTicket().locator), true)
            // A ticket purchase builds both the purchase event and the extras event from the
            // current state.
            BuyType.TICKET -> sendAnalyticEvent(Screens.CheckoutScreen.purchaseFinish(state.buildPurchaseEvent(), state.buildBuyExtrasEvent()), false)
        }
    }

    private fun trackConversion() {
        withState { state ->
            launchTrackConversion(state)
        }
    }

    private fun launchTrackConversion(state: BuyCompletedState) {
        executeUseCase {
            // When there is no departure train, origin and destination are sent as empty strings
            // and trainType as null.
            val ticket = state.buyHandler.departureTrain
            trackConversionUseCase.execute(
                TrackConversionUseCase.Input(
                    origin = ticket?.departureStation?.code ?: "",
                    isPointCard = state.readTickets().firstOrNull()?.paymentMethod?.name == "POINT_CARD",
                    destination = ticket?.arrivalStation?.code ?:"",
                    amount = state.buyHandler.totalPrice?.toDouble() ?: 0.0,
                    passengers = state.buyHandler.passengers.size,
                    fechaInicio =  state.buyHandler.departureDate?.let { it.formatDate("dd-MM-yyyy") },
                    fechaFin = state.buyHandler.returnDate?.let { it.formatDate("dd-MM-yyyy") },
                    trainType = ticket?.description
                )
            )
        }
    }

}
