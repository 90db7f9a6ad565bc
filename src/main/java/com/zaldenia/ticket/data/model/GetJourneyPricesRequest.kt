/*
 * Describes the JSON body of a journey price request as nested Kotlin data classes that Gson turns
 * into JSON by reflection. The request holds station codes, dates, an outward price list and an
 * optional return one; each price entry nests its seat fares, and ancillaries sit in their own
 * list. Every property carries a @SerializedName equal to its Kotlin name, so renaming a property
 * leaves its JSON key unchanged.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two station codes, originTravelDate and outwardJourneyPriceData are required; the rest
 * default to null. Gson drops null fields unless serializeNulls is enabled, so a request built
 * from just those four sends just those four keys. The return-side fields are separate nullables,
 * and nothing here checks that they are set together.
 */
data class GetJourneyPricesRequest(
    @SerializedName("arrivalTrainStationCode")
    val arrivalTrainStationCode: String,
    @SerializedName("arrivalTrainStationCodeReturn")
    val arrivalTrainStationCodeReturn: String? = null,
    @SerializedName("hSeatFilter")
    val hSeatFilter: Boolean? = null,
    @SerializedName("backJourneyFeature")
    val backJourneyFeature: String? = null,
    @SerializedName("backJourneyPriceData")
    val backJourneyPriceData: List<JourneyPriceData>? = null,
    @SerializedName("cardCodeMultiave")
    val cardCodeMultiave: String? = null,
    @SerializedName("idJourney")
    val idJourney: String? = null,
    @SerializedName("originTrainStationCode")
    val originTrainStationCode: String,
    @SerializedName("originTrainStationCodeReturn")
    val originTrainStationCodeReturn: String? = null,
    @SerializedName("originTravelDate")
    val originTravelDate: String,
    @SerializedName("outwardJourneyFeature")
    val outwardJourneyFeature: String? = null,
    @SerializedName("outwardJourneyPriceData")
    val outwardJourneyPriceData: List<JourneyPriceData>,
    @SerializedName("purchaseTicketCode")
    val purchaseTicketCode: String? = null,
    @SerializedName("purchasingData")
    val purchasingData: String? = null,
    @SerializedName("returnOpen")
    val returnOpen: Boolean? = null,
    @SerializedName("returnTravelDate")
    val returnTravelDate: String? = null,
    @SerializedName("ticketsToChange")
    val ticketsToChange: List<String>? = null,
    @SerializedName("ancillaries")
    val ancillaries: List<Ancillary>? = null,
    @SerializedName("travellers")
    val travellers: List<TravellerInfo>? = null
) {
    // One priced train segment: class, occupancy, train, operator, product, times and the fare
    // list are required, while its own station codes may be null. Times are plain strings, so
    // their format is set by whoever builds the object.
    data class JourneyPriceData(
        @SerializedName("arrivalTrainStationCode")
        val arrivalTrainStationCode: String? = null,
        @SerializedName("codeClass")
        val codeClass: String,
        @SerializedName("codeOccupancy")
        val codeOccupancy: String,
        @SerializedName("codeTrain")
        val codeTrain: String,
        @SerializedName("operatorCode")
        val operatorCode: String,
        @SerializedName("originTrainStationCode")
        val originTrainStationCode: String? = null,
        @SerializedName("productCode")
        val productCode: String,
        @SerializedName("seatFare")
        val seatFare: List<SeatFare>,
        @SerializedName("originTime")
        val originTime: String,
        @SerializedName("arrivalTime")
        val arrivalTime: String
    ) {
        /**
         * The price is a nullable string, not a number. isChild and isChildUnderFour have no
         * defaults, so every caller must pass both, and nothing here checks that they agree.
         */
        data class SeatFare(
            @SerializedName("associatedTraveler")
            val associatedTraveler: String? = null,
            @SerializedName("codeCommercialClass")
            val codeCommercialClass: String? = null,
            @SerializedName("codeControlClass")
            val codeControlClass: String? = null,
            @SerializedName("fareCode")
            val fareCode: String,
            @SerializedName("fareDescription")
            val fareDescription: String? = null,
            @SerializedName("price")
            val price: String? = null,
            @SerializedName("documents")
            val documents: List<Document>? = null,
            @SerializedName("idTypologyPMR")
            val idTypologyPMR: String? = null,
            @SerializedName("isChild")
            val isChild: Boolean,
            @SerializedName("isChildUnderFour")
            val isChildUnderFour: Boolean,
        )
    }

    // All date, time, station, operator and train fields are required strings. passengerBean is
    // nullable but has no default, so every caller must pass it explicitly, even as null.
    data class Ancillary(
        @SerializedName("passengerBean")
        val passengerBean: List<PassengerBean>?,
        @SerializedName("travelDate")
        val travelDate: String,
        @SerializedName("travelTime")
        val travelTime: String,
        @SerializedName("destinationStation")
        val destinationStation: String,
        @SerializedName("productCode")
        val productCode: String,
        @SerializedName("departureStation")
        val departureStation: String,
        @SerializedName("trainOperator")
        val trainOperator: String,
        @SerializedName("trainNumber")
        val trainNumber: String,
        @SerializedName("comfortClass")
        val comfortClass: String? = null,
        @SerializedName("trainType")
        val trainType: String? = null,
    )

}
