/*
 * Drives a cart screen that removes extras from a booking. selectExtra strips an extra, or narrows
 * it to one direction, on one passenger or on every passenger. It subtracts the extra's price from
 * the booking totals and marks the state as changed. It then rebuilds a flat per-passenger list of
 * ancillaries and the per-link groupings the view shows. enablePropagation returns the edited
 * booking as the screen result only when a change was marked, then closes, and onFinished regroups
 * the extras from the current booking.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.Passenger
import app.booking.model.SeatSelection
import app.navigation.NavigatorAdapter
import app.text2.IndexFormatter
import app.text2.parseCommaFloat
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class ShoppingCarViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<ShoppingCarViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    private var propagating: Boolean = false
    override val initialState: ShoppingCarViewState = ShoppingCarViewState()

    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    override fun getDefaultToolbarState(): ToolbarState.ShoppingCarTabBar = ToolbarState.ShoppingCarTabBar()
    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(false)

    override fun shouldSendAnalytics(): Boolean {
        return propagating
    }

    override fun setupToolbar() {
        // No toolbar logic for this view state
    }

    companion object {
        const val ZERO_PRICE = 0f

        const val INITIAL_MODE = 1
    }

    /**
     * Keeps the seat selections per train code unless the removed extra is a seat extra; in that
     * case all seat selections are dropped, not only one passenger's.
     */
    private fun filterExtras(selectedExtra: Extra, extras: Map<String, List<SeatSelection.SeatBean>>): Map<String, List<SeatSelection.SeatBean>> {
        return if (selectedExtra.code != "SEAT") extras else emptyMap()
    }

    /**
     * Edits only the passenger equal to specificPassenger and copies the others through unchanged.
     * Returns the new passenger list and the price to subtract.
     */
    private fun updateSpecificSection(
        buyHandler: BuyTicket,
        selectedExtra: Extra,
        specificPassenger: Passenger,
        selectedTrainValue: String? = null
    ): Pair<List<Passenger>, Float> {
        var differenceValue = 0f
        val updatedPassengers = mutableListOf<Passenger>()

        buyHandler.passengers.forEach { passenger ->
            var updatedPassenger = passenger

            if (passenger == specificPassenger) {
                val updatedExtras = passenger.extras.toMutableList()

                // Matches on code, direction and train value together, and only the first match is
                // touched. With the default null train value, only extras whose
                // selectedOnTrainValue is null match.
                val passengerExtra = passenger.extras.find {
                    it.code == selectedExtra.code &&
                            it.extraTravelType == selectedExtra.extraTravelType &&
                            it.selectedOnTrainValue == selectedTrainValue
                }

                if (passengerExtra != null) {
                    // A missing or unparseable price adds nothing, so the totals are left as they
                    // were.
                    passengerExtra.priceValue?.toFloatOrNull()?.let { differenceValue += it }

                    when {
                        // A BOTH extra removed from one direction is kept for the other: removing
                        // DEPARTURE leaves a RETURN copy, and vice versa. Any other combination
                        // removes the extra outright.
                        passengerExtra.extraTravelType == Extra.ExtraDirection.BOTH &&
                                selectedExtra.extraTravelType == Extra.ExtraDirection.DEPARTURE -> {
                            updatedExtras.remove(passengerExtra)
                            updatedExtras.add(passengerExtra.copy(extraTravelType = Extra.ExtraDirection.RETURN))
                        }

                        passengerExtra.extraTravelType == Extra.ExtraDirection.BOTH &&
                                selectedExtra.extraTravelType == Extra.ExtraDirection.RETURN -> {
                            updatedExtras.remove(passengerExtra)
                            updatedExtras.add(passengerExtra.copy(extraTravelType = Extra.ExtraDirection.DEPARTURE))
                        }

                        else -> {
                            updatedExtras.remove(passengerExtra)
                        }
                    }
                }

                // Update the passenger with the modified extras
                updatedPassenger = updatedPassenger.copy(extras = updatedExtras)
            }

            updatedPassengers.add(updatedPassenger)
        }

        return Pair(updatedPassengers, differenceValue)
    }

    /**
     * Applies the same narrowing as updateSpecificSection, but across every passenger. It matches
     * the first extra with the same code, whatever its direction or train. Prices add up across
     * passengers: two passengers each holding a matching extra priced "10" give a difference of
     * 20.
     */
    private fun updateSectionsWithExtra(
        buyHandler: BuyTicket,
        selectedExtra: Extra
    ): Pair<List<Passenger>, Float> {
        var differenceValue = ZERO_PRICE

        val updatedPassengers = buyHandler.passengers.map { passenger ->
            val updatedExtras = passenger.extras.toMutableList()

            val passengerExtra = passenger.extras.find { it.code == selectedExtra.code }

            passengerExtra?.let { existingExtra ->
                existingExtra.priceValue?.toFloatOrNull()?.let { differenceValue += it }

                when {
                    existingExtra.extraTravelType == Extra.ExtraDirection.BOTH && selectedExtra.extraTravelType == Extra.ExtraDirection.DEPARTURE -> {
                        updatedExtras.remove(existingExtra)
                        updatedExtras.add(existingExtra.copy(extraTravelType = Extra.ExtraDirection.RETURN))
                    }

                    existingExtra.extraTravelType == Extra.ExtraDirection.BOTH && selectedExtra.extraTravelType == Extra.ExtraDirection.RETURN -> {
                        updatedExtras.remove(existingExtra)
                        updatedExtras.add(existingExtra.copy(extraTravelType = Extra.ExtraDirection.DEPARTURE))
                    }

                    else -> {
                        updatedExtras.remove(existingExtra)
                    }
                }
            }

            // Create a copy of the Passenger with the updated extras
            passenger.copy(extras = updatedExtras)
        }

        return Pair(updatedPassengers, differenceValue)
    }

    /**
     * For each link, collects each passenger's extras whose selectedOnTrainValue equals the link's
     * trainCode, skipping code "998". Links with no matching extra do not appear in the result.
     */
    private fun groupExtrasByJourney(
        links: List<Link>,
        passengers: List<Passenger>
    ): List<Pair<Link, Map<Passenger, List<Extra>>>> {
        val resultMap = mutableMapOf<Link, MutableMap<Passenger, MutableList<Extra>>>()

        for (link in links) {
            for (passenger in passengers) {
                for (extra in passenger.extras) {
                    if (extra.code == "998") {
                        continue
                    }
                    if (extra.selectedOnTrainValue == link.trainCode) {
                        resultMap
                            .getOrPut(link) { mutableMapOf() }
                            .getOrPut(passenger) { mutableListOf() }
                            .add(extra)
                    }
                }
            }
        }

        // Orders the links by their destinationStationTime.
        return resultMap.toSortedMap(compareBy { it.destinationStationTime }).toList()
    }

    /**
     * Works in two passes: the first removes the extra and adjusts prices, and the second derives
     * oldAncillaries and the journey groupings from the passengers.
     */
    fun selectExtra(extra: Extra, specificPassenger: Passenger? = null, selectedTrainValue: String? = null) {
        withState {
            // Passing a passenger limits the change to that passenger. Without one, the matching
            // extra of that code is affected on every passenger.
            val result = specificPassenger?.let { passenger ->
                updateSpecificSection(it.buyHandler, extra, passenger, selectedTrainValue)
            } ?: updateSectionsWithExtra(it.buyHandler, extra)

            updateToNormalState {
                // totalPrice drops by the summed price, so 100 minus 12.5 gives 87.5, and a null
                // total stays null. totalPriceAncillaries is parsed with parseCommaFloat, reduced
                // the same way and written back with toString; the old string is kept if parsing
                // yields null. propagateChanges set to true lets enablePropagation return the
                // result.
                copy(
                    buyHandler = buyHandler.copy(
                        passengers = result.first,
                        totalPrice = buyHandler.totalPrice?.minus(result.second),
                        seatsSelectedByTrainCode = filterExtras(extra, it.buyHandler.seatsSelectedByTrainCode).toMutableMap(),
                        changeDataPrice = buyHandler.changeDataPrice?.let { change ->
                            change.copy(
                                totalPriceAncillaries = change.totalPriceAncillaries?.parseCommaFloat()?.minus(result.second)?.toString() ?: change.totalPriceAncillaries
                            )
                        }
                    ),
                    propagateChanges = true
                )
            }
        }

        withState {
            updateToNormalState {
                val allExtrasWithPassengerIndex = mutableListOf<Extra>()

                // Tags each extra with the formatted passenger index. A BOTH extra becomes two
                // entries, one DEPARTURE and one RETURN, so oldAncillaries holds one entry per
                // direction.
                buyHandler.passengers.forEachIndexed { index, passenger ->
                    passenger.extras.forEach { extra ->
                        if (extra.extraTravelType == Extra.ExtraDirection.BOTH) {
                            allExtrasWithPassengerIndex.add(
                                extra.copy(
                                    passengerNumber = IndexFormatter.format(index).toString(),
                                    extraTravelType = Extra.ExtraDirection.DEPARTURE
                                )
                            )

                            allExtrasWithPassengerIndex.add(
                                extra.copy(
                                    passengerNumber = IndexFormatter.format(index).toString(),
                                    extraTravelType = Extra.ExtraDirection.RETURN
                                )
                            )
                        } else {
                            allExtrasWithPassengerIndex.add(
                                extra.copy(passengerNumber = IndexFormatter.format(index).toString())
                            )
                        }
                    }
                }

                // Recomputes both groupings from the passengers held in the state given to this
                // update.
                copy(
                    buyHandler = buyHandler.copy(
                        oldAncillaries = allExtrasWithPassengerIndex
                    ),
                    departureJourneySectionsWithExtras = groupExtrasByJourney(
                        buyHandler.departureLinks,
                        buyHandler.passengers
                    ),
                    returnJourneySectionsWithExtras = groupExtrasByJourney(
                        buyHandler.returnLinks,
                        buyHandler.passengers
                    )
                )
            }
        }

    }

    fun enablePropagation() {
        withState {
            // Propagation happens only after a selection has changed the basket. The screen
            // closes either way.
            if(it.propagateChanges) {
                // Passes the whole edited booking as the result, with INITIAL_MODE as the mode
                // value.
                setResult(it.buyHandler, INITIAL_MODE)
            }
        }
        finish()
    }

    /**
     * After the base handling, rebuilds both journey groupings from the booking currently held, so
     * the view matches the passengers' extras.
     */
    override fun onFinished(result: Boolean) {
        super.onFinished(result)

        withState {
            updateToNormalState {
                copy(
                    departureJourneySectionsWithExtras = groupExtrasByJourney(
                        it.buyHandler.departureLinks,
                        it.buyHandler.passengers
                    ),
                    returnJourneySectionsWithExtras = groupExtrasByJourney(
                        it.buyHandler.returnLinks,
                        it.buyHandler.passengers
                    )
                )
            }
        }
    }
}
