package com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary

import app.booking.model.BuyPass
import app.booking.model.FormalizationPriceTicket
import app.booking.model.InfoPMRAssistance
import app.marker2.SerializableRecord

/**
 * Screen state for the pass summary; every field has a default, so an empty instance is valid
 * before any data arrives.
 */
data class PassSummaryViewState(
    val buyPassHandler: BuyPass = BuyPass(),
    val allowedSeatsSelection: Boolean = false,
    val selectSeatsVisibility: Boolean = false,
    val infoPMRAssistanceResponseList : List<InfoPMRAssistance> = listOf(),
    val showHSeatWarningDialog : Boolean = false,
    val hSeatPMRFirstTime : Boolean = false,
    val formalizationPrice : FormalizationPriceTicket? = null

) : SerializableRecord {
    // The pass being booked, its travellers and the seat and dialog flags under the names the
    // screen reads; the accessible seats warning is for the wheelchair place (typology "11"), whose
    // booking the confirm holds back for it (the flag alone also comes with the form's switch).
    val purchase get() = buyPassHandler
    val travelers get() = buyPassHandler.listTravellers
    val showSeatsInfo get() = selectSeatsVisibility
    val showOnlyAccessibilitySeatsDialog get() = hSeatPMRFirstTime && buyPassHandler.idTypologyPMR == "11"
}
