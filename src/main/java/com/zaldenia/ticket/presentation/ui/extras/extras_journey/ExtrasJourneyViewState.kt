/*
 * Holds the screen state: the purchase being edited, the selected extra, the extras offered on
 * each leg, three leg flags, two visibility flags and the next-button flag, with every flag false
 * by default.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_journey

import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import app.marker2.SerializableRecord
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.TravelExtras

data class ExtrasJourneyViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val extra: Extra = Extra(),
    val travelExtras: TravelExtras = TravelExtras(),
    val isDeparture: Boolean = false,
    val isArrival: Boolean = false,
    val isBoth: Boolean = false,
    val departureVisibility: Boolean = false,
    val arrivalVisibility: Boolean = false,
    val type: ViewDirection = ViewDirection.DEPARTURE,
    val extrasState: ExtrasViewState = ExtrasViewState(),
    val nextButtonEnabled: Boolean = false,

    ) : SerializableRecord {
    /**
     * Three-way direction held in type, which defaults to DEPARTURE.
     */
    enum class ViewDirection {
        DEPARTURE,
        ARRIVAL,
        BOTH
    }
}
