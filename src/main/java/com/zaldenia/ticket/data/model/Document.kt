/*
 * Holds one document entry as Gson reads it from the server's JSON keys, and turns it into the
 * booking model's TicketDetails.Document. The nullable flag, price and organisation type go
 * through the orFalse, orZero and orEmpty helpers, and the birth date text is parsed into a date.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.text2.parseDate
import app.booking.model.TicketDetails
import app.text2.orFalse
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
     * Renames codeTypeOrg to documentTypeOrg and ineAutonomyCode to regionCode. A null or blank
     * dateOfBirth becomes null without calling parseDate, so only non-blank text such as
     * "05/03/1990" is parsed with the dd/MM/yyyy pattern.
     */
    fun toDocumentInfo(): TicketDetails.Document {
        return TicketDetails.Document(
            additional = additional.orFalse(),
            documentCode = documentCode.orEmpty(),
            typeCode = typeCode,
            documentDescription = documentDescription,
            forcedPrice = forcedPrice.orZero(),
            documentTypeOrg = codeTypeOrg.orEmpty(),
            dateOfBirth = dateOfBirth?.takeIf { it.isNotBlank() }
                ?.let { dateStr ->
                    dateStr.parseDate("dd/MM/yyyy")
                },
            regionCode = ineAutonomyCode
        )
    }
}
