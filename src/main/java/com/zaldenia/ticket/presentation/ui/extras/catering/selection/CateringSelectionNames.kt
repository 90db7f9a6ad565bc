/*
 * Maps the names the catering selection screen uses onto CateringSelectionViewModel, its view
 * state, BuyTicket, Extra and the two adapters, and every entry forwards without keeping state of
 * its own. toPassengerInfo builds one product per extra, and the products are grouped per
 * passenger for CateringSelectionProductsByPassenger. That adapter's row callbacks come back to
 * the view model through addExtra, selectExtraForPassenger and selectExtraWithCode, and its
 * isItemEnabled is the canSelectProduct check. Passengers go to the adapters as they are, since
 * toPassengerRequest returns the same object.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import androidx.recyclerview.widget.RecyclerView
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Extra
import app.booking.model.MenuDetail
import app.booking.model.Passenger
import app.contracts.StringResources
import app.contracts.ViewCallbacks
import app.ticket.model.CateringSelectionProduct
import app.ticket.model.Price
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

// The selection screen's view model, state, models and adapters under the names the screen uses.

internal fun CateringSelectionViewModel.onContinueClicked() = confirmSelection()

internal fun CateringSelectionViewModel.onCloseClicked() = refresh()

/** Accepting the info dialog hides it again. */
internal fun CateringSelectionViewModel.onInfoDialogAccepted() = resetState()

/**
 * A default product and a tapped product are added the same way, through addExtra with the
 * passenger's id and the product's id.
 */
internal fun CateringSelectionViewModel.selectDefaultProduct(passengerId: Int, productId: String) =
    addExtra(passengerId, productId)

internal fun CateringSelectionViewModel.onProductClicked(passengerId: Int, productId: String) =
    addExtra(passengerId, productId)

internal fun CateringSelectionViewModel.onRemovePassengerClicked(passengerId: Int) =
    selectSegmentByIdAndRemove(passengerId)

/** A passenger tapped in the strip: its products are scrolled to. */
internal fun CateringSelectionViewModel.onPassengerClicked(passengerId: Int) =
    selectSegmentAndNotifyState(passengerId)

/** The products list came to rest on the passenger at [i]: the strip follows it. */
internal fun CateringSelectionViewModel.onPassengerScrolled(i: Int) = selectSegment(i)

internal fun CateringSelectionViewModel.findVisiblePassengerPosition(recyclerView: RecyclerView) =
    selectSegmentById(recyclerView)

/** The quantity is the menu tab chosen for the passenger. */
internal fun CateringSelectionViewModel.onQuantityChanged(passengerSelected: Passenger, quantity: Int) =
    selectExtraForPassenger(passengerSelected, quantity)

/** An extra's info tapped: [passengerId] is the menu detail of the train, if the extra has menus. */
internal fun CateringSelectionViewModel.onExtraDataChanged(extraCode: String, isChecked: Boolean, passengerId: MenuDetail?) =
    selectExtraWithCode(extraCode, isChecked, passengerId)

/**
 * The products adapter built below takes this check as isItemEnabled, in its Passenger and product
 * form.
 */
internal fun CateringSelectionViewModel.canSelectProduct(passengerId: Int, productId: String) =
    isExtraAvailable(passengerId, productId)

/** The train code the products are filtered by. */
internal fun CateringSelectionViewModel.getSelectionState() = getSelectedStationLabel()

internal val CateringSelectionViewState.booking get() = buyHandler

internal val CateringSelectionViewState.extras get() = availableExtras

internal val Direction.isOutbound get() = isDeparture

/**
 * For example, extras typed DEPARTURE, RETURN and BOTH put one extra in each list, and the BOTH
 * extra is in neither, since each filter matches one direction exactly.
 */
internal val BuyTicket.outboundExtras get() = extras.filter { it.extraTravelType == Extra.ExtraDirection.DEPARTURE }

internal val BuyTicket.returnExtras get() = extras.filter { it.extraTravelType == Extra.ExtraDirection.RETURN }

/** The payment the prices are shown in. */
internal val BuyTicket.tariff get() = oldPaymentData

internal val BuyTicket.PaymentData.code get() = paymentMethod

/**
 * Products are matched by this code, the same string CateringSelectionProduct carries as its code.
 */
internal val Extra.id get() = code

/** The screen's rows hold the booking's passengers themselves. */
internal fun Passenger.toPassengerRequest() = this

/**
 * An extra as a product row: catering is menu type 0, premium menus type 1 and standard menus
 * type 2 (the two menu tabs).
 */
internal fun Extra.toPassengerInfo(selected: Boolean, price: Price?) = CateringSelectionProduct(
    code = code,
    text = name,
    price = price,
    hasInfo = !urlInfo.isNullOrEmpty(),
    menuDetail = menuDetail,
    selected = selected,
    menuType = if (!isMenuPremium) 0 else if (isMenuPremiumStandar) 2 else 1,
    availableTrains = availabilityOnTrains
)

/**
 * The one-argument copy sets only isEnabled, and every other field of the product stays as it was.
 */
internal fun CateringSelectionProduct.copy(enabled: Boolean) = copy(isEnabled = enabled)

/**
 * This and setItems work on any BaseRecyclerAdapter: currentItems reads listItems, and setItems
 * swaps them for the given list.
 */
internal fun <T> BaseRecyclerAdapter<T>.currentItems() = listItems

internal fun <T> BaseRecyclerAdapter<T>.setItems(items: List<T>) = replaceListItems(items)

/**
 * The map is keyed by the Passenger objects themselves, and the train code goes along in the same
 * updateSelectedItems call.
 */
internal fun CateringSelectionProductsByPassenger.setProductsByPassenger(
    products: Map<Passenger, List<CateringSelectionProduct>>,
    trainCode: String
) = updateSelectedItems(products, trainCode)

/**
 * onItemClicked becomes the adapter's onPassengerClick, and the list and accessibility callbacks
 * pass through unchanged.
 */
internal fun CateringSelectionPassengersAdapter(
    listItems: List<Passenger>,
    onItemClicked: (Passenger) -> Unit,
    accessibilityManager: ViewCallbacks
) = CateringSelectionPassengersAdapter(listItems, onPassengerClick = onItemClicked, accessibilityManager = accessibilityManager)

/** The products per passenger: the info tap reports the extra's code and menu detail. */
internal fun CateringSelectionProductsByPassenger(
    listItems: List<Passenger>,
    mapSubItems: Map<Passenger, List<CateringSelectionProduct>>,
    onItemClicked: (Passenger, CateringSelectionProduct) -> Unit,
    onRemovePassengerClicked: (Passenger) -> Unit,
    onPassengerQuantityChanged: (Passenger, Int) -> Unit,
    onExtraDataChanged: (String, Boolean, MenuDetail?) -> Unit,
    accessibilityManager: ViewCallbacks,
    resourcesManager: StringResources,
    trainCode: String,
    canSelectProduct: (Passenger, CateringSelectionProduct) -> Boolean
) = CateringSelectionProductsByPassenger(
    listItems, mapSubItems, onItemClicked, onRemovePassengerClicked, onPassengerQuantityChanged,
    onExtraDataChanged, accessibilityManager, resourcesManager, trainCode, isItemEnabled = canSelectProduct
)
