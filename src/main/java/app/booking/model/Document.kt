/*
 * Serializable document record whose fields all default to null; its nested Type requires every
 * field except codeOrgType.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

data class Document(
    val id: Int? = null,
    val type: Type? = null,
    val codeDoc: String? = null,
    val dateOfBirth: Date? = null,
    val regionCode: String? = null
) : Serializable {

    data class Type(
        val codeType: String,
        val codeOrgType: String?,
        val description: String
    ) : Serializable

}
