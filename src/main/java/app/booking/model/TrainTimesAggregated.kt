/*
 * Holds a train's scheduled and real times, delays, identity and end stations as one serializable
 * value.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Every field defaults to null, so callers pass only what they know; times stay strings, and only
 * originDate is a Date.
 */
data class TrainTimesAggregated(
    val delayArrival: String? = null,
    val delayDeparture: String? = null,
    val originDate: Date? = null,
    val programmedTimeArrival: String?= null,
    val programmedTimeDeparture: String? = null,
    val realTimeArrival: String? = null,
    val realTimeDeparture: String? = null,
    val trainCode: String? = null,
    val trainDescription: String? = null,
    val trainCombinationCode: String?= null,
    val originStationCode: String?= null,
    val originStationDescription: String?= null,
    val destinationStationCode: String?= null,
    val destinationStationDescription: String?= null,
) : Serializable
