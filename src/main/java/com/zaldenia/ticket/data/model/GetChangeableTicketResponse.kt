/*
 * Maps the changeable-ticket JSON response into the ChangeableTicket domain model, converting the
 * outer object and then each nested ticket so nullable wire fields become non-null domain values.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.ChangeableTicket
import app.booking.model.Ticket
import app.text2.orDefault
import com.google.gson.annotations.SerializedName

internal class GetChangeableTicketResponse(
    @SerializedName("changeablePurchase") val changeablePurchase: Boolean?,
    @SerializedName("listTickets") val listTickets: List<TicketResponse>?
) {
    data class TicketResponse(
        @SerializedName("ticket") val ticket: String?,
        @SerializedName("available") val available: Boolean?,
        @SerializedName("changeConditions") val changeConditions: String?
    ) {
        /**
         * A missing availability becomes false, while null code and conditions go through
         * orDefault.
         */
        fun toDomain(): Ticket = Ticket(
            code = ticket.orDefault(),
            available = available ?: false,
            changeConditions = changeConditions.orDefault()
        )
    }

    /**
     * A null ticket list yields an empty list rather than null.
     */
    fun toDomain(): ChangeableTicket = ChangeableTicket(
        changeablePurchase = changeablePurchase ?: false,
        listTickets = listTickets?.map { it.toDomain() }.orEmpty()
    )
}
