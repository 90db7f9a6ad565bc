package com.zaldenia.ticket.data.model

import app.booking.model.Ticket
import app.text2.orDefault
import com.google.gson.annotations.SerializedName

data class PayTicketResponse(
    @SerializedName("ticket") val ticket: String?, // || locator
    @SerializedName("bookingCode") val bookingCode: String?, // || ticketCode
    @SerializedName("operationCode") val operationCode: String?, // || operationNumber
    @SerializedName("operationDate") val operationDate: String?, // || operationDate
    @SerializedName("operationTime") val operationTime: String?, // || operationTime
    @SerializedName("carbonFootPrintOutwardIn") val carbonFootPrintOutwardIn: CarbonFootprint?,
    @SerializedName("carbonFootPrintBackIn") val carbonFootPrintBackIn: CarbonFootprint?,
    @SerializedName("notice") val notice: String?,
) {

    /**
     * Every string goes through orDefault before it reaches Ticket. A footprint stays null when
     * absent, because the safe call skips toCarbonFootprint.
     */
    fun toDomain() =
        Ticket(
            locator = ticket.orDefault(),
            bookingCode = bookingCode.orDefault(),
            operationCode = operationCode.orDefault(),
            operationDate = operationDate.orDefault(),
            operationTime = operationTime.orDefault(),
            carbonFootprintOutward = carbonFootPrintOutwardIn?.toCarbonFootprint(),
            carbonFootprintReturn = carbonFootPrintBackIn?.toCarbonFootprint(),
            notice = notice.orDefault(),
        )

    /**
     * Labels follow the domain names, so ticket prints as locator and the footprints print as
     * outward and return.
     */
    override fun toString() =
        "PayTicketResponse(locator=$ticket, bookingCode=$bookingCode, operationCode=$operationCode, operationDate=$operationDate, operationTime=$operationTime, carbonFootprintOutward=$carbonFootPrintOutwardIn, carbonFootprintReturn=$carbonFootPrintBackIn, notice=$notice)"
}
