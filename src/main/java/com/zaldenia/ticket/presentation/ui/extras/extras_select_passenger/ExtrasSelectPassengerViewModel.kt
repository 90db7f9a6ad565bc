/*
 * Lets the user attach one chosen extra, held in the state as extra, to passengers on the
 * departure and return legs of a booking. refreshExtras turns the previous departure and arrival
 * extras into per-passenger candidate lists and sets the selected flags. selectExtraType merges
 * those candidates into buyHandler.passengers or strips them out, while addExtraToPassenger and
 * removeExtraFromPassenger change one passenger at a time. Each public method that changes
 * passengers then runs a second state update that recomputes isConfirmEnabled from hasExtraOfType.
 * onConfirmDatesClicked hands buyHandler back through setResult.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger

import app.booking.model.Extra
import app.booking.model.Passenger
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class ExtrasSelectPassengerViewModel constructor(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<ExtrasSelectPassengerViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    override fun shouldSendAnalytics(): Boolean = false

    override fun setupToolbar() {

    }

    /**
     * Keeps only the previous extras whose code matches state.extra, in their original order. Each
     * one becomes currentExtra on a copy of the passenger at that index in buyHandler.passengers.
     * For example, extras [A:X, B:Y, C:X] with selected code X give [A, C], which are paired with
     * passengers 0 and 1.
     */
    private fun buildPassengersWithExtras(previousExtras: List<Extra>) = withState { state ->
        // Pairs each extra with the selected code with the passenger at the same position.
        return@withState buildList(10) {
            previousExtras.map {
                if (state.extra.code == it.code) {
                    add(it)
                }
            }
        }.mapIndexed { index, extra ->
            val passenger = state.buyHandler.passengers[index]
            val updated = passenger.copy(
                currentExtra = extra
            )
            return@mapIndexed updated
        }
    }

    private fun reloadData() = refreshExtras()

    /**
     * Both refresh and reloadData end in refreshExtras.
     */
    fun refresh() {
        reloadData()
    }

    /**
     * Passes the current buyHandler to setResult with the constant shown, then rebuilds the flags
     * and candidate lists.
     */
    fun onConfirmDatesClicked() {
        withState { state ->
            setResult(state.buyHandler, 80085)
            reloadData()
        }
    }

    /**
     * The base class handling runs first, and the candidate lists and flags are rebuilt after it.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        refreshExtras()
    }

    /**
     * Recomputes both selected flags and isConfirmEnabled from the extras already on the
     * passengers. It also rebuilds the candidate lists from state.extras, with arrival extras
     * feeding the return list.
     */
    private fun refreshExtras() = withState { state ->
        updateToNormalState {
            copy(
                departureSelected = hasExtraOfType(Extra.ExtraDirection.DEPARTURE),
                returnSelected = hasExtraOfType(Extra.ExtraDirection.RETURN),
                isConfirmEnabled = hasExtraOfType(Extra.ExtraDirection.DEPARTURE)
                        || hasExtraOfType(Extra.ExtraDirection.RETURN),
                departureExtraPassenger = buildPassengersWithExtras(state.extras.departureExtras),
                returnExtraPassenger = buildPassengersWithExtras(state.extras.arrivalExtras),
            )
        }
    }

    /**
     * Returns a copy of every passenger with all extras removed that share the given extra's code
     * and leg. Other codes and the other leg are kept, and the passenger order is unchanged.
     */
    private fun removeMatchingExtras(
        passengers: List<Passenger>,
        extra: Extra,
        travelType: Extra.ExtraDirection
    ): List<Passenger> {
        return passengers.map { passenger ->
            passenger.extras.run {
                toMutableList().apply {
                    removeIf { v -> v.code == extra.code && v.extraTravelType == travelType }
                }.let { passenger.copy(extras = it) }
            }
        }
    }

    /**
     * Matching departure extras are removed whatever selected is, so only the flag differs between
     * true and false. isConfirmEnabled is recomputed in a separate update after the passenger
     * change.
     */
    fun updateDepartureSelection(selected: Boolean) {
        updateToNormalState {
            copy(
                buyHandler = this.buyHandler.copy(
                    passengers = removeMatchingExtras(
                        this.buyHandler.passengers,
                        this.extra,
                        Extra.ExtraDirection.DEPARTURE
                    )
                ),
                departureSelected = selected
            )
        }

        updateToNormalState {
            copy(
                isConfirmEnabled = hasExtraOfType(Extra.ExtraDirection.DEPARTURE)
                        || hasExtraOfType(Extra.ExtraDirection.RETURN)
            )
        }
    }

    /**
     * Same steps as updateDepartureSelection, applied to the return leg.
     */
    fun updateReturnSelection(selected: Boolean) {
        updateToNormalState {
            copy(
                buyHandler = this.buyHandler.copy(
                    passengers = removeMatchingExtras(
                        this.buyHandler.passengers,
                        this.extra,
                        Extra.ExtraDirection.RETURN
                    )
                ),
                returnSelected = selected
            )
        }

        updateToNormalState {
            copy(
                isConfirmEnabled = hasExtraOfType(Extra.ExtraDirection.DEPARTURE)
                        || hasExtraOfType(Extra.ExtraDirection.RETURN)
            )
        }
    }

    /**
     * True when at least one passenger holds an extra with the current code on the given leg. Each
     * passenger maps to its last matching extra or null, and mapNotNull drops the nulls. For
     * example, passengers holding [X on DEPARTURE] and [] give true for DEPARTURE and false for
     * RETURN. The result leaves the withState block through response.
     */
    private fun hasExtraOfType(travelType: Extra.ExtraDirection): Boolean {
        var response = false
        withState { state ->
            response = state.buyHandler.passengers.mapNotNull { passenger ->
                passenger.extras.map {
                    if (it.code == state.extra.code && it.extraTravelType == travelType) {
                        it
                    } else {
                        null
                    }
                }.filterNotNull().lastOrNull()
            }.isNotEmpty()
        }
        return response
    }

    /**
     * Selecting merges that leg's precomputed candidate list, read from the state captured by
     * withState, into the passengers. Deselecting strips every matching extra on that leg from all
     * passengers.
     */
    fun selectExtraType(
        selected: Boolean,
        extraTravelType: Extra.ExtraDirection
    ) {
        withState { state ->
            updateToNormalState {
                copy(
                    buyHandler = this.buyHandler.copy(
                        passengers =
                            if (selected) {
                                if (extraTravelType == Extra.ExtraDirection.DEPARTURE) {
                                    mergeExtrasIntoPassengers(state.departureExtraPassenger, extraTravelType)
                                } else {
                                    mergeExtrasIntoPassengers(state.returnExtraPassenger, extraTravelType)
                                }
                            } else {
                                removeMatchingExtras(
                                    this.buyHandler.passengers,
                                    this.extra,
                                    extraTravelType
                                )
                            }
                    )
                )
            }
        }

        updateToNormalState {
            copy(
                isConfirmEnabled = hasExtraOfType(Extra.ExtraDirection.DEPARTURE)
                        || hasExtraOfType(Extra.ExtraDirection.RETURN)
            )
        }
    }

    /**
     * Builds a new list in the order of buyHandler.passengers and matches each entry against
     * newPassengers by passengerId. Passengers without a match are kept as they are.
     */
    private fun mergeExtrasIntoPassengers(
        newPassengers: List<Passenger>,
        extraTravelType: Extra.ExtraDirection
    ) = withState { state ->
        /*
        Tenemos dos listas:
        - Pasajeros viejos.
        - Pasajeros nuevos.

        Debemos recorrer la primera comprobar si tiene 'oldAncillaries'
         */
        val buffer = mutableListOf<Passenger>()
        state.buyHandler.passengers.forEach { uiPassenger ->

            val newVersion: Passenger? = newPassengers.firstOrNull { o ->
                o.passengerId == uiPassenger.passengerId
            }

            if (newVersion != null) {
                // Blocks the add when the candidate has an old ancillary inherited from the
                // purchase that either has the selected extra's name, ignoring case, or lists its
                // code as incompatible. Because && binds tighter than ||, both branches require
                // inheritedFromPurchase to be true.
                val hasOldAncillary = newVersion.oldAncillaries.any {
                    it.name.lowercase() == state.extra.name.lowercase() && it.inheritedFromPurchase == true
                            || it.incompatibleExtras.any { code -> code == state.extra.code && it.inheritedFromPurchase == true }
                }

                // Also blocks the add when an extra already held on the same leg lists the
                // selected code as incompatible.
                val otherExtraFree = !uiPassenger.extras.any { extra ->
                    extra.incompatibleExtras.contains(state.extra.code) && extra.extraTravelType == extraTravelType
                }


                // Keeps a second copy of the same extra off the same leg.
                val sameExtraFree = !uiPassenger.extras.any { extra ->
                    extra.code == state.extra.code && extra.extraTravelType == extraTravelType
                }


                if (otherExtraFree && sameExtraFree && !hasOldAncillary) {
                    val newList = uiPassenger.extras.toMutableList().apply {
                        // The added extra is the selected one, priced from the candidate's
                        // currentExtra and tagged with this passenger's type and the leg.
                        val extra = state.extra.copy(
                            price = newVersion.currentExtra.price,
                            passengerType = uiPassenger.type,
                            extraTravelType = extraTravelType
                        )
                        add(extra)
                    }
                    val new = uiPassenger.copy(extras = newList)
                    buffer.add(new)
                } else {
                    buffer.add(uiPassenger)
                }

            } else {
                buffer.add(uiPassenger)
            }
        }

        return@withState buffer
    }

    /**
     * Appends a copy of the given extra, tagged with the passenger's type and the leg, to every
     * passenger whose passengerId matches. Unlike mergeExtrasIntoPassengers, it does not check for
     * duplicates or incompatible extras.
     */
    fun addExtraToPassenger(
        passenger: Passenger,
        extraTravelType: Extra.ExtraDirection,
        extra: Extra
    ) {
        updateToNormalState {
            copy(
                buyHandler = this.buyHandler.copy(
                    passengers = this.buyHandler.passengers.map { current ->
                        if (current.passengerId == passenger.passengerId) {
                            val extras = mutableListOf<Extra>()
                            extras.addAll(current.extras)
                            extras.add(
                                extra.copy(
                                    passengerType = passenger.type,
                                    extraTravelType = extraTravelType
                                )
                            )
                            current.copy(extras = extras)
                        } else {
                            current
                        }
                    }
                )
            )
        }

        updateToNormalState {
            copy(
                isConfirmEnabled = hasExtraOfType(Extra.ExtraDirection.DEPARTURE)
                        || hasExtraOfType(Extra.ExtraDirection.RETURN)
            )
        }
    }

    /**
     * Removes only the first extra with the selected code on the given leg, while
     * removeMatchingExtras drops all of them. A passenger with no match is copied unchanged.
     */
    fun removeExtraFromPassenger(
        passenger: Passenger,
        extraTravelType: Extra.ExtraDirection
    ) {
        updateToNormalState {
            copy(
                buyHandler = this.buyHandler.copy(
                    passengers = this.buyHandler.passengers.map { current ->
                        if (current.passengerId == passenger.passengerId) {
                            val extras = ArrayList<Extra>()
                            extras.addAll(current.extras)
                            val index = extras.indexOfFirst { extra ->
                                extra.code == this.extra.code && extra.extraTravelType == extraTravelType
                            }
                            if (index >= 0) extras.removeAt(index)
                            current.copy(extras = extras)
                        } else {
                            current
                        }
                    }
                )
            )
        }

        updateToNormalState {
            copy(
                isConfirmEnabled = hasExtraOfType(Extra.ExtraDirection.DEPARTURE)
                        || hasExtraOfType(Extra.ExtraDirection.RETURN)
            )
        }
    }

    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    /**
     * Every field takes the default of ExtrasSelectPassengerViewState.
     */
    override val initialState: ExtrasSelectPassengerViewState = ExtrasSelectPassengerViewState(

    )

}
