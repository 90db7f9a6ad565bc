package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import app.booking.model.BuyTicket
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
  val selectedPassenger: Passenger? = null,
  val cateringExtras: List<Extra> = emptyList(),
  val isMenuPremium: Boolean = false,
  val passengerSelection: MutableMap<Passenger, Extra> = mutableMapOf(),
  var showInfoDialog: Boolean = false,
  var cateringExtraUrlInfo: String? = null,
): SerializableRecord
