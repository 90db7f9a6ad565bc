/*
 * Serializable record holding the ticket, a card string, four display texts and the journey id,
 * all nullable and null by default, so an empty instance serves as initialState.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success

import app.marker2.SerializableRecord
import app.booking.model.TicketDetails

data class LoyaltySuccessState(
  val ticket: TicketDetails? = null,
  val renfeCard: String? = null,
  val firstText: String? = null,
  val secondText: String? = null,
  val thirdText: String? = null,
  val fourthText: String? = null,
  val idJourney: String? = null
) : SerializableRecord
