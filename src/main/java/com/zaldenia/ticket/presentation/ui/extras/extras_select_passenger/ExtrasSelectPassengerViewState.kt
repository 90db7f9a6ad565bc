/*
 * Holds, in vals, the state of the screen where passengers are picked for one extra: the extra and
 * its direction, the departure and return passenger lists, which legs are shown or selected, and
 * whether confirm is enabled. Every field has a default, so the state can be built with no
 * arguments.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger

import app.marker2.SerializableRecord
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.TravelExtras

data class ExtrasSelectPassengerViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val extra: Extra = Extra(),
    val isCountExtra: Boolean = false,
    val extras: TravelExtras = TravelExtras(),
    val showReturnPassengers: Boolean = true,
    val showDeparturePassengers: Boolean = true,
    val extraTravelType: Extra.ExtraDirection = Extra.ExtraDirection.DEPARTURE,
    val isConfirmEnabled: Boolean = false,
    val departureExtraPassenger: List<Passenger> = emptyList(),
    val returnExtraPassenger: List<Passenger> = emptyList(),
    val departureSelected: Boolean = false,
    val returnSelected: Boolean = false,
): SerializableRecord
