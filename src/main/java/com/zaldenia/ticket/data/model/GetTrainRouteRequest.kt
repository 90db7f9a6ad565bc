/*
 * Batches route queries, one per train, each naming a date, a train code and two station codes.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class GetTrainRouteRequest(
    @SerializedName("trains") val trains: List<TrainRouteRequest>? = null
) {
    data class TrainRouteRequest(
        @SerializedName("travelDate") val travelDate: String,
        @SerializedName("trainCode") val trainCode: String,
        @SerializedName("originStationCode") val originStationCode: String,
        @SerializedName("arrivalStationCode") val arrivalStationCode: String
    )
}
