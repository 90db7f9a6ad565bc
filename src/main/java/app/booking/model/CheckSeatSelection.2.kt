/*
 * Serializable wrapper around a single list of Boolean flags, allowGraphicalSelection.
 */
package app.booking.model

import java.io.Serializable

data class CheckSeatSelection(
        val allowGraphicalSelection : List<Boolean>

) : Serializable
