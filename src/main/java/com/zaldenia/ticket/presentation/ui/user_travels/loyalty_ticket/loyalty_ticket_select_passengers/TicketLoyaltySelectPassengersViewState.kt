/*
 * Serializable state for the passenger picker: the passenger tickets, the chosen index (starting
 * at NO_SELECTION, -1), and the journey id passed on to the document step.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers

import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.TicketLoyaltySelectPassengersViewModel.Companion.NO_SELECTION
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.TicketListAdapter.SelectedTicked
import app.marker2.SerializableRecord

data class LoyaltyPassengersState(
  val passengers: List<SelectedTicked> = emptyList(),
  val selectedPosition: Int = NO_SELECTION,
  val idJourney: String? = null
) : SerializableRecord
