/*
 * Holds the completed-assistance screen's state: the chosen assistance and ticket, the loaded
 * ticket details, and a loading flag that starts true.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.add_assistance_completed

import app.booking.model.InfoPMRAssistance
import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

data class AddAssistanceCompletedViewState(
	val selectedAssistance: InfoPMRAssistance? = null,
	val selectedTicket: TicketDetails? = null,
	val tickets: List<TicketDetails> = emptyList(),
	val showTicketInfoLoading: Boolean = true,
) : SerializableRecord
