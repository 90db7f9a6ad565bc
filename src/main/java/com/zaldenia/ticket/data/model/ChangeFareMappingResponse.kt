/*
 * Builds a TicketList from the parsed fare-matching reply: a null tickets list becomes an empty
 * list, and each ticket's fare, when present, is converted with its toRequest.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.TicketList
import app.text2.orDefault

class ChangeFareMappingResponse(
  @SerializedName("fareMatchingSuccess")
  val fareMatchingSuccess: Boolean = false,
  @SerializedName("tickets")
  val tickets: List<Ticket>?
) {
  fun toModel() = TicketList(
    fareMatchingSuccess,
    tickets?.map { it.toModel() }.orEmpty()
  )

  data class Ticket(
    @SerializedName("ticketCode")
    val ticketCode: String?,
    @SerializedName("fare")
    val fare: Fare?,
  ) {

    // A null ticketCode falls back to orDefault's value, while a null fare stays null.
    fun toModel() = app.booking.model.Ticket(
      code = ticketCode.orDefault(),
      fare = fare?.toRequest()
    )
  }
}
