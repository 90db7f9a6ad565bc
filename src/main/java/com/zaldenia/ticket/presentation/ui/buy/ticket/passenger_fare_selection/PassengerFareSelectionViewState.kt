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
 * Screen state held as a data class, so each change is made with copy(). copy() is shallow:
 * selectedFeatures is a MutableList, and the copied state shares that same list instance. Mutating
 * it in place changes every copy that holds it and does not by itself produce a new state value.
 * The PMR assistance lists come in two pairs, the "Original" lists and the working lists, each
 * with outward and return.
 */
data class PassengerFareSelectionViewState(
    val type: Direction = Direction.DEPARTURE,
    val passenger: Passenger? = null,
    val passengerUpdated: Passenger? = null,
    val buyHandler: BuyTicket = BuyTicket(),
    val passengerIndex: Int? = null,
    val title: String? = null,
    val fares: List<Fare> = emptyList(),
    val selectedFare: Fare? = null,
    val currentOutwardFare: Fare? = null,
    val currentReturnFare: Fare? = null,
    val features: List<Train.Feature> = emptyList(),
    val selectedFeatures: MutableList<Train.Feature> = mutableListOf(),
    val trainListView: TrainListView = TrainListView(),
    val usualPassengers: List<TravellerInfo>? = emptyList(),
    val documentGroups: List<DocumentFieldGroup> = emptyList(),

    val isContinueEnabled: Boolean = true,
    val showDiscountsAlert: Boolean = false,
    val showOptionalExtrasDialog: Boolean = false,

    val infoPMRAssistancesOutwardOriginal: List<InfoPMRAssistance> = listOf(),
    val infoPMRAssistancesReturnOriginal: List<InfoPMRAssistance> = listOf(),

    val infoPMRAssistancesOutward: List<InfoPMRAssistance> = listOf(),
    val infoPMRAssistancesReturn: List<InfoPMRAssistance> = listOf(),
    val journeyAdvices: List<String> = emptyList(),
): SerializableRecord {
    /**
     * Implements java.io.Serializable, so Java serialization of this object only succeeds when the
     * Train and Filter instances it holds are serializable too.
     */
    data class TrainListView(
        val type: Direction = Direction.DEPARTURE,
        val date: Date? = null,
        val trains: List<Train> = emptyList(),
        val filter: Filter? = null,
    ): Serializable
}
