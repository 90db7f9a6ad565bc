/*
 * Describes the Gson request body for a seat selection check. It carries a required list of
 * outward journey legs and an optional list of return legs. Each leg holds its stations, train,
 * travel date, ticket count and optional fare codes.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class CheckSeatSelectionRequest(
        @SerializedName("outwardJourney")
        val outwardJourney: List<Journey>,
        @SerializedName("returnJourney")
        val returnJourney: List<Journey>?
) {

    /**
     * One journey leg. numTickets and travelDate are sent as strings. The Kotlin names
     * arrivalStationCode and originStationCode serialize under the JSON keys arrivStationCode and
     * origStationCode.
     */
    data class Journey(
            @SerializedName("arrivStationCode")
            val arrivalStationCode: String,
            @SerializedName("classCode")
            val classCode: String?,
            @SerializedName("fareInfoPack")
            val fareInfoPack: FareInfoPack?,
            @SerializedName("numTickets")
            val numTickets: String,
            @SerializedName("origStationCode")
            val originStationCode: String,
            @SerializedName("trainCode")
            val trainCode: String,
            @SerializedName("travelDate")
            val travelDate: String
    ) {
        data class FareInfoPack(
                @SerializedName("fareInfo")
                val fareInfo: List<FareInfo>
        ) {
            data class FareInfo(
                    @SerializedName("fareCode")
                    val fareCode: String,
                    @SerializedName("fareDescription")
                    val fareDescription: String
            )
        }
    }
}
