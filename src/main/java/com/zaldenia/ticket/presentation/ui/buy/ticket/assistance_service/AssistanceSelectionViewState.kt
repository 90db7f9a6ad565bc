package com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service

import app.booking.model.BuyTicket
import app.booking.model.InfoPMRAssistance
import app.booking.model.Passenger
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import app.marker2.SerializableRecord

/**
 * Screen state kept as one immutable snapshot. Outward and return legs are tracked separately,
 * each with a displayed list (first, second), a selection and an original list (third, fourth).
 * editData holds the passenger-data state passed in on navigation.
 */
data class AssistanceSelectionViewState(
    val booking: BuyTicket = BuyTicket(),
    val passenger: Passenger? = null,
    val firstAssistances: List<InfoPMRAssistance> = emptyList(),
    val secondAssistances: List<InfoPMRAssistance> = emptyList(),
    val firstSelected: InfoPMRAssistance? = null,
    val secondSelected: InfoPMRAssistance? = null,
    val thirdAssistances: List<InfoPMRAssistance> = emptyList(),
    val fourthAssistances: List<InfoPMRAssistance> = emptyList(),
    val firstExpanded: Boolean = false,
    val secondExpanded: Boolean = false,
    val editData: EditPassengerDataViewState? = null,
    val errorFlag: Boolean = false,
) : SerializableRecord {
    // The lists, selections and flags under the names the screen reads: a set show-more flag shows
    // only the selected item, the toggle shows while other items exist, and the error flag (an
    // accessible-seat-only assistance chosen) shows the accessible seats dialog.
    val journeyData get() = booking
    val isShowMoreOutwardVisibility get() = firstExpanded
    val isShowMoreReturnVisibility get() = secondExpanded
    val selectedOutwardItem get() = firstSelected
    val selectedReturnItem get() = secondSelected
    val outwardServidesItems get() = firstAssistances
    val returnServidesItems get() = secondAssistances
    val moreOutwardItems get() = firstAssistances.filter { it.idTypology != firstSelected?.idTypology }
    val moreReturnItems get() = secondAssistances.filter { it.idTypology != secondSelected?.idTypology }
    val isOnlyAccessibilitySeatsVisibility get() = errorFlag
}
