/*
 * Holds the catering extras screen state: the ticket being bought, the departure and return links
 * offering catering, the catering extras, and flags for menus, expanded sections and the selected
 * link.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.TravelExtras
import app.marker2.SerializableRecord

/**
 * Every property has a default, so CateringViewState() is an empty state, and updates go through
 * copy.
 */
data class CateringViewState(
  val buyHandler: BuyTicket = BuyTicket(),
  val departureSectionsWithCatering: List<Link> = emptyList(),
  val returnSectionsWithCatering: List<Link> = emptyList(),
  val cateringExtras: List<Extra> = emptyList(),
  val isMenuPremium: Boolean = false,
  val isAnyMenuSelected: Boolean = false,
  val expandOutwardJourneySections: Boolean = false,
  val expandReturnJourneySections: Boolean = false,
  val journeySectionSelected: Link? = null,
  val hideOutwardJourneySwitch: Boolean = false,
  val extras: TravelExtras = TravelExtras(),
  val isOneWay: Boolean = false,
): SerializableRecord
