/*
 * Holds five non-null string codes for one passenger, each read by Gson from a JSON key of the
 * same name.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class PassengerBean(
    @SerializedName("controlClass")
    val controlClass: String,
    @SerializedName("passengerType")
    val passengerType: String,
    @SerializedName("fareCode")
    val fareCode: String,
    @SerializedName("commercialClass")
    val commercialClass: String,
    @SerializedName("occupationModality")
    val occupationModality: String
)
