/*
 * Gson response for a station lookup: the JSON key station holds a list of Station entries, and
 * each entry converts to the booking Station model.
 */
package com.zaldenia.ticket.data.model

import app.text2.orDefault
import com.google.gson.annotations.SerializedName

class StationResponse(
    @SerializedName("station")
    val stations: List<Station>?,
) {
    data class Station(
        @SerializedName("code")
        val code: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("stationType")
        val stationType: String?,
    ) {

        /**
         * Each nullable field goes through orDefault() before reaching the domain Station
         * constructor.
         */
        fun toStationInfo(): app.booking.model.Station {
            return app.booking.model.Station(
                code = code.orDefault(),
                description = description.orDefault(),
                stationType = stationType.orDefault()
            )
        }
    }

    /**
     * Uses only the first station. A null or empty list yields a default app.booking.model.Station() instead
     * of failing.
     */
    val firstStation: app.booking.model.Station
        get() = stations?.firstOrNull()?.toStationInfo() ?: app.booking.model.Station()
}
