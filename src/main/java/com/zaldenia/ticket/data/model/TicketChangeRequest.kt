/*
 * Describes outward bookings and optional back bookings under JSON keys, together with an optional
 * ticket code, a journey id and an optional list of tickets to change. Each booking is one train
 * segment carrying per-traveler fare lines and a list of extras. The nested data classes only hold
 * values, and nothing here validates the lists or links them to one another.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only outwardBookings and idJourney have no default, so both must be passed, though idJourney may
 * still be null.
 */
class TicketChangeRequest(
    @SerializedName("bookingOutwardInBean")
    val outwardBookings: List<BookingBean>,
    @SerializedName("bookingBackInBean")
    val backBookings: List<BookingBean>? = null,
    @SerializedName("purchaseTicketCode")
    val purchaseTicketCode: String? = null,
    @SerializedName("idJourney")
    val idJourney: String?,
    @SerializedName("ticketsToChange")
    val ticketsToChange: List<String>? = null
) {

    /**
     * Identifies the segment by station, class, train and product codes and a travel date, all as
     * plain strings, with a non-null fare list and a non-null extras list.
     */
    data class BookingBean(
        @SerializedName("arrivalTrainStationCode")
        val arrivalTrainStationCode: String,
        @SerializedName("classCode")
        val classCode: String,
        @SerializedName("codeOccupancy")
        val codeOccupancy: String,
        @SerializedName("fareInfo")
        val fareInfo: List<FareInfo>,
        @SerializedName("operatorCode")
        val operatorCode: String,
        @SerializedName("originTrainStationCode")
        val originTrainStationCode: String,
        @SerializedName("productCode")
        val productCode: String,
        @SerializedName("trainCode")
        val trainCode: String,
        @SerializedName("trainGroupCode")
        val trainGroupCode: String,
        @SerializedName("travelDate")
        val travelDate: String,
        @SerializedName("ancillaries")
        val ancillaries: List<Extra>,
    ) {
        /**
         * Every field except isChild is nullable, and isChildUnderFour is a string while isChild
         * is a Boolean; documents defaults to an empty list.
         */
        data class FareInfo(
            @SerializedName("associatedTraveler") val associatedTraveler: String?,
            @SerializedName("fareCode") val fareCode: String?,
            @SerializedName("price") val price: String?,
            @SerializedName("fareDescription") val fareDescription: String?,
            @SerializedName("codeCommercialClass") val codeCommercialClass: String?,
            @SerializedName("isChildUnderFour") val isChildUnderFour: String?,
            @SerializedName("isChild") val isChild: Boolean,
            @SerializedName("documents")
            val documents: List<Document>? = listOf(),
        )

        /**
         * The amounts are nullable Doubles, while every code and identifier is a non-null string.
         */
        data class Extra(
            @SerializedName("productCode") val productCode: String,
            @SerializedName("price") val price: Double?,
            @SerializedName("passengerType") val passengerType: String,
            @SerializedName("passengerNumber") val passengerNumber: String,
            @SerializedName("cantImpBase1") val cantImpBase1: Double?,
            @SerializedName("cantImpCuota1") val cantImpCuota1: Double?,
            @SerializedName("cantIndIva1") val cantIndIva1: String,
            @SerializedName("idConfProd") val idConfProd: String,
            @SerializedName("consumType") val consumType: String,
        )
    }
}
