/*
 * Turns a Gson-parsed frequent-journeys reply into booking-model FrequentJourney objects. Each
 * nested entry holds nullable strings for two station codes, their descriptions, a journey type
 * and five passenger counts. toJourney builds origin and destination Stations, a return flag and a
 * passenger type list, using toPassengerTypes for the last. toJourneyRequests applies toJourney to
 * every entry, keeping list order and size, while the getters expose the raw strings unchanged.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.Passenger
import app.booking.model.Station
import app.text2.capitalizeWords
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class FrequentJourneysResponse(
    @SerializedName("frequentJourneys") private val frequentJourneys: List<FrequentJourney>
) {
    fun toJourneyRequests(): List<app.booking.model.FrequentJourney> = frequentJourneys.map { it.toJourney() }
    fun getFrequentJourneys() = frequentJourneys

    data class FrequentJourney(
        @SerializedName("outwardStation") private val originStationCode: String?,
        @SerializedName("returnStation") private val destinationStationCode: String?,
        @SerializedName("descOutwardStation") private val descriptionOriginStation: String?,
        @SerializedName("descReturnStation") private val descriptionDestinationStation: String?,
        @SerializedName("journeyType") private val journeyType: String?,
        @SerializedName("adult") private val adult: String?,
        @SerializedName("senior") private val senior: String?,
        @SerializedName("young") private val young: String?,
        @SerializedName("child") private val child: String?,
        @SerializedName("babyUnderFour") private val babyUnderFour: String?
    ) {

        fun getOriginStationCode() = originStationCode
        fun getDestinationStationCode() = destinationStationCode
        fun getDescriptionOriginStation() = descriptionOriginStation
        fun getDescriptionDestinationStation() = descriptionDestinationStation
        fun getJourneyType() = journeyType
        fun getAdult() = adult
        fun getSenior() = senior
        fun getYoung() = young
        fun getChild() = child
        fun getBabyUnderFour() = babyUnderFour

        /**
         * Null codes and descriptions become empty strings, and each description is lowercased
         * under Locale.ROOT before capitalizeWords. The return flag compares journeyType with
         * RETURN_TYPE ignoring case, so "RETURN" or "Return" gives true while null, empty or
         * "oneway" give false. Locale.ROOT keeps this case mapping independent of the device
         * language.
         */
        fun toJourney() = app.booking.model.FrequentJourney(
            Station(
                originStationCode.orEmpty(),
                descriptionOriginStation.orEmpty()
                    .lowercase(Locale.ROOT)
                    .capitalizeWords()
            ),
            Station(
                destinationStationCode.orEmpty(),
                descriptionDestinationStation.orEmpty()
                    .lowercase(Locale.ROOT)
                    .capitalizeWords()
            ),
            journeyType
                .orEmpty()
                .lowercase(Locale.ROOT) == RETURN_TYPE.lowercase(
                Locale.ROOT
            ),
            toPassengerTypes()
        )

        /**
         * Expands the counts into one Passenger.Type per traveller, grouped in the fixed order
         * adult, senior, young, child, baby. For example, adult "2", child "1" and the rest null
         * give [ADULT, ADULT, KID]. A negative count adds nothing, since repeat runs zero times.
         */
        private fun toPassengerTypes(): List<Passenger.Type> {

            val passengerTypes = mutableListOf<Passenger.Type>()

            // Each count is a numeric string; a null or empty count is treated as zero, while
            // toInt() throws NumberFormatException for any non-numeric value.
            repeat(adult.orEmpty().ifEmpty { "0" }.toInt()) {
                passengerTypes.add(Passenger.Type.ADULT)
            }

            repeat(senior.orEmpty().ifEmpty { "0" }.toInt()) {
                // Senior travellers are mapped to GOLDEN_CARD.
                passengerTypes.add(Passenger.Type.GOLDEN_CARD)
            }

            repeat(young.orEmpty().ifEmpty { "0" }.toInt()) {
                passengerTypes.add(Passenger.Type.YOUNG)
            }

            repeat(child.orEmpty().ifEmpty { "0" }.toInt()) {
                passengerTypes.add(Passenger.Type.KID)
            }

            repeat(babyUnderFour.orEmpty().ifEmpty { "0" }.toInt()) {
                passengerTypes.add(Passenger.Type.BABY)
            }

            return passengerTypes
        }
    }

    companion object {
        const val RETURN_TYPE = "return"
    }
}
