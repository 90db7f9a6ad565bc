/*
 * Passenger type labels from string resources. getPassengerLabel can lower-case the label with
 * Kotlin's locale-independent lowercase(), so "Adult" becomes "adult" on any device language.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import app.booking.model.Passenger
import com.zaldenia.ticket.R

/** The passenger type as the lists show it; an unknown type reads as an adult. */
fun Context.passengerTypeLabel(type: Passenger.Type?): String = getString(
    when (type) {
        Passenger.Type.KID -> R.string.passenger_type_kid
        Passenger.Type.BABY -> R.string.passenger_type_baby
        Passenger.Type.YOUNG -> R.string.passenger_type_young
        Passenger.Type.GOLDEN_CARD -> R.string.passenger_type_golden_card
        // Grouping ADULT with null is why a missing type shows the adult label. The when is an
        // argument expression, so every Passenger.Type needs a branch.
        Passenger.Type.ADULT, null -> R.string.passenger_type_adult
    }
)

/** The passenger type's label; lower-cased when it is set inside a sentence such as a title. */
fun Context.getPassengerLabel(type: Passenger.Type?, inSentence: Boolean = false): String =
    passengerTypeLabel(type).let { if (inSentence) it.lowercase() else it }
