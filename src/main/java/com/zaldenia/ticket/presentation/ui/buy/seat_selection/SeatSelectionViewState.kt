/*
 * Holds the seat-selection screen state: the trip links, the passengers, the seat map, the chosen
 * seats and car, and display flags. Because it is a SerializableRecord, the navigator can put it
 * into a Bundle.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection

import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import app.booking.model.Passenger
import app.booking.model.SeatSelection
import app.booking.model.Link
import app.booking.model.TravelFares
import app.marker2.SerializableRecord

/**
 * copy() is shallow, so every copy shares the same seatsSelected MutableList instance; a change
 * made through one copy shows up in all of them.
 */
data class SeatSelectionViewState(
    val previousState: Any? = null,
    val seatSelectedByTrainCode: Map<String, List<SeatSelection.SeatBean>> = emptyMap(),
    val currentLinkWithSeatSelection: Link? = null,
    val allLinksWithSeatSelection: List<Link> = emptyList(),
    val navigateBackAllowed: Boolean = false,
    val isFirstLinkByTripDirection: Boolean = false,
    val isSingleLinkByTripDirection: Boolean = false,
    val passengers: List<Passenger> = emptyList(),
    val seatSelection: SeatSelection? = null,
    val type: TripDirection = TripDirection.RETURN,
    val isFromExtras: Boolean = false,
    val extrasState: ExtrasViewState = ExtrasViewState(),
    val seatsSelected: MutableList<SeatSelection.SeatBean> = arrayListOf(),
    val trainSelected: SeatSelection.CarInfo? = null,
    val moveTrain: Boolean = false,
    val travelFares: TravelFares? = null,
    val showWagonDirectionAlert: Boolean = true
) : SerializableRecord {

    /**
     * With no argument given, type defaults to RETURN.
     */
    enum class TripDirection {
        RETURN,
        DEPARTURE,
        PASS
    }

    /**
     * These getters return the same references as the fields; selectedSeats is the mutable list
     * itself, not a snapshot of it.
     */
    val selectedSeats get() = seatsSelected
    val currentLink get() = currentLinkWithSeatSelection
    val currentCar get() = trainSelected
    val isMoveTrain get() = moveTrain
}
