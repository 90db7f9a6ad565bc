/*
 * Adapts the extras list adapter, view state and booking to the names the extras screen uses, and
 * works out from the loaded extras which trains in each direction sell menus. ExtrasInfo takes the
 * departure and arrival extras from the view state and groups the menu extras by train each time a
 * train list is read. The Extra builder turns a flag and a train list into the model's list of
 * trains.
 */
package com.zaldenia.ticket.presentation.ui.extras

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Passenger
import app.contracts.ViewCallbacks
import app.ticket.model.ExtrasMode

// The extras list's adapter, state and booking under the names the extras screen uses.

/** The list adapter in the form the screen builds it: a row opens its extra, its action takes it off. */
internal fun ExtrasAdapter(
    lastChecked: MutableList<Extra>,
    onExtrasChanged: (Extra) -> Unit,
    onPriceChanged: (Extra) -> Unit,
    accessibilityManager: ViewCallbacks
) = ExtrasAdapter(
    listItems = lastChecked,
    onContentClick = onExtrasChanged,
    onActionClick = onPriceChanged,
    accessibilityManager = accessibilityManager
)

/** The extras the passengers already hold, which mark rows selected. */
internal var ExtrasAdapter.oldExtras: List<Extra>
    get() = extrasSelected
    set(value) { extrasSelected = value }

/** The outbound extras' prices. */
internal var ExtrasAdapter.passengersExtrasNumber: List<Extra>
    get() = departureExtrasPrices
    set(value) { departureExtrasPrices = value }

/** The return extras' prices. */
internal var ExtrasAdapter.passengersTypes: List<Extra>
    get() = arrivalExtrasPrices
    set(value) { arrivalExtrasPrices = value }

/**
 * Setting the passengers writes the adapter's passengers field, and submitting a list goes to
 * replaceListItems.
 */
internal fun ExtrasAdapter.setPassengers(items: List<Passenger>) { passengers = items }

internal fun ExtrasAdapter.submitList(items: List<Extra>) = replaceListItems(items)

/** A train of one direction and whether a menu or a premium menu is sold on it. */
internal class ExtrasTrain(val trainNumber: String?, val hasMenu: Boolean, val hasMenuPremium: Boolean)

/** The travel extras read by direction: prices per direction and the trains that sell menus. */
internal class ExtrasInfo(val extrasByPassenger: List<Extra>, val passengerTypes: List<Extra>) {
    // Both lists are recomputed on every read. extrasByPassenger holds the departure extras and
    // passengerTypes holds the arrival ones.
    val outboundTrains get() = menuTrains(extrasByPassenger)
    val returnTrains get() = menuTrains(passengerTypes)

    // Example: menu A, not premium, on trains 101 and 102, and menu B, premium, on 102 give the
    // pairs (101, false), (102, false) and (102, true). These group to ExtrasTrain(101, true,
    // false) and ExtrasTrain(102, true, true). Trains keep the order in which they first appear,
    // and extras that are not menus are ignored.
    private fun menuTrains(extras: List<Extra>) = extras
        .filter { it.extraType == Extra.ExtraType.MENU }
        .flatMap { menu -> menu.availabilityOnTrains.map { it to menu.isMenuPremium } }
        .groupBy({ it.first }, { it.second })
        .map { (train, premium) -> ExtrasTrain(train, premium.any { !it }, premium.any { it }) }
}

/**
 * A new ExtrasInfo is built from the state's extras on each read.
 */
internal val ExtrasViewState.extrasInfo get() = ExtrasInfo(extras.departureExtras, extras.arrivalExtras)

internal val BuyTicket.dataScreenMode2 get() = dataScreenMode

/** A ticket being changed carries the fares of the extras it already holds. */
internal val ExtrasMode.hasTravelFares get() = this == ExtrasMode.CHANGE

/**
 * An extra row as the screen builds it: available on the trains it names when
 * [availabilityOnTrains] is set, on none otherwise.
 */
internal fun Extra(
    name: String,
    extraType: Extra.ExtraType,
    price: String = "",
    availabilityOnTrains: Boolean,
    isMenuPremium: Boolean = false,
    trainNumbers: List<String> = emptyList()
) = Extra(
    name = name,
    extraType = extraType,
    price = price,
    availabilityOnTrains = if (availabilityOnTrains) trainNumbers else emptyList(),
    isMenuPremium = isMenuPremium
)
