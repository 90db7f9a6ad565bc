/*
 * Defines the JSON body of a travel fares query, using Gson's @SerializedName so that each wire
 * key stays fixed even if a Kotlin property is renamed. The outer class holds the passenger
 * counts, the outbound route and time, and the chosen trains, with return-leg and fare details
 * left optional. The nested class describes each selected train, and lists of it fill the outbound
 * and return selections.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * The required constructor arguments are the five passenger counts (adult, babyUnderFour, child,
 * senior, young), both outbound station codes, originTravelDate, originTravelHour and
 * outwardTrainSelected. Every other property is nullable and defaults to null, so a one-way query
 * can leave out all return-leg fields. Dates and hours are plain strings, and no format is checked
 * here.
 */
data class GetTravelFaresRequest(
    @SerializedName("adult") 
    val adult: Int,
    @SerializedName("arrivalTrainStationCode") 
    val arrivalTrainStationCode: String,
    @SerializedName("arrivalTrainStationCodeReturn") 
    val arrivalTrainStationCodeReturn: String? = null,
    @SerializedName("arrivalTravelDate") 
    val arrivalTravelDate: String? = null,
    @SerializedName("arrivalTravelHour") 
    val arrivalTravelHour: String? = null,
    @SerializedName("babyUnderFour") 
    val babyUnderFour: Int,
    @SerializedName("backDefaultFare") 
    val backDefaultFare: String? = null,
    @SerializedName("backTrainSelected") 
    val backTrainSelected: List<TrainSelected>? = null,
    @SerializedName("cardCodeMultiave") 
    val cardCodeMultiave: String? = null,
    @SerializedName("child") 
    val child: Int,
    @SerializedName("fareOnly") 
    val fareOnly: Boolean? = null,
    @SerializedName("idJourney") 
    val idJourney: String? = null,
    @SerializedName("originTrainStationCode") 
    val originTrainStationCode: String,
    @SerializedName("originTrainStationCodeReturn") 
    val originTrainStationCodeReturn: String? = null,
    @SerializedName("originTravelDate") 
    val originTravelDate: String,
    @SerializedName("originTravelHour") 
    val originTravelHour: String,
    @SerializedName("outwardDefaultFare") 
    val outwardDefaultFare: String? = null,
    @SerializedName("outwardFare") 
    val outwardFare: String? = null,
    @SerializedName("outwardTrainSelected") 
    val outwardTrainSelected: List<TrainSelected>,
    @SerializedName("promoCode") 
    val promoCode: String? = null,
    @SerializedName("purchaseTicketCode") 
    val purchaseTicketCode: String? = null,
    @SerializedName("returnOpen") 
    val returnOpen: Boolean? = null,
    @SerializedName("senior") 
    val senior: Int,
    @SerializedName("showPrice") 
    val showPrice: Boolean? = null,
    @SerializedName("updateMode") 
    val updateMode: String? = null,
    @SerializedName("young") 
    val young: Int
) {
    // Each entry is one chosen train. Its class, occupancy, train, product, operator and group
    // codes are required strings, and codeFare is a required list that may still be empty. Feature
    // codes come both as a list and as a single string, both optional, and the per-train station
    // codes are optional too.
    data class TrainSelected(
        @SerializedName("codeClass") 
        val codeClass: String,
        @SerializedName("codeFare") 
        val codeFare: List<String>,
        @SerializedName("codeOccupancy") 
        val codeOccupancy: String,
        @SerializedName("codeTrain") 
        val codeTrain: String,
        @SerializedName("productCode") 
        val productCode: String,
        @SerializedName("operatorCode") 
        val operatorCode: String,
        @SerializedName("trainGroupCode") 
        val trainGroupCode: String,
        @SerializedName("featureCode") 
        val featureCode: List<String>? = null,
        @SerializedName("featureCodeStr") 
        val featureCodeStr: String? = null,
        @SerializedName("originTrainStationCode") 
        val originTrainStationCode: String? = null,
        @SerializedName("arrivalTrainStationCode") 
        val arrivalTrainStationCode: String? = null
    )
}
