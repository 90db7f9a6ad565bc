/*
 * Holds the passenger-selection screen state as one serializable record, with defaults for an
 * empty list in DELETE mode. It carries the rows, the journey id, assistance data, the warning
 * dialog and navigation data for adding assistance.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers

import app.booking.model.PmrPassengers
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.AddAssistanceViewState
import app.marker2.SerializableRecord
import app.ticket.model.ExtrasMode

data class CancelChangePassengersState(
    val selectedTickets: List<CancelChangeSelectPassengersAdapter.SelectedTicked> = emptyList(),
    val disableSelectAll: Boolean? = null,
    val idJourney: String? = null,
    val dataScreenMode: ExtrasMode = ExtrasMode.DELETE,
    val pmrPassengers: PmrPassengers? = null,
    val pmrSubtitleByTicketCode: Map<String, String> = emptyMap(),
    val showWarningDialog: Boolean = false,
    val warningDialog: String? = "",
    val addAssistanceNavigationData: AddAssistanceViewState? = null
) : SerializableRecord {
    /**
     * Aliases that give the same lists and mode under shorter names; they are not stored
     * separately.
     */
    val passengers get() = selectedTickets

    val mode get() = dataScreenMode
}
