/*
 * An immutable, Serializable record of ticket values, held as text except for one flag.
 */
package app.analytics.model

import java.io.Serializable

/**
 * travelWithoutLink is the only Boolean; counts such as daysLeft stay Strings, so callers must
 * format them first.
 */
data class BuyTicketAnalyticModel(
    val origin: String,
    val destination: String,
    val travelType: String,
    val originDate: String,
    val returnDate: String,
    val passengers: String,
    val promotionalCode: String,
    val daysLeft: String,
    val totalTravelDays: String,
    val adultNumber: String,
    val kidNumber: String,
    val babyNumber: String,
    val youngNumber: String,
    val goldCardNumber: String,
    val travelWithoutLink : Boolean
) : Serializable
