/*
 * Holds one selectable document option as a Serializable value; every property has a default, so
 * callers may set only what they know.
 */
package app.booking.model

import java.io.Serializable

data class DocumentFieldOption(
    val codeTypeDoc: String = "",
    val documentDescription: String = "",
    val codeTypeOrg: String? = null,
    val forcedOrgPrice: String = "",
    val additional: Boolean = false,
    val dateOfBirth: String? = null,
    val regionCode : String ? = null,
    val isDateOfBirthRequired: Boolean = false,
    val isRegionCodeRequired: Boolean = false
) : Serializable
