/*
 * Describes a station schedule response; the JSON key "punctuality" fills stationSchedule.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class GetStationScheduleResponse(
    @SerializedName("isCombined") val isCombined: Boolean?,
    @SerializedName("punctuality") val stationSchedule: Schedule?
) {
    /**
     * Recomputed on each read, with no cached value; null when stationSchedule is absent.
     */
    val scheduleDetails get() = stationSchedule?.toSchedule()
}
