/*
 * Holds the origin station, the arrival station and the travel date as strings, which Gson
 * serializes under matching JSON keys.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class AssociateTicketRequest(
    @SerializedName("originStation") val originStation: String,
    @SerializedName("arrivalStation") val arrivalStation: String,
    @SerializedName("travelDate") val travelDate: String
)
