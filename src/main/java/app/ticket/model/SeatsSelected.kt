/*
 * A serializable record of one car string and a list of seat strings.
 */
package app.ticket.model

import java.io.Serializable

data class SeatsSelected(
        val car: String,
        val seats: List<String>) : Serializable
