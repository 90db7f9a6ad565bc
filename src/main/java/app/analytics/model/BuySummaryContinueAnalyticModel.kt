/*
 * Holds one set of values as an immutable record, with no logic beyond what a data class and
 * Serializable supply.
 */
package app.analytics.model

import java.io.Serializable

/**
 * All twenty fields, counts and dates included, are Strings, so callers must format numbers and
 * dates before building it; equality compares every field.
 */
data class BuySummaryContinueAnalyticModel(
    val origin: String,
    val destination: String,
    val travelType: String,
    val originDate: String,
    val returnDate: String,
    val passengers: String,
    val promotionalCode: String,
    val adultNumber: String,
    val kidNumber: String,
    val babyNumber: String,
    val youngNumber: String,
    val goldCardNumber: String,
    val originTrainType: String,
    val originClass: String,
    val returnTrainType: String,
    val returnClass: String,
    val outwardFare: String,
    val returnFare: String,
    val linkStations: String,
    val links: String
) : Serializable
