/*
 * Request body sent to get ticket passbooks for a purchase: one purchase code plus one entry per
 * passenger, serialized by Gson under the annotated keys.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class GetTicketPassbookRequest(
    @SerializedName("passengerPassbookInfo") val passengerPassbookList: List<PassengerPassbookInfo>,
    @SerializedName("purchaseCode") val purchaseCode: String
) {

    /**
     * The wire keys differ from the property names: firstSurname goes out as surname1 and
     * lastSurname as surname2. The list itself goes out as passengerPassbookInfo.
     */
    data class PassengerPassbookInfo(
        @SerializedName("name") val name: String,
        @SerializedName("surname1") val firstSurname: String,
        @SerializedName("surname2") val lastSurname: String,
        @SerializedName("documentType") val documentType: String,
        @SerializedName("documentNumber") val documentNumber: String,
        @SerializedName("email") val email: String,
        @SerializedName("ticketCode") val ticketCode: String
    )
}
