/*
 * Holds the data for the ticket summary screen: the purchase in progress, its extras and the
 * extras to inherit, discounts, fares, the station names for both legs and alternative names keyed
 * by code prefix.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.summary

import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.TravelExtras
import app.booking.model.TravelFares

/**
 * Every property has a default, so a blank state needs no arguments, and the nullable values stay
 * null until they are known.
 */
data class SummaryViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val extras: TravelExtras = TravelExtras(),
    val extrasToInherit: List<Extra> = emptyList(),
    val discountList: List<PaymentMethodViewState.Discount> = arrayListOf(),
    val travelFares: TravelFares? = null,
    val departureOriginStationName: String? = null,
    val departureDestinationStationName: String? = null,
    val returnOriginStationName: String? = null,
    val returnDestinationStationName: String? = null,
    val alternativeNameByCodePrefix: Map<String, String>? = null,
) : SerializableRecord
