/*
 * Plain pair of origin and destination stations; unlike FrequentJourney, it does not implement
 * Serializable.
 */
package app.booking.model

data class FrequentPassStations(
    val originStation: Station,
    val destinationStation: Station
)
