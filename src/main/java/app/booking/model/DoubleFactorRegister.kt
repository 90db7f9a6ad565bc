/*
 * Serializable bundle of credentials and personal details, where all seven fields are required
 * non-null strings.
 */
package app.booking.model

import java.io.Serializable

data class DoubleFactorRegister(
    val user: String,
    val password: String,
    val name: String,
    val firstName: String,
    val secondName: String,
    val nif: String,
    val phone: String
): Serializable
