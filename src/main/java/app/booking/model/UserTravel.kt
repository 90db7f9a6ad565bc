/*
 * Describes one journey a user holds as a Serializable data class: origin and arrival station
 * details, times, ticket codes and payment status.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Only delay and hasDigitalMedia are var, and because equals and hashCode include them, changing
 * either alters equality. Warnings, pass number and payment error fields default to empty or
 * false, and arrivalTime and travelDate may be null.
 */
data class UserTravel(
    val arrivalTime: String?,
    val arrivalTrainStationCode: String,
    val arrivalTrainStationProvince: String,
    val arrivalTrainStationShortDesc: String,
    val arrivalTrainStationStation: String,
    var delay: String? = null,
    val departureTime: String,
    var hasDigitalMedia: Boolean = false,
    val idJourney: String,
    val isBuyByPass: Boolean,
    val isOfflineTicket: Boolean = false,
    val isPassHolder: Boolean,
    val numberOfTicketsValids: String,
    val originTrainStationCode: String,
    val originTrainStationProvince: String,
    val originTrainStationShortDesc: String,
    val originTrainStationStation: String,
    val passNumber: String? = null,
    val anyWarning: Boolean = false,
    val warningText: String? = null,
    val purchaseTicketCode: String,
    val terminalCode: String,
    val travelDate: Date?,
    val paymentError: Boolean? = false,
    val paymentErrorMessage: List<String>? = emptyList(),
    val paymentErrorUrl: String? = null
) : Serializable
