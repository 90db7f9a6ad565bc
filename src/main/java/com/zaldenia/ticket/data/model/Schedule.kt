/*
 * Gson schedule response whose JSON key outputs fills departures; toSchedule converts both lists
 * to the booking Schedule model.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class Schedule(
    @SerializedName("arrivals")
    val arrivals: List<TrainTimes>?,
    @SerializedName("outputs")
    val departures: List<TrainTimes>?,
) {

    fun toSchedule(): app.booking.model.Schedule {
        return app.booking.model.Schedule(
            arrivals = arrivals?.map { it.toDomain() }.orEmpty(),
            departures = departures?.map { it.toDomain() }.orEmpty()
        )
    }
}
