package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success

import app.marker2.SerializableRecord
import app.booking.model.TicketDetails

/**
 * Every field is optional so an empty default state can exist before the screen receives its data.
 */
data class TicketLoyaltySuccessViewState(
  val ticket: TicketDetails? = null,
  val renfeCard: String? = null,
  val loyaltyTitle: String? = null,
  val pointsObtained: String? = null,
  val loyaltyFirstMessage: String? = null,
  val loyaltySecondMessage: String? = null,
  val idJourney: String? = null
) : SerializableRecord
