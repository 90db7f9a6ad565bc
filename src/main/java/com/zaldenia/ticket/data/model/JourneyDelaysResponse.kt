/*
 * Turns a Gson-parsed journey delay payload into the app's JourneysDelay state. Every incoming
 * field is nullable. toDelayUiState keeps only entries whose status is Upcoming or Ongoing. It
 * converts each kept entry to a JourneyDelay, passing its strings through orDefault and turning
 * its status into an enum, then parses refreshTime into a Long. The two private extensions are
 * called only from toDelayUiState.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.JourneysDelay
import app.booking.model.JourneysDelay.JourneyDelay
import app.text2.orDefault
import com.google.gson.annotations.SerializedName

data class JourneyDelaysResponse(
        @SerializedName("delays")
    val delays: List<JourneyDelayDetail>?,
        @SerializedName("refreshTime")
    val refreshTime: String?
) {
    /**
     * The JSON key status is read into state. Every field is nullable, so an entry with missing
     * keys still parses.
     */
    data class JourneyDelayDetail(
            @SerializedName("purchaseTicketCode")
        val purchaseTicketCode: String?,
            @SerializedName("originStationCode")
        val originStationCode: String?,
            @SerializedName("originStationDescription")
        val originStationDescription: String?,
            @SerializedName("arrivalStationCode")
        val arrivalStationCode: String?,
            @SerializedName("arrivalStationDescription")
        val arrivalStationDescription: String?,
            @SerializedName("status")
        val state: String?,
            @SerializedName("delay")
        val delay: String?,
            @SerializedName("idJourney")
        val idJourney: String?,
            @SerializedName("expectedDepartureTime")
        val expectedDepartureTime: String?,
            @SerializedName("expectedArrivalTime")
        val expectedArrivalTime: String?,
            @SerializedName("scheduledDepartureTime")
        val scheduledDepartureTime: String?,
            @SerializedName("scheduledArrivalTime")
        val scheduledArrivalTime: String?
    )

    fun toDelayUiState(): JourneysDelay {
        /**
         * A missing delays array is treated as empty, which yields a JourneysDelay with no
         * journeys.
         */
        val details = delays ?: emptyList()

        /**
         * Entries with any other status, null included, are dropped here. This filter is why
         * toStatus can map every value except Upcoming to ONGOING.
         */
        val journeys =
                details
                        .filter { it.state == "Upcoming" || it.state == "Ongoing" }
                        .map {
                            JourneyDelay(
                                    purchaseTicketCode = it.purchaseTicketCode.orDefault(),
                                    originStationCode = it.originStationCode.orDefault(),
                                    originStationDescription =
                                            it.originStationDescription.orDefault(),
                                    arrivalStationCode = it.arrivalStationCode.orDefault(),
                                    arrivalStationDescription =
                                            it.arrivalStationDescription.orDefault(),
                                    state = it.state.toStatus(),
                                    delay = it.delay.orDefault(),
                                    idJourney = it.idJourney.orDefault(),
                                    expectedDepartureTime = it.expectedDepartureTime.orDefault(),
                                    expectedArrivalTime = it.expectedArrivalTime.orDefault(),
                                    scheduledDepartureTime = it.scheduledDepartureTime.orDefault(),
                                    scheduledArrivalTime = it.scheduledArrivalTime.orDefault()
                            )
                        }

        return JourneysDelay(
                delays = journeys,
                refreshTime = refreshTime.parseRefreshTime()
        )
    }

    /**
     * After the filter only Upcoming or Ongoing reach this point. Any other value, null included,
     * would also become ONGOING.
     */
    private fun String?.toStatus(): JourneyDelay.JourneyState =
            when (this) {
                "Upcoming" -> JourneyDelay.JourneyState.UPCOMING
                else -> JourneyDelay.JourneyState.ONGOING
            }

    /**
     * Null, non-numeric, zero or negative input all give 0L. For example "120" gives 120L, while
     * "-5" and "abc" give 0L.
     */
    private fun String?.parseRefreshTime(): Long = this?.toLongOrNull()?.takeIf { it > 0 } ?: 0L
}
