package com.zaldenia.ticket.data.model

import app.booking.model.TravelFares
import app.text2.orDefault
import com.google.gson.annotations.SerializedName

data class GetTravelFaresResponse(
    @SerializedName("outwardJourneyFare")
    val outwardJourneyFare: List<JourneyFare>,

    @SerializedName("returnJourneyFare")
    val returnJourneyFare: List<JourneyFare>?,

    @SerializedName("totalPrice")
    val totalPrice: String?,

    @SerializedName("modalMessage")
    val modalMessage: String?,

    @SerializedName("removeBabyUnderFour")
    val removeBabyUnderFour: Boolean?

) {

    /**
     * One fare group of the outward or return journey, turned into its domain form by toFareGroup.
     */
    data class JourneyFare(
        @SerializedName("defaultFare")
        val defaultFare: String?,

        @SerializedName("defaultFareDescription")
        val defaultFareDescription: String?,

        @SerializedName("fare")
        val fares: List<Fare>?,

        @SerializedName("groupCode")
        val groupCode: String?,

        @SerializedName("travellerType")
        val travellerType: String?

    ) {

        /**
         * Each fare goes through its own converter; a null fare list returns null, which
         * toFareGroup turns into an empty list.
         */
        private fun buildFareItems(): List<app.booking.model.Fare>? = fares?.map { it.toRequest() }

        /**
         * Every nullable string field goes through orDefault before it reaches the domain group,
         * and the fare list goes through buildFareItems.
         */
        fun toFareGroup(): TravelFares.JourneyFare {
            return TravelFares.JourneyFare(
                defaultFare = defaultFare.orDefault(),
                defaultFareDescription = defaultFareDescription.orDefault(),
                fareList = buildFareItems() ?: emptyList(),
                groupCode = groupCode.orDefault(),
                travellerType = travellerType.orDefault(),
            )
        }

        /**
         * The fares property is printed under the label faresList.
         */
        override fun toString(): String {
            return "JourneyFare(defaultFare=$defaultFare, " +
                    "defaultFareDescription=$defaultFareDescription, " +
                    "faresList=$fares, groupCode=$groupCode, travellerType=$travellerType)"
        }

    }

    /**
     * Outward entries are always converted. The return side stays null when returnJourneyFare is
     * absent rather than becoming an empty list, so a missing return list can still be told apart
     * from an empty one.
     */
    fun toDomain(): TravelFares {
        val outward = outwardJourneyFare.map { it.toFareGroup() }
        val inward = returnJourneyFare?.map { it.toFareGroup() }
        // A missing removeBabyUnderFour becomes false.
        return TravelFares(
            outwardJourneyFare = outward,
            returnJourneyFare = inward,
            totalPrice = totalPrice.orDefault(),
            modalMessage = modalMessage.orDefault(),
            removeBabyUnderFour = removeBabyUnderFour ?: false
        )
    }

    override fun toString(): String {
        return "GetTravelFaresResponse(outwardJourneyFare=$outwardJourneyFare, " +
                "returnJourneyFare=$returnJourneyFare, totalPrice=$totalPrice, " +
                "modalMessage=$modalMessage, removeBabyUnderFour=$removeBabyUnderFour)"
    }

}
