/*
 * Drives a seat map screen across the train links of a ticket or pass purchase. When the screen
 * finishes, it first works out where the current link sits among all links, then loads that link's
 * seat map through GetSeatSelectionUseCase and restores any seats already picked for its train
 * code. Seat taps add to or remove from seatsSelected. Moving to another link stores those seats
 * in seatSelectedByTrainCode under the current train code and opens a fresh screen state, so
 * choices carry across links. At the end, a ticket flow returns the whole map as a result and goes
 * back, while a pass flow hands its seats to the pass summary screen.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.analytics.screens.Screens
import app.booking.model.BuyPass
import app.booking.model.BuyTicket
import app.booking.model.Link
import app.booking.model.SeatSelection
import app.booking.model.buildLinkSection
import app.booking.model.toSearchRequest
import app.marker2.UiEvent
import app.text2.orDefault
import com.zaldenia.ticket.domain.usecase.GetSeatSelectionUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.extensions.getNextElement
import com.zaldenia.ticket.presentation.util.extensions.getPreviousElement

class SeatSelectionViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val seatSelectionUseCase: GetSeatSelectionUseCase
) : BaseViewModel<SeatSelectionViewState, SeatSelectionNavigator.Destination>(sendAnalyticUseCase) {
    override fun shouldSendAnalytics(): Boolean = false

    override val initialState = SeatSelectionViewState()
    /**
     * Holds the toolbar background last given to setToolbarColor and returned by getToolbarColor;
     * it starts as the shadow color.
     */
    private var shadowColor: ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    /**
     * Sends the seat purchase analytic event unless the screen type is PASS.
     */
    override fun setupToolbar() {
        onBackPressedState()
    }

    override fun setToolbarColor(background: ToolbarState.Background) {
        shadowColor = background
    }

    override fun getToolbarColor() = shadowColor

    fun checkTrainSelection() = checkTrainSelectionState()

    /**
     * The position flags are computed before the seat map load starts; both read
     * currentLinkWithSeatSelection.
     */
    override fun onFinished(isCreated: Boolean) {
        super.onFinished(isCreated)
        refreshSeatData()
        getSeatSelection()
    }

    override fun getDefaultToolbarState() = ToolbarState.ShoppingCarTabBar(false)

    fun refresh() = notifyStateChanged()

    fun routeByDataType() = routeByDataTypeState()

    fun selectTrain(train: SeatSelection.CarInfo) = selectTrainState(train)

    private fun updateTrain(link: Link) = updateTrainState(link)

    fun removeSeat(selection: SeatSelection.SeatBean) = removeSeatState(selection)

    fun resetSelection() = resetSelectionState()

    fun selectSeat(selection: SeatSelection.SeatBean) = addSeatToState(selection)

    private fun getSeatSelection() = getSeatSelectionState()

    /**
     * navigateBackAllowed is false only on the last link. isFirstLinkByTripDirection compares the
     * current link with the first link of its direction. isSingleLinkByTripDirection is true only
     * when exactly one link has that direction. Example: links [D1, D2, R1] with D2 current give
     * true, false, false.
     */
    private fun updateDataState() = withState { state ->
        updateToNormalState {
            copy(
                navigateBackAllowed = state.allLinksWithSeatSelection.last() != state.currentLinkWithSeatSelection,
                isFirstLinkByTripDirection = state.allLinksWithSeatSelection.first { it.tripDirection == state.currentLinkWithSeatSelection?.tripDirection } == state.currentLinkWithSeatSelection,
                isSingleLinkByTripDirection = state.allLinksWithSeatSelection.singleOrNull { it.tripDirection == state.currentLinkWithSeatSelection?.tripDirection } != null,
            )
        }
    }

    /**
     * Adds to the same list object that seatsSelected already holds and copies the state with it.
     * moveTrain goes false, while selectTrain sets it to true.
     */
    private fun addSeatToState(selection: SeatSelection.SeatBean) = updateState {
        val currentList = seatsSelected
        currentList.add(selection)
        copy(seatsSelected = currentList, moveTrain = false)
    }

    /**
     * If the seat is not in the list, the list is unchanged but the state is still updated.
     */
    private fun removeSeatState(selection: SeatSelection.SeatBean) = updateState {
        val currentList = seatsSelected
        currentList.remove(selection)
        copy(seatsSelected = currentList, moveTrain = false)
    }

    /**
     * Only hides the wagon direction alert; the selected seats are left as they are.
     */
    private fun resetSelectionState() = updateState {
        copy(showWagonDirectionAlert = false)
    }

    private fun refreshSeatData() = updateDataState()

    private fun validateSelection() = validateSelectionState()

    private fun navigateToPassSummary() = buildPassSummaryState()

    private fun saveSeatSelection() = buildSeatSelectionResult()

    private fun onBackPressedState() {
        withState { state ->
            if (state.type != SeatSelectionViewState.TripDirection.PASS) {
                sendAnalyticEvent(Screens.SeatSelectionScreen.seatPurchase())
            }
        }
    }

    /**
     * Only ticket flows move between links here; for any other previous state nothing happens.
     */
    private fun checkTrainSelectionState() {
        withState { state ->
            when (state.previousState) {
                is BuyTicket -> selectNextTrain()
            }
        }
    }

    /**
     * Opens the link that getPreviousElement gives for the current one. Nothing happens if there
     * is no current link or that call returns null.
     */
    private fun selectNextTrain() {
        withState { state ->
            state.currentLinkWithSeatSelection?.let { currentLink ->
                state.allLinksWithSeatSelection.getPreviousElement(currentLink)?.let { previous ->
                    updateTrain(previous)
                }
            }
        }
    }

    private fun selectTrainState(train: SeatSelection.CarInfo) = updateState {
        copy(trainSelected = train, moveTrain = true)
    }

    /**
     * Stores the current seats under the current train code in a copy of the map, so a later visit
     * to that train restores them; a null train code stores nothing.
     */
    private fun updateTrainState(link: Link) {
        withState { state ->
            val selectedSeats = state.seatSelectedByTrainCode.toMutableMap()

            state.currentLinkWithSeatSelection?.trainCode?.let {
                selectedSeats[it] = state.seatsSelected
            }

            // A null or non-departure direction becomes RETURN, so the new state is never of the
            // PASS type.
            val tripDirection =
                if (link.tripDirection?.isDeparture() == true) SeatSelectionViewState.TripDirection.DEPARTURE
                else SeatSelectionViewState.TripDirection.RETURN

            // a fresh state for the next link, keeping only what carries over between links
            SeatSelectionNavigator.Destination.SeatSelectionDestination(
                SeatSelectionViewState(
                    previousState = state.previousState,
                    seatSelectedByTrainCode = selectedSeats,
                    currentLinkWithSeatSelection = link,
                    allLinksWithSeatSelection = state.allLinksWithSeatSelection,
                    passengers = state.passengers,
                    type = tripDirection,
                    isFromExtras = state.isFromExtras,
                    extrasState = state.extrasState,
                    showWagonDirectionAlert = state.showWagonDirectionAlert,
                )
            ).apply {
                // Fields not passed above, such as the loaded seat map and seatsSelected, start
                // from their constructor defaults in the new screen.
                navigate(this)
            }
        }
    }

    /**
     * Tickets go through validation across links, passes go straight to the summary, and any other
     * previous state does nothing.
     */
    private fun routeByDataTypeState() {
        withState { state ->
            when (state.previousState) {
                is BuyTicket -> {
                    validateSelection()
                }
                is BuyPass -> {
                    navigateToPassSummary()
                }
            }
        }
    }

    private fun validateSelectionState() {
        withState { state ->
            val haveMoreThanOneTrain = state.allLinksWithSeatSelection.first() != state.currentLinkWithSeatSelection
            if (haveMoreThanOneTrain)
                selectPreviousTrain()
            else
                saveSeatSelection()
        }
    }

    private fun selectPreviousTrain() {
        withState { state ->
            state.currentLinkWithSeatSelection?.let { currentLink ->
                state.allLinksWithSeatSelection.getNextElement(currentLink)?.let {
                    updateTrain(it)
                }
            }

        }
    }

    private fun getSeatSelectionState() {
        withState { state ->
            sendSingleEvent(UiEvent(-1))
            // Any failure in the block goes to handleError, which puts the screen into its error
            // state.
            executeUseCaseWithException({
                var seatSelection: SeatSelection? = null
                val currentLink = state.currentLinkWithSeatSelection
                // Without a current link, no request is made and the state is still updated with a
                // null seat map.
                if (currentLink != null) {

                    // A ticket asks for the current link's section in the current direction, a
                    // pass uses its own search request, and any other previous state sends null.
                    val seatSelectionRequest = when (val buyObject = state.previousState) {
                        is BuyTicket -> buyObject.buildLinkSection(currentLink, state.type)
                        is BuyPass -> buyObject.toSearchRequest()
                        else -> null
                    }
                    seatSelection = seatSelectionUseCase.execute(
                        GetSeatSelectionUseCase.Input(
                            type = state.type,
                            getSeatSelection = seatSelectionRequest,
                            trainCode = currentLink.trainCode.orDefault()
                        )
                    )

                }
                // The captured state gives the purchase kind, while this, the state at update
                // time, gives the stored seats and is the state that gets copied.
                updateState {
                    buildSeatListState(seatSelection, state, currentLink, this)
                }
            }) { exception -> handleError(exception) }
        }
    }

    private fun buildSeatListState(
        seatSelectionData: SeatSelection?,
        state: SeatSelectionViewState,
        currentLink: Link?,
        currentState: SeatSelectionViewState
    ): SeatSelectionViewState {
        // For a pass, the seats come from the pass itself. For a ticket, they come from the map
        // entry for the link's train code, with orDefault applied to a null code. Example: leaving
        // train A with two seats stores them under A, and coming back to A copies those two into a
        // new list.
        val seatList: MutableList<SeatSelection.SeatBean> = when (val buyObject = state.previousState) {
            is BuyPass -> buyObject.seatSelected?.toMutableList() ?: mutableListOf()
            is BuyTicket -> {
                val seatsSelected = currentState.seatSelectedByTrainCode[currentLink?.trainCode?.orDefault()]
                seatsSelected?.toMutableList() ?: mutableListOf()
            }
            else -> mutableListOf()
        }
        return currentState.copy(
            seatSelection = seatSelectionData,
            seatsSelected = seatList
        )
    }

    private fun buildPassSummaryState() {
        // The cast holds because routeByDataType calls this only in its BuyPass branch.
        withState { state ->
            val passHandler = state.previousState as BuyPass
            // The selected seats go into the pass's seat list in the copy handed to the summary
            // screen.
            val actualTravellersCopy = passHandler.copy(seatSelected = state.seatsSelected)
            val destination = PassSummaryViewState(buyPassHandler = actualTravellersCopy)
                .let(SeatSelectionNavigator.Destination::PassSummaryDestination)
            navigate(destination)
        }
    }

    private fun buildSeatSelectionResult() {
        withState { state ->
            val selectedSeats = state.seatSelectedByTrainCode.toMutableMap()

            state.currentLinkWithSeatSelection?.trainCode?.let {
                selectedSeats[it] = state.seatsSelected
            }

            // Copies each list with toList and rebuilds a read-only map, so the result does not
            // hold the state's mutable lists.
            val java = selectedSeats.entries.map { Pair(it.key, it.value.toList()) }
            val kotlin = java.toTypedArray()
            val seatSelectedByTrainCode = mapOf(*kotlin)
            // request code under which the selected seats are returned
            sendResult(seatSelectedByTrainCode, code = 70823)
            // The screen that opened the seat map takes the result as it shows again.
            navigateBack()
        }
    }

    private fun handleError(exception: Throwable) = updateToErrorState(exception)

    /**
     * Passes the state through unchanged, so only its normal status is emitted again.
     */
    private fun notifyStateChanged() = updateToNormalState { this }

}
