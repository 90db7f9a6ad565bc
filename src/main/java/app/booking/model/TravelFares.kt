/*
 * Carries fare data for an outward trip and an optional return trip, plus a nullable total price,
 * a nullable modal message and a flag about babies under four. The outer class and each
 * JourneyFare implement Serializable and expose their private constructor values only through
 * read-only computed properties.
 */
package app.booking.model

import java.io.Serializable

data class TravelFares(
    private val outwardJourneyFare: List<JourneyFare>,
    private val returnJourneyFare: List<JourneyFare>? = null,
    private val totalPrice: String?,
    private val modalMessage: String?,
    private val removeBabyUnderFour: Boolean = false
) : Serializable {

    val outwardJourneyFares: List<JourneyFare> get() = outwardJourneyFare
    /**
     * This is null when no return list was passed, because the constructor defaults it to null, so
     * callers must handle null separately from an empty list.
     */
    val returnJourneyFares: List<JourneyFare>? get() = returnJourneyFare
    val totalPriceValue: String? get() = totalPrice
    val modalMessageText: String? get() = modalMessage
    val isRemoveBabyUnderFour: Boolean get() = removeBabyUnderFour


    data class JourneyFare(
        private val defaultFare: String,
        private val defaultFareDescription: String,
        private val fareList: List<Fare>,
        private val groupCode: String,
        private val travellerType: String,
    ) : Serializable {
        val defaultFareValue: String get() = defaultFare
        val defaultFareDescriptionText: String get() = defaultFareDescription
        val fareListItems: List<Fare> get() = fareList
        val groupCodeValue: String get() = groupCode
        val travellerTypeValue: String get() = travellerType
    }
}
