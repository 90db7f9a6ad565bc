/*
 * Serializable PMR details for one passenger, keyed by ticket and passenger id.
 */
package app.booking.model

import java.io.Serializable

data class PmrPassenger(
    val ticketCode: String = "",
    val passengerId: String = "",
    val infoPmr: String = "",
    val assistances: List<InfoPMRAssistance>? = null
) : Serializable
