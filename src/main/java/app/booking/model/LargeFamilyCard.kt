/*
 * Holds a large family card document and the integer ids of passengers linked to it, plus a nested
 * per-passenger row with a checked flag and optional birth date.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

data class LargeFamilyCard(
    val document: Document = Document(),
    val associatedPassengersIds: List<Int> = emptyList()
) : Serializable {
    data class LargeFamilyCardPassenger(
        val passenger: Passenger,
        val checked: Boolean = false,
        val dateOfBirth: Date? = null
    )
}
