/*
 * Gson-parsed passbook list response that maps each entry to a TicketPassbook, turning a missing
 * list into an empty one and missing fields into empty strings.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.TicketPassbook
import com.google.gson.annotations.SerializedName

/**
 * Response for getting ticket passbook
 */
data class GetTicketPassbookResponse(
    @SerializedName("passbookInfoOut")
    val passbookInfoList: List<PassbookInfo>?
) {
    /**
     * Converts to domain model list
     */
    fun toPassbookList(): List<TicketPassbook> {
        return passbookInfoList?.map { it.toPassbook() } ?: emptyList()
    }

    data class PassbookInfo(
        @SerializedName("ticketCode")
        val ticketCode: String?,

        @SerializedName("urlPassbook")
        val urlPassbook: String?,

        @SerializedName("servletPassbook")
        val servletPassbook: String?
    ) {
        /**
         * Converts to domain model
         */
        fun toPassbook(): TicketPassbook {
            // Built from ticketCode and urlPassbook only; a null in either becomes "", so the
            // domain object never holds a null string.
            return TicketPassbook(
                ticketCode ?: "",
                urlPassbook ?: ""
            )
        }
    }
}
