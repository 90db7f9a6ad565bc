/*
 * Describes a train journey as Serializable data: endpoints, times held as strings, and its list
 * of stops. The trailing var fields default to false or null and can be set after construction.
 */
package app.booking.model

import java.io.Serializable

data class TrainRoute(
    val origin: String,
    val destination: String,
    val departureTime: String,
    val arrivalTime: String,
    val trainType: String,
    val trainCode: String,
    val duration: String,
    val stationRoutes: List<StationRoute>,
    val linkDepartureStationCode: String,
    val linkArrivalStationCode: String,
    val linkDepartureTime: String,
    val linkArrivalTime: String,
    var hasTrainChange: Boolean = false,
    var hasStationChange: Boolean = false,
    var layoverTime: Int? = null,
    var trainImg : String? = null
) : Serializable {
    /**
     * Nested types must also be Serializable so a TrainRoute can be serialized with its stops.
     */
    data class StationRoute(
        val name: String,
        val code: String,
        val type: StopType?,
        val departureTime: String?,
        val arrivalTime: String?
    ) : Serializable {
        /**
         * Type is nullable, so a stop may have neither value.
         */
        enum class StopType {
            ORIGIN,
            DESTINATION
        }
    }
}
