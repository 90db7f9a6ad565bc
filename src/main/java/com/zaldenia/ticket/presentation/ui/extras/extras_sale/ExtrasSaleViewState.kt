/*
 * Holds the screen state for selling journey extras as a SerializableRecord. Every field has a
 * default, so ExtrasSaleViewState() builds an empty state. The lists are mutable, and copy() is
 * shallow, so a copied state shares the same list instances. Changing a list through one copy is
 * therefore visible through every other copy.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_sale

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.TravelExtras
import com.zaldenia.ticket.presentation.ui.extras.ExtraJourneySection
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import app.marker2.SerializableRecord

data class ExtrasSaleViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val extra: Extra = Extra(),
    val travelExtras: TravelExtras = TravelExtras(),
    val isDeparture: Boolean = false,
    val isArrival: Boolean = false,
    val isBoth: Boolean = false,
    val departureVisibility: Boolean = false,
    val arrivalVisibility: Boolean = false,
    val type: JourneyType = JourneyType.DEPARTURE,
    val extrasState: ExtrasViewState = ExtrasViewState(),
    val outwardJourneySections: MutableList<ExtraJourneySection> = mutableListOf(),
    val returnJourneySections: MutableList<ExtraJourneySection> = mutableListOf(),
    val linksWithSeatSelection: MutableList<Link> = mutableListOf(),
    val isSeatSelectionEnabled: Boolean = false
) : SerializableRecord {
    /**
     * A state built without naming type uses DEPARTURE.
     */
    enum class JourneyType {
        DEPARTURE, ARRIVAL, BOTH
    }
}
