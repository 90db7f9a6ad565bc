/*
 * Nested immutable data classes describe journey pricing: the outward trip and an optional return
 * each carry a list of priced train segments, each segment lists seat fares, and each fare lists
 * documents. Extras and travellers hang off the top level. Every nested class implements
 * Serializable, because serializing the outer object also serializes every element in its lists.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Only the station codes, originTravelDate and outwardJourneyPriceData lack defaults, so an
 * outward-only object can be built while every return-side field stays null. Dates and times are
 * kept as raw strings and never parsed here.
 */
data class GetJourneyPrices(
    val arrivalTrainStationCode: String,
    val arrivalTrainStationCodeReturn: String? = null,
    val hSeatFilter: Boolean? = null,
    val backJourneyFeature: String? = null,
    val backJourneyPriceData: List<JourneyPriceData>? = null,
    val cardCodeMultiave: String? = null,
    val idJourney: String? = null,
    val originTrainStationCode: String,
    val originTrainStationCodeReturn: String? = null,
    val originTravelDate: String,
    val outwardJourneyFeature: String? = null,
    val outwardJourneyPriceData: List<JourneyPriceData>,
    val purchaseTicketCode: String? = null,
    val returnOpen: Boolean? = null,
    val returnTravelDate: String? = null,
    val ticketsToChange: List<String>? = null,
    val ancillaries: List<Ancillary>? = null,
    val travellers: List<TravellerInfo>? = null
) : Serializable {
    /**
     * passengerBean is nullable but has no default, so callers must pass it, even if only as null.
     */
    data class Ancillary(
        val passengerBean: List<PassengerBean>?,
        val travelDate: String,
        val travelTime: String,
        val destinationStation: String,
        val productCode: String,
        val departureStation: String,
        val trainOperator: String,
        val trainNumber: String,
        val comfortClass: String? = null,
        val trainType: String? = null,
        val type: Extra.ExtraDirection? = null
    ) : Serializable


    /**
     * seatFare defaults to an empty list, so a segment can exist with no fares.
     */
    data class JourneyPriceData(
        val arrivalTrainStationCode: String,
        val codeClass: String,
        val codeOccupancy: String,
        val codeTrain: String,
        val operatorCode: String,
        val originTrainStationCode: String,
        val productCode: String,
        val seatFare: List<SeatFare> = emptyList(),
        val originTime: String,
        val arrivalTime: String
    ) : Serializable {
        /**
         * price is an optional string with no numeric check. The two child flags are independent,
         * so nothing stops isChildUnderFour being true while isChild is false.
         */
        data class SeatFare(
            val associatedTraveler: String? = null,
            val codeCommercialClass: String? = null,
            val codeControlClass: String? = null,
            val fareCode: String,
            val fareDescription: String? = null,
            val price: String? = null,
            val documents: List<Document> = emptyList(),
            val idTypologyPMR: String?,
            val isChild: Boolean,
            val isChildUnderFour: Boolean
        ) : Serializable {
            /**
             * dateOfBirth is a mutable java.util.Date, so changing it after construction alters
             * this object's equality and hash code.
             */
            data class Document(
                val codeDoc: String,
                val codeTypeDoc: String,
                val documentDescription: String,
                val cdgoTipoOrg: String?,
                val dateOfBirth: Date? = null,
                val regionCode: String? = null
            ) : Serializable
        }
    }
}
