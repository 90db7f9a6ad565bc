/*
 * Text helpers for passengers and prices. One gives a passenger type's display name from string
 * resources; the other appends a space and the euro sign to a price string, so "12,50" becomes
 * "12,50 €".
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import app.booking.model.Passenger
import com.zaldenia.ticket.R

/**
 * The name of a passenger type as the screens show it; no type gives an empty text.
 */
fun Context.formatPassengerType(type: Passenger.Type?): String = when (type) {
    Passenger.Type.ADULT -> getString(R.string.passenger_type_adult)
    Passenger.Type.KID -> getString(R.string.passenger_type_kid)
    Passenger.Type.BABY -> getString(R.string.passenger_type_baby)
    Passenger.Type.YOUNG -> getString(R.string.passenger_type_young)
    Passenger.Type.GOLDEN_CARD -> getString(R.string.passenger_type_golden_card)
    // A null type gives empty text, unlike passengerTypeLabel, which reads a null type as an
    // adult.
    null -> ""
}

/**
 * A price as it comes (e.g. "12,50") with its currency sign.
 */
fun formatPriceText(price: String): String = "$price \u20ac"
