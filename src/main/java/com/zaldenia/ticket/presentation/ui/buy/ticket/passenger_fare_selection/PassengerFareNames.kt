package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import app.ticket.model.ExtrasMode

// The booking flow check under the name the fare selection screen calls.
fun ExtrasMode.isChangeMode() = isExchange
