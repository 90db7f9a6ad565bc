package com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service

import app.booking.model.BuyTicket
import app.booking.model.InfoPMRAssistance
import app.booking.model.Passenger
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import app.marker2.SerializableRecord

/**
 * Screen state kept as one immutable snapshot. Outward and return legs are tracked separately,
 * each with a displayed list, a selection and an "Original" list. previousState holds the
 * passenger-data state passed in on navigation.
 */
data class AssistanceSelectionViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val selectedPassenger: Passenger? = null,
    val infoPMRAssistancesOutward: List<InfoPMRAssistance> = emptyList(),
    val infoPMRAssistancesReturn: List<InfoPMRAssistance> = emptyList(),
    val infoPMRAssistancesOutwardSelected: InfoPMRAssistance? = null,
    val infoPMRAssistancesReturnSelected: InfoPMRAssistance? = null,
    val infoPMRAssistancesOutwardOriginal: List<InfoPMRAssistance> = emptyList(),
    val infoPMRAssistancesReturnOriginal: List<InfoPMRAssistance> = emptyList(),
    val outwardShowMore: Boolean = false,
    val returnShowMore: Boolean = false,
    val previousState: EditPassengerDataViewState? = null,
    val showHSeatWarningDialog: Boolean = false,
) : SerializableRecord
