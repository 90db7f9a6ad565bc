/*
 * Gson-serialized body that asks which pay methods are allowed, carrying an outward journey block
 * and a nullable return block built from booking journey info.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Request for getting allowed pay methods
 */
data class AllowedPayMethodsRequest(
    @SerializedName("outwardJourneyInfo")
    val outwardJourneyInfo: JourneyInfo,

    @SerializedName("returnJourneyInfo")
    val returnJourneyInfo: JourneyInfo?
) {
    data class JourneyInfo(
        @SerializedName("codeFares")
        val codeFares: List<String> = ArrayList(),
        @SerializedName("operatorCode")
        val operatorCode: String? = null,
        @SerializedName("loyalized")
        val loyalized: Boolean = false
    )
}

/**
 * Copies all three fields by name, so the defaults declared in JourneyInfo never apply here.
 */
fun app.booking.model.AllowedPaymentJourneyInfo.toRequest() = AllowedPayMethodsRequest.JourneyInfo(
    codeFares = codeFares,
    operatorCode = operatorCode,
    loyalized = loyalized
)
