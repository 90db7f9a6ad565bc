/*
 * Maps the names the passenger selection screens use onto CheckBoxRowBinding2 views,
 * ExtrasSelectPassengerViewModel, its view state, TravelExtras, Passenger and
 * ExtrasPassengersAdapter, and every entry forwards without keeping state. Each direction gets its
 * own adapter, built with that direction and three listeners, then fed with setAncillary,
 * setPaymentMethod and submitItems. Choices reach the view model as selectExtra, unselectExtra and
 * onSelectAllChecked, each naming the direction it applies to.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.booking.model.TravelExtras
import app.contracts.ViewCallbacks
import ticket.binding.CheckBoxRowBinding2

// The passenger row's views under the names the extras screens use.

/** The passenger type line. */
internal val CheckBoxRowBinding2.textView get() = subtitleText
/** The passenger name line. */
internal val CheckBoxRowBinding2.contentTextView get() = dateText
/** The passenger number line. */
internal val CheckBoxRowBinding2.textTextView get() = statusText
/** The whole row, clicked to toggle the extra. */
internal val CheckBoxRowBinding2.linearLayout1 get() = contentLayout
/** The counter block, shown for extras taken by count. */
internal val CheckBoxRowBinding2.linearLayout get() = containerLayout
/** The counter's add button. */
internal val CheckBoxRowBinding2.linearLayout2 get() = iconView
/** The note shown when another active extra blocks this one. */
internal val CheckBoxRowBinding2.includedView get() = includedRow

// The screen's view model, state and adapter under the names the screen uses.

internal fun ExtrasSelectPassengerViewModel.onContinueClick() = onConfirmDatesClicked()

/**
 * Closing finishes the screen directly, with no confirmation step here.
 */
internal fun ExtrasSelectPassengerViewModel.onCloseClick() = finish()

/**
 * The departure and return toggles each forward only their checked flag, each to its own update.
 */
internal fun ExtrasSelectPassengerViewModel.onDepartureChecked(checked: Boolean) = updateDepartureSelection(checked)

internal fun ExtrasSelectPassengerViewModel.onReturnChecked(checked: Boolean) = updateReturnSelection(checked)

/** Every passenger of the direction takes the extra, or none does. */
internal fun ExtrasSelectPassengerViewModel.onSelectAllChecked(checked: Boolean, direction: Extra.ExtraDirection) =
    selectExtraType(checked, direction)

/**
 * Adding needs the extra to give, while removing names only the passenger and the direction.
 */
internal fun ExtrasSelectPassengerViewModel.selectExtra(passenger: Passenger, direction: Extra.ExtraDirection, extra: Extra) =
    addExtraToPassenger(passenger, direction, extra)

internal fun ExtrasSelectPassengerViewModel.unselectExtra(passenger: Passenger, direction: Extra.ExtraDirection) =
    removeExtraFromPassenger(passenger, direction)

/**
 * singleDirection follows from this value: DEPARTURE or RETURN give true, and only BOTH gives
 * false.
 */
internal val ExtrasSelectPassengerViewState.direction get() = extraTravelType
internal val ExtrasSelectPassengerViewState.departureChecked get() = departureSelected
internal val ExtrasSelectPassengerViewState.returnChecked get() = returnSelected
/**
 * actionEnabled is the state's isConfirmEnabled as the view model sets it.
 */
internal val ExtrasSelectPassengerViewState.actionEnabled get() = isConfirmEnabled

/** The extra is sold for one direction only, so there is nothing to select for all. */
internal val ExtrasSelectPassengerViewState.singleDirection get() = extraTravelType != Extra.ExtraDirection.BOTH

/** The travel extras, read by direction. */
internal val ExtrasSelectPassengerViewState.extrasByDirection get() = extras
/**
 * The return leg reads arrivalExtras, so the return and the arrival list are one and the same, as
 * they are for the second way in ExtrasViewModel.
 */
internal val TravelExtras.departure get() = departureExtras
internal val TravelExtras.returns get() = arrivalExtras

internal val BuyTicket.PaymentData.paymentMethod2 get() = paymentMethod

/** The extras the passenger has chosen. */
internal val Passenger.selectedExtras get() = extras

/** The passenger with the extra it is offered, priced for it. */
internal fun Passenger.copy(ancillary: Extra) = copy(currentExtra = ancillary)

/** The rows of one direction, reporting choices and removals through the listeners. */
internal fun ExtrasPassengersAdapter(
    items: MutableList<Passenger>,
    accessibilityManager: ViewCallbacks,
    direction: Extra.ExtraDirection,
    selectExtraListener: (Passenger, Boolean, Extra) -> Unit,
    extraSelectedListener: (Passenger, Extra) -> Unit,
    passengerRemovedListener: (Passenger) -> Unit
) = ExtrasPassengersAdapter(
    listItems = items,
    accessibilityManager = accessibilityManager,
    extraTravelType = direction,
    selectionListener = selectExtraListener,
    extraListener = extraSelectedListener,
    itemListener = passengerRemovedListener
)

/**
 * The adapter holds one extra at a time, and setting it replaces the previous one.
 */
internal fun ExtrasPassengersAdapter.setAncillary(ancillary: Extra) { extra = ancillary }

/** The rows read the same whether the extra goes one way or both, so nothing changes here. */
@Suppress("UNUSED_PARAMETER")
internal fun ExtrasPassengersAdapter.setSingleDirection(singleDirection: Boolean) {}

/**
 * A null method is stored as is, leaving cardType null.
 */
internal fun ExtrasPassengersAdapter.setPaymentMethod(paymentMethod: PaymentMethod?) { cardType = paymentMethod }

/**
 * The rows are replaced whole through replaceListItems.
 */
internal fun ExtrasPassengersAdapter.submitItems(items: List<Passenger>) = replaceListItems(items)
