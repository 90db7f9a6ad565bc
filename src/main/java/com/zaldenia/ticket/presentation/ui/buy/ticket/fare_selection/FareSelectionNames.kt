/*
 * Gives the fare selection screen the purchase, change and round-trip checks and the condition
 * row's title view under the names it calls.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import app.ticket.model.ExtrasMode

// The booking flow checks under the names the fare selection screen calls.
fun ExtrasMode.isBuy() = isPurchase
fun ExtrasMode.isChange() = isExchange
fun app.booking.model.Fare.isRoundTripFare() = isRoundTrip

// The condition row's text view under the name the adapters read.
val ticket.binding.ImageTextBinding4.tvFareSelectConditionTitle: android.widget.TextView get() = text
