/*
 * Serializable ticket record in which every field has a default, so it can be built with any
 * subset of named arguments.
 */
package app.booking.model

import java.io.Serializable

/**
 * The defaults are empty strings, a null fare and footprints, a zero total, unavailable and one
 * passenger; outward and return carbon footprints are kept separately.
 */
data class Ticket(
    val locator: String = "",
    val code: String = "",
    val bookingCode: String = "",
    val operationCode: String = "",
    val operationDate: String = "",
    val operationTime: String = "",
    val fare: Fare? = null,
    val available: Boolean = false,
    val changeConditions: String = "",
    val carbonFootprintOutward: CarbonFootprint? = null,
    val carbonFootprintReturn: CarbonFootprint? = null,
    val notice: String = "",
    val originStation: String = "",
    val destinationStation: String = "",
    val totalAmount: Double = 0.0,
    val passengers: Int = 1
) : Serializable
