package com.zaldenia.ticket.presentation.util

import android.content.Context
import app.booking.model.Passenger

/** The passenger type's label, in the form the extras rows call it. */
fun getPassengerLabel(context: Context, type: Passenger.Type?): String = context.passengerTypeLabel(type)
