/*
 * Carries one segment's station codes, dates and times, its class and product fields, and its
 * service and warning lists.
 */
package app.booking.model

import java.util.Date

/**
 * Callers must pass trainCode, both station codes and both dates, though the dates may be null.
 * tripDirection is the only var, so setting it later changes equals and hashCode results.
 */
data class Link(
    val codeClass: String? = null,
    val codeCommercialClass: String? = null,
    val codeControlClass: String? = null,
    val codeOccupancy: String? = null,
    val destinationStationCode: String,
    val destinationStationDate: Date?,
    val destinationStationName: String? = null,
    val destinationStationTime: String? = null,
    val originStationCode: String,
    val originStationDate: Date?,
    val originStationName: String? = null,
    val originStationTime: String? = null,
    val productCode: String? = null,
    val productHasSilence: Boolean? = false,
    val productImg: String? = null,
    val productLine: String? = null,
    val productName: String? = null,
    val productOperator: String? = null,
    val productOperatorCode: String? = null,
    val productTrainCode: String? = null,
    val tarifaParticular: String? = null,
    val trainCode: String,
    var tripDirection: Direction? = null,
    val servicesTrain: List<String>? = null,
    val warnings: List<String>? = null
)
