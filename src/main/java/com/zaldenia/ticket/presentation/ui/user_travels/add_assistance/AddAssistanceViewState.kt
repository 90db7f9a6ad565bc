/*
 * Holds the assistance screen's selection, the ticket it applies to, the list of options, and
 * whether the seat warning dialog is showing.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.add_assistance

import app.booking.model.InfoPMRAssistance
import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

data class AddAssistanceViewState(
    val showHSeatWarningDialog: Boolean = false,
    val selectedAssistance: InfoPMRAssistance? = null,
    val selectedTicket: TicketDetails? = null,
    val assistances: List<InfoPMRAssistance> = emptyList(),
) : SerializableRecord
