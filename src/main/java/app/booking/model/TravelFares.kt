package app.booking.model

import java.io.Serializable

/**
 * The nested JourneyFare must stay Serializable too, or serializing a TravelFares fails at
 * runtime. A null returnJourneyFare means no return list was given, which is different from an
 * empty list.
 */
data class TravelFares(
    private val outwardJourneyFare: List<JourneyFare>,
    private val returnJourneyFare: List<JourneyFare>? = null,
    private val totalPrice: String?,
    private val modalMessage: String?,
    private val removeBabyUnderFour: Boolean = false
) : Serializable {

    fun getOutwardJourneyFares(): List<JourneyFare> = outwardJourneyFare
    fun getReturnJourneyFares(): List<JourneyFare>? = returnJourneyFare
    /**
     * The total is kept as text and is not parsed here. Null means no total was supplied.
     */
    fun getTotalPriceValue(): String? = totalPrice
    fun getModalMessageText(): String? = modalMessage
    fun isRemoveBabyUnderFour(): Boolean = removeBabyUnderFour


    data class JourneyFare(
        private val defaultFare: String,
        private val defaultFareDescription: String,
        private val fareList: List<Fare>,
        private val groupCode: String,
        private val travellerType: String,
    ) : Serializable {
        fun getDefaultFareValue(): String = defaultFare
        fun getDefaultFareDescriptionText(): String = defaultFareDescription
        fun getFareListItems(): List<Fare> = fareList
        fun getGroupCodeValue(): String = groupCode
        fun getTravellerTypeValue(): String = travellerType
    }
}
