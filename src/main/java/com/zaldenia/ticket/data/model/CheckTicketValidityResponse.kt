package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.TicketValidityResult

/**
 * @param validTickets    Lista de tickets válidos.
 * @param notValidTickets Lista de tickets no válidos.
 */
data class CheckTicketValidityResponse(
    @SerializedName("validTickets")    val validTickets: List<String>?,
    @SerializedName("notValidTickets") val notValidTickets: List<String>?
) {
    /**
     * A missing list becomes empty, so the result never holds null. Argument order is valid
     * tickets first, then not valid tickets.
     */
    fun toValidityResult() = TicketValidityResult(
        validTickets    ?: emptyList(),
        notValidTickets ?: emptyList()
    )
}
