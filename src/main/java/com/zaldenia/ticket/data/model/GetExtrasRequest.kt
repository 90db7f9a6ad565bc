/*
 * Gson request body for asking which ancillary services are available, carrying one
 * AvailabilityByPassenger entry per train journey described, plus an optional list of ticket
 * identifiers being changed.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class AncillaryAvailabilityRequest(
    @SerializedName("availabilityByPassenger")
    val availabilityByPassenger: List<AvailabilityByPassenger>,
    @SerializedName("ticketsToChange")
    val ticketsToChange: List<String>? = null,
) {
    /**
     * Only passengerBean and featureCode may be null; featureCode is serialized under the JSON key
     * caractCode, so renaming the property leaves the wire name unchanged.
     */
    data class AvailabilityByPassenger(
        @SerializedName("passengerBean")
        val passengerBean: List<PassengerBean>?,
        @SerializedName("trainCode")
        val trainCode: String,
        @SerializedName("departureStation")
        val departureStation: String,
        @SerializedName("departureDate")
        val departureDate: String,
        @SerializedName("departureTime")
        val departureTime: String,
        @SerializedName("trainType")
        val trainType: String,
        @SerializedName("arrivalStation")
        val arrivalStation: String,
        @SerializedName("operatorCode")
        val operatorCode: String,
        @SerializedName("groupCode")
        val groupCode: String,
        @SerializedName("classCode")
        val classCode: String,
        @SerializedName("caractCode")
        val featureCode: String?
    )
}
