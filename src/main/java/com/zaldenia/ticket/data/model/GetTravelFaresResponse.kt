package com.zaldenia.ticket.data.model

import app.booking.model.FareItem
import app.booking.model.FaresResult
import app.booking.model.FaresResult.FareGroup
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
         * Every item takes the group's code, not a per-fare code; a null fare list returns null,
         * which toFareGroup turns into an empty list.
         */
        private fun buildFareItems(): List<FareItem>? = fares?.map { fare ->
                FareItem(
                    name = fare.fareName.orDefault(),
                    price = fare.price,
                    classCode = fare.classCode.orDefault(),
                    extras = fare.extras?.map { it.toModel() },
                    code = groupCode,
                    requiresVjov = fare.requiresVjov == "1",
                    discounts = fare.discounts?.map { it.toModel() } ?: emptyList(),
                    allowedRefund = fare.allowedRefund ?: false,
                    conditionsWifiUrl = fare.conditionsWifiUrl.orDefault(),
                    wifiAvailability = fare.wifiAvailability ?: false,
                    wifiStatus = fare.wifiStatus.orDefault(),
                    selectedOption = null,
                    availableToken = fare.availableToken?.map { it.toModel() },
                )
            }

        /**
         * Null strings are replaced through orDefault, so the resulting group never carries null
         * text.
         */
        fun toFareGroup(): FareGroup {
            return FareGroup(
                defaultFare = defaultFare.orDefault(),
                defaultFareDescription = defaultFareDescription.orDefault(),
                fares = buildFareItems() ?: emptyList(),
                groupCode = groupCode.orDefault(),
                travellerType = travellerType.orDefault(),
            )
        }

        override fun toString(): String {
            return "JourneyFare(defaultFare=$defaultFare, " +
                    "defaultFareDescription=$defaultFareDescription, " +
                    "faresList=$fares, groupCode=$groupCode, travellerType=$travellerType)"
        }

    }

    fun toFaresResult(): FaresResult {
        // Declared non-null, but Gson can still leave it null when the key is absent, and then
        // this map throws.
        val outward = outwardJourneyFare.map { it.toFareGroup() }
        // Null return fares stay null rather than empty, which keeps one-way and return results
        // apart.
        val inward = returnJourneyFare?.map { it.toFareGroup() }
        return FaresResult(
            outward = outward,
            inward = inward,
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
