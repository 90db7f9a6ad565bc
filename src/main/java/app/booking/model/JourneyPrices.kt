/*
 * Holds a booking's price breakdown as immutable values: a management fee, a total, prices for
 * each outward journey and optional return prices, plus optional change costs, traveller results
 * and advice text. Amounts are stored as strings. Every nested class also implements Serializable,
 * so the whole tree can be serialized as one object.
 */
package app.booking.model

import java.io.Serializable

/**
 * Only managementFee, outwardJourneyPrices and totalPrice must be given; every other field
 * defaults to null, so readers must handle its absence.
 */
data class JourneyPrices(
    val managementFee: String,
    val outwardJourneyPrices: List<JourneyPrice>,
    val returnJourneyPrices: List<JourneyPrice>? = null,
    val totalPrice: String,
    val changeDataPrice: ChangeDataPrice? = null,
    val frequentTravellersAdded: Boolean? = null,
    val travellersResponse: List<TravellerResponse>? = null,
    val outwardJourneyAdvice: String? = null,
    val returnJourneyAdvice: String? = null
) : Serializable {
    /**
     * With no arguments this gives an empty price string and no seats.
     */
    data class JourneyPrice(
        val journeyPrice: String = "", val seatPriceInfo: List<SeatPriceInfo> = emptyList()
    ) : Serializable {
        data class SeatPriceInfo(
            val fareCode: String,
            val generateRatesFeature: String,
            val nominativeDataRequired: NominativeData,
            val price: String
        ) : Serializable {
            // The seat price under the name its readers use.
            val priceValue get() = price
        }
    }


    /**
     * Every amount defaults to the text "0,0", with a comma as decimal separator, and payment
     * defaults to CARD, so a no-argument instance reads as a zero-cost change paid by card.
     */
    data class ChangeDataPrice(
        val oldTicketTotalPrice: String = "0,0",
        val newTicketTotalPrice: String = "0,0",
        val changeCosts: String = "0,0",
        val oldManagementCosts: String = "0,0",
        val managementCosts: String = "0,0",
        val refundTotal: String = "0,0",
        val chargeTotal: String = "0,0",
        val refundAmount: String = "0,0",
        val chargeAmount: String = "0,0",
        val paymentMethod: PaymentMethod = PaymentMethod.CARD,
        val totalPriceAncillariesOld: String = "0,0",
        val totalPriceAncillaries: String = "0,0",
        val ancillariesChangeCosts: String = "0,0",
        val ancillaryManagementCosts: String = "0,0",
        val ticketsDifference: String = "0,0"
    ) : Serializable

    /**
     * Both fields default to null.
     */
    data class TravellerResponse(
        val errorCode: String? = null,
        val pointsGainedMessage: String? = null
    ) : Serializable
}
