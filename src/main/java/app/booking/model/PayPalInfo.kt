/*
 * Serializable bundle of a PayPal token, a date and a URL, all required text.
 */
package app.booking.model

import java.io.Serializable

data class PayPalInfo(
  val token: String,
  val date: String,
  val url: String,
) : Serializable
