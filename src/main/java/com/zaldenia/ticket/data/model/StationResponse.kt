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

        fun toStationInfo(): domain.Station {
            return domain.Station(
                code = code.orDefault(),
                description = description.orDefault(),
                stationType = stationType.orDefault()
            )
        }
    }

    /**
     * Uses only the first station. A null or empty list yields a default domain.Station() instead
     * of failing.
     */
    val firstStation: domain.Station
        get() = stations?.firstOrNull()?.toStationInfo() ?: domain.Station()
}
