/*
 * Holds timing and silent-car details of one train schedule as serializable values.
 */
package app.analytics.model

import java.io.Serializable

data class ScheduleData(
    val departureTime: String,
    val arrivalTime: String,
    val travelDuration: String,
    val isSilentCar: Boolean
) : Serializable {
    /**
     * Prints under the label TrainListPassAnalyticModel, not ScheduleData.
     */
    override fun toString(): String {
        return "TrainListPassAnalyticModel(departureTime=$departureTime, arrivalTime=$arrivalTime, " +
                "travelDuration=$travelDuration, isSilentCar=$isSilentCar)"
    }
}
