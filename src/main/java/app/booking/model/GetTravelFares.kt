package app.booking.model

import java.io.Serializable

/**
 * Holds the values of one fare query. Outward stations, date and hour, the outward train list and
 * the five passenger counts must be supplied. Every return-leg and option field defaults to null,
 * so a one-way query can leave them out. As a data class, its equality and copy cover all of these
 * values, and the counts are taken as given with no range check here.
 */
data class GetTravelFares(
    val originTrainStationCode: String,
    val arrivalTrainStationCode: String,
    val originTrainStationCodeReturn: String? = null,
    val arrivalTrainStationCodeReturn: String? = null,
    val originTravelDate: String,
    val originTravelHour: String,
    val arrivalTravelDate: String? = null,
    val arrivalTravelHour: String? = null,
    val senior: Int,
    val adult: Int,
    val young: Int,
    val child: Int,
    val babyUnderFour: Int,
    val outwardFare: String? = null,
    val outwardTrainSelected: List<TrainSelected>,
    val backTrainSelected: List<TrainSelected>? = null,
    val returnOpen: Boolean? = null,
    val updateMode: String? = null,
    val fareOnly: Boolean? = null,
    val showPrice: Boolean? = null,
    val purchaseTicketCode: String? = null,
    val idJourney: String? = null,
    val cardCodeMultiave: String? = null,
    val promoCode: String? = null,
    val outwardDefaultFare: String? = null,
    val backDefaultFare: String? = null,
) : Serializable {
    /**
     * One chosen train, held in outwardTrainSelected or backTrainSelected. It is Serializable
     * because serializing the outer object also writes these list elements. Without it,
     * serialization would throw NotSerializableException once a list is non-empty.
     */
    data class TrainSelected(
        val arrivalTrainStationCode: String,
        val codeClass: String,
        val codeFare: List<String>,
        val codeOccupancy: String,
        val codeTrain: String,
        val featureCode: List<String>? = null,
        val featureCodeStr: String? = null,
        val operatorCode: String,
        val originTrainStationCode: String,
        val productCode: String,
        val trainGroupCode: String
    ) : Serializable
}
