/*
 * Pairs arrival and departure TrainTimes lists; either may be null, so callers must check before
 * use.
 */
package app.booking.model

import java.io.Serializable

data class Schedule(
    val arrivals: List<TrainTimes>?,
    val departures: List<TrainTimes>?
): Serializable
