/*
 * Describes a user pass document by type, number, description and forced price. isAdditional
 * defaults to false but can also be null.
 */
package app.booking.model

import java.io.Serializable

data class UserPassDocumentDomain(
    val type: String,
    val number: String,
    val description: String,
    val forcePrice: String,
    val isAdditional: Boolean? = false
    ): Serializable
