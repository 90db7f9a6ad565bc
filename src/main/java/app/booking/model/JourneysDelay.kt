/*
 * Holds delay information for a group of journeys: a list of per-journey delay entries, refresh
 * and expiration timing values, and a mutable full-journeys flag. Each JourneyDelay keeps its
 * station, time and delay values as text plus a state enum. All values are private and read
 * through getters, and only the full-journeys flag can change after construction.
 */
package app.booking.model

/**
 * When the caller omits them, fullJourneys defaults to false, expirationTime to 0 and
 * delayToRefresh to 60,000.
 */
data class JourneysDelay(
    private var fullJourneys: Boolean = false,
    private val delays: List<JourneyDelay>,
    private val refreshTime: Long,
    private val expirationTime: Long = 0L,
    private val delayToRefresh: Long = 60_000L
) {
    fun isFullJourneys(): Boolean {
        return fullJourneys
    }

    /**
     * Because fullJourneys is a data-class constructor property, changing it also changes equals,
     * hashCode and toString, so avoid mutating an instance while it sits in a hash-based
     * collection.
     */
    fun setFullJourneysValue(fullJourneys: Boolean) {
        this.fullJourneys = fullJourneys
    }

    fun getDelayToRefreshValue(): Long {
        return delayToRefresh
    }

    fun getDelaysList(): List<JourneyDelay> {
        return delays
    }

    fun getExpirationTimeValue(): Long {
        return expirationTime
    }

    fun getRefreshTimeValue(): Long {
        return refreshTime
    }

    data class JourneyDelay(
        private val purchaseTicketCode: String,
        private val originStationCode: String,
        private val originStationDescription: String,
        private val arrivalStationCode: String,
        private val arrivalStationDescription: String,
        private val state: JourneyState,
        private val delay: String,
        private val idJourney: String,
        private val expectedDepartureTime: String,
        private val expectedArrivalTime: String,
        private val scheduledDepartureTime: String,
        private val scheduledArrivalTime: String,
    ) {

        /**
         * A delay text of "5" gives true, while "0", "-3" or non-numeric text such as "5 min"
         * gives false, so only a positive whole number counts as a delay.
         */
        fun hasDelay(): Boolean {
            val delayCheck = getDelayText().toLongOrNull()
            return delayCheck != null && delayCheck > 0
        }

        fun isOngoing() : Boolean {
            return getStateValue() == JourneyState.ONGOING
        }

        fun isUpcoming() : Boolean {
            return getStateValue() == JourneyState.UPCOMING
        }

        fun getExpectedArrivalTimeText(): String {
            return expectedArrivalTime
        }

        fun getScheduledDepartureTimeText(): String {
            return scheduledDepartureTime
        }

        fun getScheduledArrivalTimeText(): String {
            return scheduledArrivalTime
        }

        fun getOriginStationCodeText(): String {
            return originStationCode
        }

        fun getOriginStationDescriptionText(): String {
            return originStationDescription
        }

        fun getArrivalStationCodeText() : String {
            return arrivalStationCode
        }

        fun getArrivalStationDescriptionText() : String {
            return arrivalStationDescription
        }

        fun getDelayText(): String {
            return delay
        }

        fun getIdJourneyText(): String {
            return idJourney
        }

        fun getExpectedDepartureTimeText(): String {
            return expectedDepartureTime
        }

        fun getPurchaseTicketCodeText(): String {
            return purchaseTicketCode
        }

        fun getStateValue(): JourneyState {
            return state
        }

        companion object {
            const val UPCOMING_LABEL = "Upcoming"
            const val ONGOING_LABEL = "Ongoing"
        }

        /**
         * Each state carries a display label taken from the companion constants; isOngoing and
         * isUpcoming compare the enum constant itself, not this label.
         */
        enum class JourneyState(val value: String) {
            UPCOMING(UPCOMING_LABEL),
            ONGOING(ONGOING_LABEL)
        }
    }
}
