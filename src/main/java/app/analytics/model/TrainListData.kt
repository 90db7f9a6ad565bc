/*
 * Carries a serializable snapshot of a train search result list, including trip, price range and
 * passenger breakdown, as plain values.
 */
package app.analytics.model

import java.io.Serializable

/**
 * Counts and prices are stored as Strings, so nothing here parses or checks them; only
 * isChangeTicketMode and isDeparture are Booleans.
 */
data class TrainListData(
    val isChangeTicketMode: Boolean,
    val resultNumber: String,
    val cheapestPrice: String,
    val expensivePrice: String,
    val origin: String,
    val destination: String,
    val isDeparture: Boolean,
    val travelType: String,
    val products: String,
    val passengers: String,
    val adultNumber: String,
    val kidNumber: String,
    val babyNumber: String,
    val youngNumber: String,
    val goldCardNumber: String
) : Serializable {
    /**
     * Prints under the label TrainListAnalyticModel and lists all fifteen properties in
     * declaration order.
     */
    override fun toString(): String {
        return "TrainListAnalyticModel(isChangeTicketMode=$isChangeTicketMode, resultNumber=$resultNumber, " +
                "cheapestPrice=$cheapestPrice, expensivePrice=$expensivePrice, origin=$origin, " +
                "destination=$destination, isDeparture=$isDeparture, travelType=$travelType, " +
                "products=$products, passengers=$passengers, adultNumber=$adultNumber, " +
                "kidNumber=$kidNumber, babyNumber=$babyNumber, youngNumber=$youngNumber, " +
                "goldCardNumber=$goldCardNumber)"
    }
}
