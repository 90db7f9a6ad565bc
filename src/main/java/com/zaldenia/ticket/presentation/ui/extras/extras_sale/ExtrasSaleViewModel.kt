/*
 * Drives a screen that adds one chosen extra to every passenger of a booking and, for the "SEAT"
 * code, lays out per-train sections and routes to seat selection. When the screen finishes
 * starting, onFinished sets leg visibility, derives the extra's direction from the
 * isDeparture/isArrival flags and, for seats, splits outbound and return links into seat-capable
 * or not. The seat branch alone fills linksWithSeatSelection, which selectTrain and
 * refreshSeatState read. A seat-selection result replaces the per-train seat map and rebuilds the
 * sections. refreshSeatState writes the extra onto passengers, then either returns the booking and
 * finishes or opens seat selection.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_sale

import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import app.booking.model.Passenger
import app.booking.model.SeatSelection
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtraJourneySection
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.text2.orDefault

class ExtrasSaleViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<ExtrasSaleViewState, ExtrasSaleNavigator.Destination>(sendAnalyticUseCase) {

    override val initialState = ExtrasSaleViewState()

    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    /**
     * Read only by shouldSendAnalytics to decide whether analytics are sent; starts false.
     */
    private var seatSelectionEnabled: Boolean = false


    /**
     * True when any extra in the list has the screen extra's code; an empty list gives false.
     */
    private fun isExtraLoaded(extras: List<Extra>, state: ExtrasSaleViewState): Boolean {
        return extras.any { extra -> extra.code == state.extra.code }
    }

    /**
     * Acts only for the "SEAT" code; any other extra leaves the state untouched. Sections come out
     * in link order, outbound links first, then return links.
     */
    private fun observeExtraSelection() = withState { state ->
        val extraCode = state.extra.code

        if (extraCode == "SEAT") {
            val seatEnabledLinks = arrayListOf<Link>()
            val seatDisabledLinks = arrayListOf<Link>()

            // The departure list is checked against outbound links and the arrival list against
            // return links; a missing extra or a null train list disables every link of that leg.
            val departureSeatExtra = state.travelExtras.departureExtras.find { it.code == extraCode }
            val arrivalSeatExtra = state.travelExtras.arrivalExtras.find { it.code == extraCode }

            state.buyHandler.departureLinks.forEach { link ->
                if (departureSeatExtra?.availabilityOnTrains?.contains(link.trainCode) == true) {
                    seatEnabledLinks.add(link)
                } else {
                    seatDisabledLinks.add(link)
                }
            }

            state.buyHandler.returnLinks.forEach { link ->
                if (arrivalSeatExtra?.availabilityOnTrains?.contains(link.trainCode) == true) {
                    seatEnabledLinks.add(link)
                } else {
                    seatDisabledLinks.add(link)
                }
            }

            // Disabled links always get a section, but an enabled link gets one only when seats
            // are already picked for its train. Example: outbound trains A and B are both
            // seat-capable and only A has seats, so the outward sections hold just A, because
            // mapNotNull drops B.
            val disabledSeatItems = buildUnselectedExtras(seatDisabledLinks)
            val enabledSeatItems = buildSeatExtras(seatEnabledLinks, state.buyHandler.seatsSelectedByTrainCode)

            // Sections are matched by train code, so links sharing a train code all take the first
            // matching section.
            val allExtras = state.buyHandler.departureLinks.mapNotNull { link ->
                val enabledSeatItem = if (seatEnabledLinks.contains(link)) {
                    enabledSeatItems.firstOrNull {
                        it.trainCode == link.trainCode
                    }
                } else {
                    disabledSeatItems.firstOrNull { it.trainCode == link.trainCode }
                }

                enabledSeatItem

            }.toMutableList().apply {
                addAll(state.buyHandler.returnLinks.mapNotNull{ link ->
                    if (seatEnabledLinks.contains(link)) {
                        enabledSeatItems.firstOrNull {
                            it.trainCode == link.trainCode
                        }
                    } else {
                        disabledSeatItems.firstOrNull { it.trainCode == link.trainCode }
                    }
                })
            }

            // Sections are split again by which leg's links contain their train code; a train code
            // present in both legs lands in both lists.
            updateToNormalState {
                val departuresExtras = allExtras.filter {
                    state.buyHandler.departureLinks.find { link -> link.trainCode == it.trainCode } != null
                }

                val returnExtras = allExtras.filter {
                    state.buyHandler.returnLinks.find { link -> link.trainCode == it.trainCode } != null
                }

                // isSeatSelectionEnabled reflects seat-capable links, not whether any seat has been chosen.
                copy(outwardJourneySections = departuresExtras.toMutableList(), returnJourneySections = returnExtras.toMutableList(), linksWithSeatSelection = seatEnabledLinks, isSeatSelectionEnabled = seatEnabledLinks.isNotEmpty())
            }
        }
    }

    /**
     * For each seat-capable link whose seat list is non-empty, groups the distinct seat codes by
     * car number, keeping cars in order of first appearance. Example: seats 12A and 12B in car 3,
     * then 1 in car 5, give {3: [12A, 12B], 5: [1]}. Links with no seats are left out.
     */
    private fun buildSeatExtras(
        seatEnabledLinks : List<Link>,
        seatSelectionPerLinks : Map<String, List<SeatSelection.SeatBean>>
    ): List<ExtraJourneySection> {

        val nonEmptySeatSelectedForLinks = seatEnabledLinks.filter {
            seatSelectionPerLinks[it.trainCode].isNullOrEmpty().not()
        }

        return nonEmptySeatSelectedForLinks.map { link ->
            // selected seat codes of this train, grouped by car number
            val seatsByCar = LinkedHashMap<Int, MutableList<String>>()
            // distinct drops repeated seats by equality; a seat with a null car is skipped, and
            // one with a car but a null code still creates that car's entry.
            seatSelectionPerLinks[link.trainCode]?.distinct()?.forEach { seat ->
                seat.seatCar?.toInt()?.let { car ->
                    val carSeats = seatsByCar[car] ?: mutableListOf()
                    seat.seatCode?.let { carSeats.add(it) }
                    seatsByCar[car] = carSeats
                }
            }

            ExtraJourneySection(
                link.trainCode,
                link.destinationStationName.orDefault(),
                link.originStationName.orDefault(),
                checked = true,
                isEnabled = true,
                data = seatsByCar.toMap(),
                menuAvailabilityControl = MenuAvailabilityControl.getDefault()
            )
        }.toMutableList()
    }

    /**
     * Builds one disabled section per link, carrying the link's trip direction and no data map.
     */
    private fun buildUnselectedExtras(unseatedEnabledExtras : List<Link>) : List<ExtraJourneySection> {
        return unseatedEnabledExtras.map { link ->
            ExtraJourneySection(
                link.trainCode,
                link.destinationStationName.orDefault(),
                link.originStationName.orDefault(),
                isEnabled = false,
                tripDirection = link.tripDirection,
                menuAvailabilityControl = MenuAvailabilityControl.getDefault()
            )
        }.toMutableList()
    }

    /**
     * Prices are positional: the index-th extra carrying the code. An out-of-range index or an
     * unparsable price gives 0. Example: two entries priced "4.5" and "x": index 0 gives 4.5,
     * index 1 gives 0.0, index 2 gives 0.0.
     */
    private fun getExtraPrice( extras : List<Extra>, index : Int, code : String): Float {
        val tripExtras = extras.filter { it.code == code }

        return if (index < 0  || index > tripExtras.lastIndex) {
            0F
        } else {
            tripExtras[index].price.toFloatOrNull()
                ?: 0F
        }
    }

    /**
     * The passenger index picks from the departure list; the Float becomes text such as "4.5".
     */
    private fun getExtraPriceText(state: ExtrasSaleViewState, index: Int): String {
        return getExtraPrice(
            state.travelExtras.departureExtras,
            index,
            state.extra.code).toString()
    }

    /**
     * A return price exists only when the direction is BOTH; any other direction gives null.
     */
    private fun getReturnExtraPrice(state: ExtrasSaleViewState, index: Int): String? {
        return if (state.extra.extraTravelType == Extra.ExtraDirection.BOTH)
            getExtraPrice(
                state.travelExtras.arrivalExtras,
                index,
                state.extra.code).toString()
        else null
    }

    /**
     * Both flags give BOTH, a single flag gives that leg, neither gives null. refreshSeatState
     * reads this direction for pricing and for deciding whether to replace a passenger's extra.
     */
    private fun observeStepType() = withState {
        updateToNormalState {
            if (isDeparture && isArrival) {
                copy(extra = extra.copy(extraTravelType = Extra.ExtraDirection.BOTH))
            } else if (isDeparture) {
                copy(extra = extra.copy(extraTravelType = Extra.ExtraDirection.DEPARTURE))
            } else if (isArrival) {
                copy(extra = extra.copy(extraTravelType = Extra.ExtraDirection.RETURN))
            } else {
                copy(extra = extra.copy(extraTravelType = null))
            }
        }
    }

    /**
     * Each flag is whether the screen's extra appears in that leg's list.
     */
    private fun observeLoadedFlags() = withState {
        updateToNormalState {
            copy(
                departureVisibility = isExtraLoaded(this.travelExtras.departureExtras, this),
                arrivalVisibility = isExtraLoaded(this.travelExtras.arrivalExtras, this)
            )
        }
    }

    /**
     * Runs all three setup steps on every call, whatever isFirst is.
     */
    override fun onFinished(isFirst: Boolean) {
        super.onFinished(isFirst)

        observeLoadedFlags()
        observeStepType()

        observeExtraSelection()
    }

    /**
     * Only trains in linksWithSeatSelection can open seat selection; an unknown code does nothing.
     * The next screen gets just this one link and the current seat map.
     */
    fun selectTrain(trainCode : String) = withState {
        val selectedLink = it.linksWithSeatSelection.firstOrNull { link ->
            link.trainCode == trainCode
        } ?: return@withState

        // A link whose trip direction is null or not departure opens as RETURN.
        val seatSelectionviewState = SeatSelectionViewState(
            it.buyHandler,
            it.buyHandler.seatsSelectedByTrainCode,
            selectedLink,
            listOf(selectedLink),
            passengers = it.buyHandler.passengers,
            type = if (selectedLink.tripDirection?.isDeparture == true) SeatSelectionViewState.TripDirection.DEPARTURE else SeatSelectionViewState.TripDirection.RETURN,
            isFromExtras = true,
            extrasState = it.extrasState
        )

         navigate(ExtrasSaleNavigator.Destination.SeatSelectionDestination(
             seatSelectionviewState
         ))
    }

    override fun observeActivityResult() {
        super.observeActivityResult()

        // The result is cast without checking to a map from train code to seats and replaces the
        // old map wholesale; sections are then rebuilt from it.
        onActivityResult(REQUEST_CODE_SEAT_SELECTION) {
            val seats = it.g() as Map<String, List<SeatSelection.SeatBean>>
            updateToNormalState {
                copy(buyHandler = buyHandler.copy(seatsSelectedByTrainCode = seats))
            }
            observeExtraSelection()
        }
    }

    fun close() {
        finish()
    }

    /**
     * First writes the extra onto every passenger, then decides whether to close with a result or
     * open seat selection.
     */
    fun refreshSeatState() {

        withState { extrasState ->
            updateToNormalState {
                copy(
                    buyHandler = extrasState.buyHandler.copy(
                        passengers = buyHandler.passengers.mapIndexed { index, passenger ->
                            val clonedExtras = ArrayList(passenger.extras)
                            // No extra with this code: add a copy priced by passenger index. One
                            // with a different direction: replace it. Same direction: keep it.
                            // Example: passenger 1 holds the extra as DEPARTURE and the screen
                            // direction is BOTH, so it is replaced with the index-1 prices and a
                            // return price.
                            passenger.extras.find { it.code == extrasState.extra.code }.let {
                                if (it == null) {
                                    clonedExtras.add(
                                        extrasState.extra.copy(
                                            passengerType = passenger.type,
                                            price = getExtraPriceText(extrasState, index),
                                            returnPrice = getReturnExtraPrice(extrasState, index)
                                        )
                                    )
                                } else {
                                    if (extrasState.extra.extraTravelType != it.extraTravelType) {
                                        clonedExtras.remove(it)
                                        clonedExtras.add(
                                            extrasState.extra.copy(
                                                passengerType = passenger.type,
                                                price = getExtraPriceText(extrasState, index),
                                                returnPrice = getReturnExtraPrice(
                                                    extrasState,
                                                    index
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            // Babies end up with no extras at all, including any they already had.
                            passenger.copy(
                                extras = if (passenger.type == Passenger.Type.BABY) listOf() else clonedExtras.toList()
                            )
                        }
                    )
                )
            }
        }

        withState { state ->
            if (state.extra.code == "SEAT") {
                val seatSelectedByLink = state.buyHandler.seatsSelectedByTrainCode

                // Going straight on happens once a train of the map lists seats chosen. An empty
                // map, or one with no seat, opens seat selection at the first seat-capable link.
                if (seatSelectedByLink.isNotEmpty() && seatSelectedByLink.any { it.value.isNotEmpty() }) {
                    // Hands the updated booking back as the result and closes the screen.
                    setResult(state.buyHandler, 80085)
                    finish()
                } else {
                    // With no seat-capable link nothing happens and the screen stays open.
                    val link = state.linksWithSeatSelection.firstOrNull() ?: return@withState
                    // Unlike selectTrain, this passes every seat-capable link, starting at the
                    // first.
                    val seatSelectionviewState = SeatSelectionViewState(
                        state.buyHandler,
                        state.buyHandler.seatsSelectedByTrainCode,
                        link,
                        state.linksWithSeatSelection,
                        passengers = state.buyHandler.passengers,
                        type = if (link.tripDirection?.isDeparture == true) SeatSelectionViewState.TripDirection.DEPARTURE else SeatSelectionViewState.TripDirection.RETURN,
                        isFromExtras = true,
                        extrasState = state.extrasState
                    )

                    navigate(ExtrasSaleNavigator.Destination.SeatSelectionDestination(
                        seatSelectionviewState
                    ))
                }
            } else {
                // Extras other than seats always return the booking and close.
                setResult(state.buyHandler, 80085)
                finish()
            }
        }
    }

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    override fun shouldSendAnalytics(): Boolean = seatSelectionEnabled

    companion object {
        /**
         * Key that observeActivityResult matches to recognise the seat map coming back.
         */
        const val REQUEST_CODE_SEAT_SELECTION = 70823
    }
}
