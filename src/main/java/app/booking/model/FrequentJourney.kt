/*
 * Serializable record of a frequent journey: two stations, a round-trip flag and passenger types.
 */
package app.booking.model

import java.io.Serializable

data class FrequentJourney(
    val originTrainStation: Station,
    val destinationTrainStation: Station,
    val isRoundTrip: Boolean,
    val simplifiedPassengers: List<Passenger.Type>
) : Serializable
