/*
 * Pairs a country with its telephone dial code, as a serializable value.
 */
package app.booking.model

import java.io.Serializable

data class PhonePrefix(
    val country: String = "",
    val dialCode: String = ""
) : Serializable
