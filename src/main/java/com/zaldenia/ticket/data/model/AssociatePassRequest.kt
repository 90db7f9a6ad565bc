package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Associate season pass request
 */
data class AssociatePassRequest(
    @SerializedName("seasonTicketCode")
    val seasonTicketCode: String,

    @SerializedName("documentNumber")
    val documentNumber: String,

    @SerializedName("documentType")
    val documentType: String
)
