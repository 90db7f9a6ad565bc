package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.Passenger
import app.marker2.SerializableRecord

/**
 * Per-link catering choice state; passengerSelection maps each passenger to one extra, so choosing
 * again for a passenger replaces the earlier extra.
 */
data class CateringSelectionViewState(
  val buyHandler: BuyTicket = BuyTicket(),
  val link: Link? = null,
  val passengerSelected: Passenger? = null,
  val cateringExtras: List<Extra> = emptyList(),
  val isMenuPremium: Boolean = false,
  val selectedExtras: MutableMap<Passenger, Extra> = mutableMapOf(),
  var showDetail: Boolean = false,
  var selectedExtra: String? = null,
): SerializableRecord {
  // Other names the view model and the view read these fields under.
  val ticket get() = buyHandler
  val selectedTrain get() = link
  val availableExtras get() = cateringExtras.filter { link?.trainCode in it.availabilityOnTrains }
  val selectedPassenger get() = passengerSelected
  val showInfoDialog get() = showDetail
  val infoUrl get() = selectedExtra
}

/** The leg the link belongs to. */
val Link.direction: Direction? get() = tripDirection

/** The train the link runs on, as extras name it in selectedOnTrain. */
val Link.trainReference: String get() = trainCode

val Passenger.id: Int get() = passengerId
