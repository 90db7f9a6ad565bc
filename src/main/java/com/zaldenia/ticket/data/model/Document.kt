package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import dates.parseDate
import app.booking.model.TicketDetails
import app.text2.orFalse
import extensions.orNull
import app.text2.orZero

data class Document(
    @SerializedName("adicional")
    val additional: Boolean? = false,
    @SerializedName("cdgoDocum")
    val documentCode: String,
    @SerializedName("cdgoTipoDoc")
    val typeCode: String,
    @SerializedName("cdgoTipoOrg")
    val codeTypeOrg: String? = null,
    @SerializedName("documentDescription")
    val documentDescription: String,
    @SerializedName("precioOrgForzado")
    val forcedPrice: Double? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("ineAutonomyCode")
    val ineAutonomyCode: String? = null
) {
    /**
     * Null flags and prices become false and zero here. A blank or missing birth date stays null
     * instead of reaching the parser, and a non-blank one must follow the day/month/year pattern,
     * for example "05/11/1990".
     */
    fun toDocumentInfo(): TicketDetails.Document {
        return TicketDetails.Document(
            additional = additional.orFalse(),
            documentCode = documentCode.orNull(),
            typeCode = typeCode,
            documentDescription = documentDescription,
            forcedPrice = forcedPrice.orZero(),
            codeTypeOrg = codeTypeOrg.orNull(),
            dateOfBirth = dateOfBirth?.takeIf { it.isNotBlank() }
                ?.let { dateStr ->
                    parseDate(dateStr, "dd/MM/yyyy")
                },
            codeIneAutonomyCode = ineAutonomyCode.orNull()
        )
    }
}
