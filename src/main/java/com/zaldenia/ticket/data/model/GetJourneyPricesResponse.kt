package com.zaldenia.ticket.data.model

import app.booking.model.JourneyPrices
import app.text2.orDefault as normalize
import com.google.gson.annotations.SerializedName

/**
 * Respuesta de precios de trayecto.
 * @SerializedName para que el JSON backend use estos nombres.
 */
data class GetJourneyPricesResponse(
    @SerializedName("managementFee") val managementFee: String?,
    @SerializedName("outwardJourneyPrice") val outwardJourneyPrice: List<JourneyPrice>?,
    @SerializedName("returnJourneyPrice") val returnJourneyPrice: List<JourneyPrice>? = null,
    @SerializedName("totalPrice") val totalPrice: String?,
    @SerializedName("changeDataPrice") val changeDataPrice: ChangeDataPrice?,
    @SerializedName("travellersAdded") val travellersAdded: Boolean?,
    @SerializedName("travellersResponse") val travellersResponse: List<TravellerResponse>,
    @SerializedName("outwardJourneyAdvice") val outwardJourneyAdvice: String?,
    @SerializedName("returnJourneyAdvice") val returnJourneyAdvice: String?
) {
    fun toDomain(): JourneyPrices = JourneyPrices(
        managementFee = managementFee ?: "",
        outwardJourneyPrices = outwardJourneyPrice?.map { it.toDomain() } ?: listOf(JourneyPrices.JourneyPrice()),
        returnJourneyPrices = returnJourneyPrice?.map { it.toDomain() },
        totalPrice = totalPrice.normalize(),
        changeDataPrice = changeDataPrice?.toDomain(),
        frequentTravellersAdded = travellersAdded,
        travellersResponse = travellersResponse.takeIf { it.isNotEmpty() }?.map { it.toDomain() },
        outwardJourneyAdvice = outwardJourneyAdvice,
        returnJourneyAdvice = returnJourneyAdvice
    )

    /** Aligns with [app.booking.model.JourneyPrices.ChangeDataPrice]. */
    data class ChangeDataPrice(
        @SerializedName("oldTicketTotalPrice") val oldTicketTotalPrice: String?,
        @SerializedName("newTicketTotalPrice") val newTicketTotalPrice: String?,
        @SerializedName("changeCosts") val changeCosts: String?,
        @SerializedName("oldManagementCosts") val oldManagementCosts: String?,
        @SerializedName("managementCosts") val managementCosts: String?,
        @SerializedName("refundTotal") val refundTotal: String?,
        @SerializedName("chargeTotal") val chargeTotal: String?,
        @SerializedName("refundAmount") val refundAmount: String?,
        @SerializedName("chargeAmount") val chargeAmount: String?,
        @SerializedName("paymentMethod") val paymentMethod: String?,
        @SerializedName("totalPriceAncillariesOld") val totalPriceAncillariesOld: String?,
        @SerializedName("totalPriceAncillaries") val totalPriceAncillaries: String?,
        @SerializedName("ancillariesChangeCosts") val ancillariesChangeCosts: String?,
        @SerializedName("ancillaryManagementCosts") val ancillaryManagementCosts: String?,
        @SerializedName("ticketsDifference") val ticketsDifference: String?
    ) {
        // Every missing amount defaults to "0,0", which uses a comma as the decimal mark. Only
        // refundTotal and chargeTotal have their dots removed, so "1.234,50" becomes "1234,50".
        // All other amounts keep their dots exactly as the backend sent them.
        fun toDomain(): JourneyPrices.ChangeDataPrice = JourneyPrices.ChangeDataPrice(
            oldTicketTotalPrice = oldTicketTotalPrice ?: "0,0",
            newTicketTotalPrice = newTicketTotalPrice ?: "0,0",
            changeCosts = changeCosts ?: "0,0",
            oldManagementCosts = oldManagementCosts ?: "0,0",
            managementCosts = managementCosts ?: "0,0",
            refundTotal = refundTotal?.replace(".", "") ?: "0,0",
            chargeTotal = chargeTotal?.replace(".", "") ?: "0,0",
            refundAmount = refundAmount ?: "0,0",
            chargeAmount = chargeAmount ?: "0,0",
            paymentMethod = paymentMethod.normalize().toPaymentMethod(),
            totalPriceAncillariesOld = totalPriceAncillariesOld ?: "0,0",
            totalPriceAncillaries = totalPriceAncillaries ?: "0,0",
            ancillariesChangeCosts = ancillariesChangeCosts ?: "0,0",
            ancillaryManagementCosts = ancillaryManagementCosts ?: "0,0",
            ticketsDifference = ticketsDifference ?: "0,0"
        )
    }

    /**
     * One priced journey leg, holding its total price string and the breakdown per seat.
     */
    data class JourneyPrice(
        @SerializedName("journeyPrice") val journeyPrice: String,
        @SerializedName("seatPriceInfo") val seatPriceInfo: List<SeatPriceInfo>
    ) {
        /**
         * Each seat entry is converted one to one, keeping the order from the response.
         */
        fun toDomain(): JourneyPrices.JourneyPrice = JourneyPrices.JourneyPrice(
            journeyPrice = journeyPrice,
            seatPriceInfo = seatPriceInfo.map { it.toDomain() }
        )

        data class SeatPriceInfo(
            @SerializedName("fareCode") val fareCode: String,
            @SerializedName("generateRatesFeature") val generateRatesFeature: String,
            @SerializedName("nominativeDataRequired") val nominativeDataRequired: NominativeDataRequired,
            @SerializedName("price") val price: String
        ) {
            // The string flags in nominativeDataRequired become booleans through toFlags, and the
            // other fields are copied unchanged.
            fun toDomain(): JourneyPrices.JourneyPrice.SeatPriceInfo = JourneyPrices.JourneyPrice.SeatPriceInfo(
                fareCode = fareCode,
                generateRatesFeature = generateRatesFeature,
                nominativeDataRequired = nominativeDataRequired.toFlags(),
                price = price
            )

            /** Backend: string "1" = true. */
            data class NominativeDataRequired(
                @SerializedName("email") val email: String,
                @SerializedName("name") val name: String,
                @SerializedName("numDoc") val numDoc: String,
                @SerializedName("surname1") val surname1: String,
                @SerializedName("surname2") val surname2: String,
                @SerializedName("telephone") val telephone: String,
                @SerializedName("telephoneOrEmail") val telephoneOrEmail: String
            ) {
                // The arguments are passed by position, so their order must match the order of the
                // NominativeData constructor parameters. The match is exact: "1" gives true, while
                // "0", "true", " 1" or an empty string give false.
                fun toFlags(): app.booking.model.NominativeData = app.booking.model.NominativeData(
                    email == TRUE_FLAG,
                    name == TRUE_FLAG,
                    numDoc == TRUE_FLAG,
                    surname1 == TRUE_FLAG,
                    surname2 == TRUE_FLAG,
                    telephone == TRUE_FLAG,
                    telephoneOrEmail == TRUE_FLAG
                )

                // The single marker value that toFlags compares each field against.
                companion object { const val TRUE_FLAG = "1" }
            }
        }
    }

    /**
     * The result for one traveller, as the backend reports it in travellersResponse.
     */
    data class TravellerResponse(
        @SerializedName("errorCode") val errorCode: String,
        @SerializedName("pointsGainedMessage") val pointsGainedMessage: String
    ) {
        /**
         * Both fields are copied as they are, and this runs only when the parent list is not
         * empty.
         */
        fun toDomain(): JourneyPrices.TravellerResponse = JourneyPrices.TravellerResponse(
            errorCode = errorCode,
            pointsGainedMessage = pointsGainedMessage
        )
    }
}
