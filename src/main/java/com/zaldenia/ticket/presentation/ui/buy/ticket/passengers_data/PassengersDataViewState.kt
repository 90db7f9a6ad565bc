/*
 * Holds the whole UI state of the passengers data step of buying a ticket. This covers the
 * purchase handler, prices and fares, the train list, alert flags with their messages, discounts
 * and PMR assistance for each direction. Every field has a default, so PassengersDataViewState()
 * is a valid empty state, and changes are made by copy.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Filter
import app.booking.model.InfoPMRAssistance
import app.booking.model.JourneyPrices
import app.booking.model.TravelFares
import app.booking.model.Train
import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import java.util.Date

/**
 * Copies made with copy are shallow, so they share the same discountList instance, and a change to
 * that list shows up in every copy.
 */
data class PassengersDataViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val showLargeFamilyDiscountAlert: Boolean = false,
    val journeyPrices: JourneyPrices? = null,
    val travelFares: TravelFares? = null,
    val updateFares:Boolean = false,
    val trainListView: TrainListView = TrainListView(),
    val showPassengerDiscountsAlert: Boolean = false,
    val showFrequentTravellerAddedAlert: Boolean = false,
    val showFrequentTravellerAddedErrorAlert: Boolean = false,
    val frequentTravellerAddedErrorCode: String? = null,
    val showLoyaltyPointsToGainAlert: Boolean = false,
    val showNoHSeatSelectedAlert: Boolean = false,
    val loyaltyPointsToGainMessage: String? = null,
    val discountList: MutableList<PaymentMethodViewState.Discount> = mutableListOf(),
    val isThereAnyLargeFamilyCard: Boolean = false,
    val showBabyUnderFourAlert: Boolean = false,
    val infoPMRAssistancesOutward: List<InfoPMRAssistance> = emptyList(),
    val infoPMRAssistancesReturn: List<InfoPMRAssistance> = emptyList(),
    val showPmrUnavailableDialog: Boolean = false,
    val fromFareSelection: Boolean = false
): SerializableRecord{
    /**
     * Describes one direction's train list; it starts as DEPARTURE with no date, no filter and no
     * trains until those are set.
     */
    data class TrainListView(
        val type: Direction = Direction.DEPARTURE,
        val date: Date? = null,
        val trains: List<Train> = listOf(),
        val filter: Filter? = null
    ): SerializableRecord
}
