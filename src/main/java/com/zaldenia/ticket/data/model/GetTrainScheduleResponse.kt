/*
 * Holds a deserialized train schedule response and turns it into rows of TrainTimesAggregated.
 * getScheduleRows uses two flags to pick either the combinedTrains list or the single punctuality
 * schedule, then calls toEntries on each TrainSchedule. toEntries builds one entry per arrival,
 * parsing originDate with the "yyyy-MM-dd" pattern. It then fills in the departure fields from the
 * departure that shares the arrival's destination station code.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.TrainTimesAggregated
import app.text2.parseDate
import com.google.gson.annotations.SerializedName

data class GetTrainScheduleResponse(
    @SerializedName("isCombined")
    val combined: Boolean?,

    @SerializedName("isTrainWithLinks")
    val trainWithLinks: Boolean?,

    @SerializedName("combinedTrains")
    val combinedTrains: List<TrainSchedule>?,

    @SerializedName("punctuality")
    val punctuality: TrainSchedule?
) {

    /**
     * Returns a timetable for every train.
     */
    fun getScheduleRows(): List<List<TrainTimesAggregated>?> {
        // Either flag being exactly true selects the combined list, and null counts as false.
        // Example: combined = null and trainWithLinks = true gives one row per combinedTrains
        // entry, or an empty list if combinedTrains is null. Otherwise the result has one element,
        // which is null when punctuality is null.
        return if (combined == true || trainWithLinks == true)
            combinedTrains?.map { it.toEntries() } ?: emptyList()
        else listOf(punctuality?.toEntries())
    }

    /**
     * Data class to collect schedule information.
     */
    data class TrainSchedule(
        @SerializedName("arrivals")
        val arrivals: List<TrainTimes>?,

        @SerializedName("outputs")
        val departures: List<TrainTimes>?,
    ) {

        /**
         * Match arrivals and departures and create the list.
         */
        fun toEntries(): List<TrainTimesAggregated> = arrivals
            ?.map { arr ->
                TrainTimesAggregated(
                    delayArrival = arr.delay,
                    originDate = arr.originDate?.parseDate("yyyy-MM-dd"),
                    programmedTimeArrival = arr.programmedTime,
                    realTimeArrival = arr.realTime,
                    trainCode = arr.trainCode,
                    trainDescription = arr.trainDescription,
                    trainCombinationCode = arr.trainCombinationCode,
                    originStationCode = arr.originStationCode,
                    originStationDescription = arr.originStationDescription,
                    destinationStationCode = arr.destinationStationCode,
                    destinationStationDescription = arr.destinationStationDescription,
                )
            }
            ?.mapNotNull { arrival ->
                val matched = departures?.find {
                    // Each arrival takes the first departure whose destination station code equals
                    // its own, and two null codes also count as equal.
                    it.destinationStationCode ==
                            arrival.destinationStationCode
                }
                // Arrivals without a matching departure are dropped, so a null or empty departures
                // list gives an empty result; a null arrivals list falls through to the empty list
                // below.
                if (matched != null) {
                    // copy keeps every arrival field and only fills the three departure fields
                    // from the matched entry.
                    arrival.copy(
                        delayDeparture = matched.delay,
                        programmedTimeDeparture = matched.programmedTime,
                        realTimeDeparture = matched.realTime,
                    )
                } else null
            }
            ?: mutableListOf()

        override fun toString(): String {
            return "TrainSchedule(arrivals=$arrivals, departures=$departures)"
        }

    }

    /**
     * The labels differ from the property names: combined prints as isCombined and punctuality as
     * trainSchedule.
     */
    override fun toString(): String {
        return "GetTrainScheduleResponse(isCombined=$combined, " +
                "isTrainWithLinks=$trainWithLinks, " +
                "combinedTrainSchedule=$combinedTrains, " +
                "trainSchedule=$punctuality)"
    }

}
