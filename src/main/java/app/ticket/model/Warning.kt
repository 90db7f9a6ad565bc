/*
 * Holds a required warning message with optional origin and destination station names.
 */
package app.ticket.model

data class Warning(
    val destinationStationName: String? = null,
    val originStationName: String? = null,
    val message: String,
)
