/*
 * Records one past search. Only date and origin are required, and the rest default to null, false
 * or an empty list.
 */
package app.booking.model

data class RecentSearch(
    val date: String,
    val originTrainStation: Station,
    val destinationTrainStation: Station? = null,
    val isRoundTrip: Boolean = false,
    val simplifiedPassengers: List<Passenger.Type>? = listOf(),
    val clientId: String? = null
)
