/*
 * Maps a ticket-cancellation payload into a flat list of TicketCancellation domain objects. The
 * payload holds two nullable lists of CancellationTicket, one for the outward leg and one for the
 * return leg. toTicketCancellations converts each entry through toTicket and tags it with the
 * Direction of the list it came from. The isAvoidable string code is read against
 * CancellableStatus to decide whether the ticket can be cancelled. Many fields are deserialized,
 * but the conversion reads only ticketCode, isAvoidable, isCustomizable and relatedTicketCode.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.Direction
import app.booking.model.TicketCancellation
import app.booking.model.TicketDetails
import com.google.gson.annotations.SerializedName

data class GetTicketCancellation(
    @SerializedName("outwardTicket") private val outwardTicket: List<CancellationTicket>?,
    @SerializedName("returnTicket") private val returnTicket: List<CancellationTicket>?
) {
    class CancellationTicket(
        @SerializedName("ticketCode") val ticketCode: String,
        @SerializedName("travelDate") val travelDate: String,
        @SerializedName("sellingDate") val sellingDate: String,
        @SerializedName("seatCode") val seatCode: String,
        @SerializedName("isAvoidable") val isAvoidable: String,
        @SerializedName("trainCode") val trainCode: String,
        @SerializedName("trainDes") val trainDes: String,
        @SerializedName("originTravelHour") val originTravelHour: String,
        @SerializedName("arrivalTravelHour") val arrivalTravelHour: String,
        @SerializedName("originTrainStationCode") val originTrainStationCode: String,
        @SerializedName("arrivalTrainStationCode") val arrivalTrainStationCode: String,
        @SerializedName("originTrainStationDes") val originTrainStationDes: String,
        @SerializedName("arrivalTrainStationDes") val arrivalTrainStationDes: String,
        @SerializedName("fareCode") val fareCode: String,
        @SerializedName("fareDes") val fareDes: String,
        @SerializedName("classCode") val classCode: String,
        @SerializedName("classDes") val classDes: String,
        @SerializedName("relatedTicketCode") val relatedTicketCode: String,
        @SerializedName("associatedTickets") val associatedTickets: List<TicketDetails>,
        @SerializedName("nominativeData") val nominativeData: NominativeData,
        @SerializedName("isCustomizable") val isCustomizable: Boolean?
    ) {
        /**
         * Each constant pairs a status with the string code that arrives in isAvoidable. getCode
         * exposes that string for comparison against the raw field.
         */
        enum class CancellableStatus(private val value: String) {
            NOT_CANCELLABLE("0"),
            CANCELLABLE("1"),
            CANCELED("2"),
            NOT_CANCELABLE_FROM_PHONE("3");

            fun getCode() = value
        }

        /**
         * Passenger identity fields are kept private and exposed read-only through the *Value and
         * docTypeCode properties. toTicket does not use them.
         */
        data class NominativeData(
            @SerializedName("name") private val name: String,
            @SerializedName("surname1") private val surname1: String,
            @SerializedName("surname2") private val surname2: String,
            @SerializedName("docType") private val docType: String,
            @SerializedName("numDoc") private val numDoc: String,
            @SerializedName("telephone") private val telephone: String
        ) {
            val docTypeCode: String
                get() = docType
            val nameValue: String
                get() = name
            val numDocValue: String
                get() = numDoc

            val surname1Value: String
                get() = surname1
            val surname2Value: String
                get() = surname2

            val telephoneValue: String
                get() = telephone
        }

        /**
         * A missing isCustomizable becomes false. The caller supplies the direction, because the
         * ticket itself does not record which leg it belongs to.
         */
        fun toTicket(type: Direction): TicketCancellation {
            return TicketCancellation(
                ticketCode = ticketCode,
                isCancellable = isCancellableStatus(isAvoidable),
                isCustomizable = isCustomizable ?: false,
                relatedTicketCode = relatedTicketCode,
                type = type
            )
        }
        /**
         * Only the CANCELLABLE code "1" yields true. The codes "0", "2" and "3" yield false, and
         * so does any unrecognized string through the else branch. For example, "1" gives true,
         * while "2" or "9" give false.
         */
        private fun isCancellableStatus(avoidable: String): Boolean {
            return when(avoidable) {
                CancellableStatus.NOT_CANCELLABLE.getCode() -> false
                CancellableStatus.CANCELLABLE.getCode() -> true
                CancellableStatus.CANCELED.getCode() -> false
                CancellableStatus.NOT_CANCELABLE_FROM_PHONE.getCode() -> false
                else -> false
            }
        }
    }

    /**
     * Returns the raw outward list, which may be null, without converting it.
     */
    fun getOutward(): List<CancellationTicket>? = outwardTicket

    /**
     * Returns the raw return list, which may be null, without converting it.
     */
    fun getReturn(): List<CancellationTicket>? = returnTicket

    /**
     * Outward tickets come first, then return tickets, each kept in its response order. A null
     * list contributes an empty list. For example, two outward tickets and a null return list give
     * two DEPARTURE entries.
     */
    fun toTicketCancellations(): List<TicketCancellation> {
        return ( outwardTicket?.map {
            it.toTicket(Direction.DEPARTURE)
        } ?: emptyList() ) + (returnTicket?.map {
            it.toTicket(Direction.RETURN)
        } ?: emptyList() )
    }
}
