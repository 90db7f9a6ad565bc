/*
 * Holds the state of the ticket search form as one serializable record, with nested records for
 * the search switches and the two dialogs. Every field has a default, so BuyTicketViewState()
 * describes a round-trip search with no stations, dates or passengers chosen and appVersionUpdated
 * set to true.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket

import app.booking.model.BuyTicket
import app.booking.model.Passenger
import app.booking.model.PriceCalendar
import app.booking.model.Station
import app.booking.model.TripType
import app.marker2.SerializableRecord
import java.util.Date

/**
 * A data class copy() keeps the same passengers MutableList instance, so changes made to that list
 * through one state show up in every state copied from it.
 */
data class BuyTicketViewState(
    val selectDestination: Boolean = false,
    val origin: Station? = null,
    val destination: Station? = null,
    val tripType: TripType = TripType.ROUND,
    val departureDate: Date? = null,
    val returnDate: Date? = null,
    val passengers: MutableList<Passenger> = mutableListOf(),
    val passengerSelectionDialog: PassengerSelectionDialogState = PassengerSelectionDialogState(),
    val promotionalCodeDialog: PromotionalCodeDialogState = PromotionalCodeDialogState(),
    val stations: List<Station> = emptyList(),
    val buyHandler: BuyTicket = BuyTicket(),
    val showGPSSettingsDialog: Boolean = false,
    val previousPassengers: List<Passenger>? = null,
    val calendarPrices: PriceCalendar? = null,
    val getLocation: Boolean = false,
    val switches: Switches = Switches(),
    val appVersionUpdated: Boolean = true,
) : SerializableRecord {
    /**
     * The five search switches of the form.
     */
    data class Switches(
        val outbound: Boolean = false,
        val returnTrip: Boolean = false,
        val discount: Boolean = false,
        val youth: Boolean = false,
        val senior: Boolean = false
    ) : SerializableRecord

    data class PassengerSelectionDialogState(
        val isVisible: Boolean = false,
        val passengers: List<Passenger> = emptyList()
    ) : SerializableRecord

    /**
     * promotionalCode is a var, so it can change on an existing dialog state without going through
     * copy().
     */
    data class PromotionalCodeDialogState(
        val isVisible: Boolean = false, var promotionalCode: String? = null
    ) : SerializableRecord
}
