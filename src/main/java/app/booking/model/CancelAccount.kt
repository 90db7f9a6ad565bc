/*
 * Holds account-cancellation input and copies its three fields, in the same order, into a
 * CancelAccountRequest.
 */
package app.booking.model

import com.zaldenia.ticket.data.model.CancelAccountRequest

data class CancelAccount(
  val password: String,
  val code: String,
  val reason: String? = null
) {
  fun toCancelAccountRequest(): CancelAccountRequest =
    CancelAccountRequest(password, code, reason)
}
