/*
 * Groups one seat request's train, stations, date, class and codes, all as strings.
 */
package app.booking.model

import java.io.Serializable

/**
 * Serializable, so every field must be too; String is.
 */
data class TrainSeatSelection(
    val trainCode: String,
    val originStationCode: String,
    val arrivalStationCode: String,
    val travelDate: String,
    val classCode: String,
    val numTickets: String,
    val groupCode: String,
    val occupancyCode: String,
): Serializable
