/*
 * Holds three required name parts and a document number, and is Java-serializable.
 */
package app.booking.model

import java.io.Serializable

data class TravellerWithDocument(
    val name: String,
    val firstLastName: String,
    val secondLastName: String,
    val documentNumber: String
): Serializable
