/*
 * Carries the search criteria for a seat request: the route, date, class and ticket count, plus
 * optional group, occupancy, feature and fare filters. The optional fields have defaults, so
 * callers may pass only the required strings. The nested pack wraps a list of Train.Feature
 * values. The read methods return the stored values unchanged.
 */
package app.booking.model

import java.io.Serializable

/**
 * groupCode, occupancyCode and graphSelectFeaturePack default to null, while fareCode defaults to
 * an empty list but can still be passed as null explicitly.
 */
data class GetSeatSelection(val originStationCode: String,
                            val arrivalStationCode: String,
                            val travelDate: String,
                            val classCode: String,
                            val numTickets: String,
                            val groupCode: String? = null,
                            val occupancyCode: String? = null,
                            val graphSelectFeaturePack: GrapSelecFeaturePack? = null,
                            val fareCode: List<String>? = listOf()): Serializable {
    /**
     * Both the pack and its inner list are nullable, so readers must check two levels before using
     * the features.
     */
    data class GrapSelecFeaturePack(val grapSelecFeatures: List<Train.Feature>?): Serializable {
        fun readGrapSelecFeatures(): List<Train.Feature>? {
            return grapSelecFeatures
        }
    }

    fun readArrivalStationCode(): String {
        return arrivalStationCode
    }

    fun readClassCode(): String {
        return classCode
    }

    /**
     * Returns an empty list when fareCode was omitted, and null only when null was passed in.
     */
    fun readFareCode(): List<String>? {
        return fareCode
    }

    fun readGraphSelectFeaturePack(): GrapSelecFeaturePack? {
        return graphSelectFeaturePack
    }

    fun readGroupCode(): String? {
        return groupCode
    }

    fun readNumTickets(): String {
        return numTickets
    }

    fun readOccupancyCode(): String? {
        return occupancyCode
    }

    fun readOriginStationCode(): String {
        return originStationCode
    }

    fun readTravelDate(): String {
        return travelDate
    }
}
