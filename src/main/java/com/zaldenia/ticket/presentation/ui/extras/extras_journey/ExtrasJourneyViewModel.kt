/*
 * Lets the user choose which legs of a journey (departure, return or both) an extra applies to,
 * then writes that choice into every passenger of the purchase. On finish it shows only the legs
 * that offer the extra, restores any direction already stored on a passenger and enables the next
 * button. Each toggle re-derives isBoth, then the extra's direction, then the button, in that
 * order. onContinue prices the extra for each passenger by list position and may first open the
 * seat map for a seat extra; otherwise it returns the purchase to the caller. Seats chosen on the
 * map come back through the activity result into the purchase.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_journey

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.booking.model.Extra
import app.booking.model.SeatSelection
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewModel
import app.booking.model.Extra.ExtraDirection

class ExtrasJourneyViewModel(
    sendAnalyticsUseCase: SendAnalyticUseCase
) : BaseViewModel<ExtrasJourneyViewState, ExtrasJourneyNavigator.ExtrasJourneyDestination> (
    sendAnalyticUseCase = sendAnalyticsUseCase
) {
    /**
     * Returned by shouldSendAnalytics; starts false.
     */
    private var sendAnalytics = false

    override val initialState = ExtrasJourneyViewState()

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    override fun shouldSendAnalytics(): Boolean = sendAnalytics

    override fun setupToolbar() {}

    /**
     * True only when both leg flags are on; it drives the BOTH direction and the isBoth flag.
     */
    private fun bothSelected(state: ExtrasJourneyViewState): Boolean = state.isArrival && state.isDeparture

    /**
     * Enables the next button as soon as any leg flag is on, so a selection with no leg is blocked
     * at the button as well as in onContinue.
     */
    private fun refreshNextButton() = withState { viewState ->
        updateToNormalState {
            copy(nextButtonEnabled = viewState.isBoth || viewState.isArrival || viewState.isDeparture)
        }
    }

    private fun containsSelectedExtra(extras: List<Extra>, viewState: ExtrasJourneyViewState): Boolean {
        // An empty list gives false; otherwise the result is true when any entry shares the
        // selected extra's code.
        return extras.takeIf { it.isNotEmpty() }?.any { it.code == viewState.extra.code } ?: false
    }

    private fun refreshVisibilityFlags() = withState { viewState ->
        updateToNormalState {
            // A leg is shown only if the selected extra is offered on it, matched by code alone.
            val departureVisible = containsSelectedExtra(viewState.travelExtras.departureExtras, viewState)
            val arrivalVisible = containsSelectedExtra(viewState.travelExtras.arrivalExtras, viewState)
            copy(
                departureVisibility = departureVisible,
                arrivalVisibility =  arrivalVisible
            )
        }

    }

    private fun updateSelectedExtraType() = withState { state ->
        updateToNormalState {
            // Maps the flags to a direction: both on gives BOTH, only departure gives DEPARTURE,
            // only arrival gives RETURN, and none gives null, which onContinue treats as a request
            // to remove the extra.
            val newTravelType = when {
                bothSelected(state) -> Extra.ExtraDirection.BOTH
                state.isDeparture -> Extra.ExtraDirection.DEPARTURE
                state.isArrival -> Extra.ExtraDirection.RETURN
                else -> null
            }
            copy(
                extra = this.extra.copy(
                    extraTravelType = newTravelType,
                )
            )
        }
    }

    /**
     * Takes the index-th entry with the given code, where index is the passenger's position, and
     * parses its price; a price that is not a number becomes 0f. For example a matching "12.50"
     * yields 12.5 and "abc" yields 0.0.
     */
    private fun parseExtraPrice(extras: List<Extra>, index: Int, extraCode: String): Float {
        return extras
            .filter { it.code == extraCode }[index]
            .price
            .toFloatOrNull()
            ?: 0f
    }

    private fun priceForJourney(viewState: ExtrasJourneyViewState, index: Int): String? {
        val travel = viewState.travelExtras
        val selected = viewState.extra

        // Only a BOTH selection has a return price, taken from the arrival list at the same
        // passenger index; any other direction gives null.
        return if (selected.extraTravelType == Extra.ExtraDirection.BOTH) {
            parseExtraPrice(
                extras = travel.arrivalExtras,
                index = index,
                extraCode = selected.code
            ).toString()
        } else null
    }

    private fun formatExtraPrice(viewState: ExtrasJourneyViewState, index: Int): String {
        val travel = viewState.travelExtras
        val selected = viewState.extra
        // RETURN reads the arrival list, while DEPARTURE, BOTH and a null direction all read the
        // departure list, so for BOTH the main price is the departure one.
        val extras = if (selected.extraTravelType == Extra.ExtraDirection.RETURN) travel.arrivalExtras else travel.departureExtras
        val price = parseExtraPrice(extras, index, selected.code)

        return price.toString()
    }

    private fun loadSelectedJourney() {
        withState { viewState ->
            val selectedExtra = viewState.extra
            // The first passenger carrying the selected extra's code supplies the stored
            // direction.
            val currentExtras =
                viewState.buyHandler.passengers.firstOrNull { passenger -> passenger.extras.any { it.code == selectedExtra.code } }
            val isAlreadySelectedExtra = currentExtras?.extras?.firstOrNull { it.code == selectedExtra.code }
            updateToNormalState {
                // DEPARTURE and RETURN set only their own flag and leave the others as they were;
                // no stored entry clears all three.
                when (isAlreadySelectedExtra?.extraTravelType) {

                    ExtraDirection.DEPARTURE -> {
                        copy(isDeparture = true)
                    }

                    ExtraDirection.BOTH -> {
                        copy(isDeparture = true, isArrival = true, isBoth = true)
                    }

                    ExtraDirection.RETURN -> {
                        copy(isArrival = true)
                    }

                    else -> {
                        copy(isDeparture = false, isArrival = false, isBoth = false)
                    }
                }
            }
        }
        // Runs after the restore so the extra's direction matches the restored flags.
        updateSelectedExtraType()
    }

    override fun onFinished(animated: Boolean) {
        super.onFinished(animated)
        // Leg visibility is computed first, and the next button is refreshed last so it reflects
        // the restored flags.
        refreshVisibilityFlags()
        loadSelectedJourney()
        refreshNextButton()
    }


    fun setAllDirections(isBoth: Boolean) {
        updateToNormalState {
            // One switch drives all three flags together, so turning it off also clears a single
            // leg.
            copy(isDeparture = isBoth, isArrival = isBoth, isBoth = isBoth)
        }
        updateSelectedExtraType()
        refreshNextButton()
    }

    fun selectStep(step: Int) {
        updateToNormalState {
            // Steps other than stepDeparture and stepReturn leave the state unchanged.
            when (step) {
                stepDeparture -> copy(isDeparture = !isDeparture)
                stepReturn -> copy(isArrival = !isArrival)
                else -> copy()
            }
        }
        // isBoth is derived in a separate pass from the flags as read after the toggle, and is
        // true only when both legs are on.
        withState { viewState ->
            updateToNormalState {
                copy(isBoth = bothSelected(viewState))
            }
        }
        updateSelectedExtraType()
        refreshNextButton()
    }

    fun onBackPressed() {
        navigateBack()
    }

    /**
     * If a direction is selected, updates the extras of every passenger with the selected extra: an existing entry
     * is removed when no direction is set or replaced when its direction changed, otherwise the extra is added.
     * Then launches the purchase and navigates back.
     */
    fun onContinue() {
        withState { state ->
            if (!state.isDeparture && !state.isBoth && !state.isArrival) {
                // With no leg chosen, nothing is written and the screen stays open.
                return@withState
            }

            updateToNormalState {
                copy(buyHandler = state.buyHandler.copy(
                    passengers = this.buyHandler.passengers.mapIndexed { index, passenger ->
                        val currentExtras = passenger.extras.toMutableList()
                        val existing = passenger.extras.firstOrNull { it.code == state.extra.code }

                        existing?.let { currentExtra ->
                            when {
                                // A null direction means every leg was deselected, so the stored
                                // extra is dropped.
                                state.extra.extraTravelType == null ->
                                    currentExtras.remove(currentExtra)

                                // An entry with the same direction is left as it is; only a
                                // changed direction is re-priced.
                                state.extra.extraTravelType != currentExtra.extraTravelType -> {
                                    currentExtras.remove(currentExtra)
                                    val updatedExtra = state.extra.copy(
                                        passengerType = passenger.type,
                                        price = formatExtraPrice(state, index),
                                        returnPrice = priceForJourney(state, index),
                                    )
                                    currentExtras.add(updatedExtra)
                                }
                            }
                        } ?: run {
                            // Passengers without the extra get it with their own passenger type
                            // and prices.
                            val newExtra = state.extra.copy(
                                passengerType = passenger.type,
                                price = formatExtraPrice(state, index),
                                returnPrice = priceForJourney(state, index)
                            )
                            currentExtras.add(newExtra)
                        }
                        passenger.copy(extras = currentExtras.toList())
                    }
                ))
            }
        }

        // Reads state again so the purchase sees the passenger list written just above. A seat
        // with none chosen yet opens the seat map of the train first.
        withState {
            // Collects the train links of each chosen leg: departure links when departure is on,
            // and return links when arrival is on.
            val links = (if (it.isDeparture) it.buyHandler.departureLinks else emptyList()) + (if (it.isArrival) it.buyHandler.returnLinks else emptyList())
            // An empty seat map counts as no seat chosen, since all is true for an empty
            // collection.
            if (it.extra.code == "SEAT" && links.isNotEmpty() && it.buyHandler.seatsSelectedByTrainCode.values.all { seats -> seats.isEmpty() }) {
                // Opens the seat map at the first link; the direction is DEPARTURE whenever
                // departure is on, else RETURN.
                return@withState navigate(ExtrasJourneyNavigator.ExtrasJourneyDestination.SeatSelectionDestination(SeatSelectionViewState(
                    it.buyHandler, it.buyHandler.seatsSelectedByTrainCode, links.first(), links, passengers = it.buyHandler.passengers,
                    type = if (it.isDeparture) SeatSelectionViewState.TripDirection.DEPARTURE else SeatSelectionViewState.TripDirection.RETURN,
                    isFromExtras = true, extrasState = it.extrasState
                )))
            }
            // Hands the updated purchase back as the result before closing the screen.
            setResult(it.buyHandler, 80085)
            navigateBack()
        }
    }

    /** The seats chosen on the seat map come back by train. */
    override fun observeActivityResult() {
        super.observeActivityResult()
        // The received map replaces the purchase's whole seat map rather than merging into it.
        onActivityResult(ExtrasSaleViewModel.REQUEST_CODE_SEAT_SELECTION) { result ->
            @Suppress("UNCHECKED_CAST")
            updateToNormalState { copy(buyHandler = buyHandler.copy(seatsSelectedByTrainCode = result.g() as Map<String, List<SeatSelection.SeatBean>>)) }
        }
    }

    companion object {
        /**
         * Step values passed to selectStep.
         */
        const val stepDeparture = 1
        const val stepReturn = 2
    }
}
