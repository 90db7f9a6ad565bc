/*
 * Maps a Gson-parsed train-route payload into booking TrainRoute objects. getStationRoutes
 * converts each train. Each train turns its raw stations into StationRoute values, then picks the
 * passenger's boarding and alighting stops by missing times and the train's origin and terminus by
 * stop type. Missing strings fall back through orDefault.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.TrainRoute as BookingTrainRoute
import app.booking.model.TrainRoute.StationRoute
import app.text2.NumberUtils
import app.text2.capitalizeWords
import app.text2.orDefault

data class GetTrainRouteResponse(
    @SerializedName("routeTrain")
    val routeTrain: List<TrainRoute>
) {

    fun getStationRoutes(): List<BookingTrainRoute> {
        return routeTrain.map { it.toTrainRoute() }
    }

    data class TrainRoute(
        @SerializedName("routeStation") val routeStation: List<RouteStation>?,
        @SerializedName("trainCode") val trainCode: String?,
        @SerializedName("trainDesc") val trainDesc: String?,
        @SerializedName("travelTime") val travelTime: String?
    ) {

        fun toTrainRoute(): BookingTrainRoute {
            // A null station list becomes empty, and every first() call below then throws
            // NoSuchElementException.
            val routeStations = routeStation?.map { it.toStationRoute() }.orEmpty()
            // Boarding is the first stop with a null arrival time, and alighting is the first stop
            // with a null departure time.
            val fromStation = routeStations.first { it.arrivalTime == null }
            val toStation = routeStations.first { it.departureTime == null }
            // The train's own origin and terminus are chosen by stop type and may differ from the
            // passenger's stops. Each must match some station, or first() throws.
            val originStation = routeStations.first { it.type == StationRoute.StopType.ORIGIN }
            val destinationStation = routeStations.first { it.type == StationRoute.StopType.DESTINATION }
            // The from/to times come from the passenger's stops, and the last two times come from
            // the train's origin and terminus.
            return BookingTrainRoute(
                fromStation.name,
                toStation.name,
                fromStation.departureTime.orDefault(),
                toStation.arrivalTime.orDefault(),
                trainDesc.orDefault(),
                trainCode.orDefault(),
                travelTime.orDefault(),
                routeStations,
                originStation.code,
                destinationStation.code,
                originStation.departureTime.orDefault(),
                destinationStation.arrivalTime.orDefault()
            )
        }

        data class RouteStation(
            @SerializedName("arrivalTime") val arrivalTime: String,
            @SerializedName("departureTime") val departureTime: String,
            @SerializedName("isCheckStationArrival") val isCheckStationArrival: String,
            @SerializedName("isCheckStationDeparture") val isCheckStationDeparture: String,
            @SerializedName("stationCode") val stationCode: String?,
            @SerializedName("stationDesc") val stationDesc: String?
        ) {

            fun toStationRoute(): StationRoute {
                // Hyphens become spaces before capitalizeWords runs, so hyphen-joined parts are
                // handled as separate words.
                val desc = stationDesc.orDefault().replace("-", " ").capitalizeWords()
                val code = stationCode.orDefault()
                val type = when {
                    // The flags arrive as strings, and toInt throws for non-numeric text. The
                    // departure check runs first, so a stop passing both checks becomes ORIGIN,
                    // and one passing neither gets a null type.
                    NumberUtils.isTrue(isCheckStationDeparture.toInt()) -> StationRoute.StopType.ORIGIN
                    NumberUtils.isTrue(isCheckStationArrival.toInt()) -> StationRoute.StopType.DESTINATION
                    else -> null
                }
                return StationRoute(
                    name = desc,
                    code = code,
                    type = type,
                    arrivalTime = arrivalTime,
                    departureTime = departureTime
                )
            }
        }
    }
}
