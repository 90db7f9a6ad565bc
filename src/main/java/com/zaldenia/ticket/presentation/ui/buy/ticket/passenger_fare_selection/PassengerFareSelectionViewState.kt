/*
 * Holds the state of a passenger fare selection screen as an immutable record: the travel
 * direction, the passenger, the booking, the offered and chosen fares, train features, a list of
 * trains and the assistance entries. Because it is a data class, a new state is made with copy.
 * The derived properties expose some fields under other names.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import app.booking.model.BuyTicket
import app.booking.model.DocumentFieldGroup
import app.booking.model.Direction
import app.booking.model.Fare
import app.booking.model.Filter
import app.booking.model.InfoPMRAssistance
import app.booking.model.Passenger
import app.booking.model.Train
import app.booking.model.TravellerInfo
import app.marker2.SerializableRecord
import java.io.Serializable
import java.util.Date

/**
 * With every default, the state is a departure step with no passenger, fares or trains. The
 * selection counts as valid and every alert and dialog flag is off.
 */
data class PassengerFareSelectionViewState(
    val direction: Direction = Direction.DEPARTURE,
    val selectedPassenger: Passenger? = null,
    val passenger: Passenger? = null,
    val journey: BuyTicket = BuyTicket(),
    val passengerIndex: Int? = null,
    val title: String? = null,
    val fares: List<Fare> = emptyList(),
    val selectedFare: Fare? = null,
    val outwardFare: Fare? = null,
    val returnFare: Fare? = null,
    val features: List<Train.Feature> = emptyList(),
    val selectedFeatures: MutableList<Train.Feature> = mutableListOf(),
    val trainListView: TrainListView = TrainListView(),
    val frequentTravellers: List<TravellerInfo>? = emptyList(),
    val documentGroups: List<DocumentFieldGroup> = emptyList(),

    val fareSelectionValid: Boolean = true,
    val passengerDiscountAlertVisible: Boolean = false,
    val showOptionalExtrasDialog: Boolean = false,

    val infoPmrOutwardOriginal: List<InfoPMRAssistance> = listOf(),
    val infoPmrReturnOriginal: List<InfoPMRAssistance> = listOf(),

    val infoPmrOutward: List<InfoPMRAssistance> = listOf(),
    val infoPmrReturn: List<InfoPMRAssistance> = listOf(),
    val journeyAdvices: List<String> = emptyList(),
    val discountAlertVisible: Boolean = false,
): SerializableRecord {
    // The booking, fares and flags under the names the screen reads.
    val buyTicket get() = journey
    /**
     * Only the outward fare has an alias here.
     */
    val departureFare get() = outwardFare
    /**
     * Reads passengerDiscountAlertVisible, not the separate discountAlertVisible field.
     */
    val isAlertVisible get() = passengerDiscountAlertVisible
    val showOptionalExtras get() = showOptionalExtrasDialog
    /**
     * Since fareSelectionValid defaults to true, a fresh state reports the button as enabled.
     */
    val isButtonEnabled get() = fareSelectionValid

    /**
     * Its type defaults to DEPARTURE whatever the outer direction is.
     */
    data class TrainListView(
        val type: Direction = Direction.DEPARTURE,
        val date: Date? = null,
        val trains: List<Train> = emptyList(),
        val filter: Filter? = null,
    ): Serializable
}
