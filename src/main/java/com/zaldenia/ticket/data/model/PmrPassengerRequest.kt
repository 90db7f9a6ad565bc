/*
 * Carries the origin and arrival station codes, travel date, ticket id and journey id as strings,
 * which Gson serializes under the SerializedName keys; getArrivalStation returns the arrival
 * station code.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class PmrPassengerRequest(
    @SerializedName("origTrainStationCode") private val origTrainStationCode : String,
    @SerializedName("arrivalTrainStationCode") private val arrivalTrainStationCode : String,
    @SerializedName("travelDate") private val travelDate : String,
    @SerializedName("ticketId") private val ticketId : String,
    @SerializedName("idJourney") private val idJourney : String
) {

    fun getOrigTrainStationCode() = origTrainStationCode
    fun getArrivalStation() = arrivalTrainStationCode
    fun getTravelDate() = travelDate
    fun getTicketId() = ticketId
    fun getIdJourney() = idJourney
}
