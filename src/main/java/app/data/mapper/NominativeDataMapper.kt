/*
 * Converts the holder's nominative data between the ticket model and the local database model.
 */
package app.data.mapper

import app.booking.model.TicketDetails
import com.zaldenia.ticket.data.model.db.LocalNominativeData

fun TicketDetails.NominativeData.toLocalNominativeData(): LocalNominativeData {
    return LocalNominativeData(
        name = this.docType,
        surname = this.docTypeDesc,
        documentNumber = this.email,
        birthDate = this.name,
        nationality = this.numDoc,
        documentType = this.surname1,
        phone = this.surname2,
        email = this.telephone
    )
}

/**
 * Passes the eight columns by position in the order toLocalNominativeData fills them, so the round
 * trip holds only while NominativeData's constructor takes its parameters in that order.
 */
fun LocalNominativeData.toNominativeDataDto(): TicketDetails.NominativeData =
    TicketDetails.NominativeData(
        this.name,
        this.surname,
        this.documentNumber,
        this.birthDate,
        this.nationality,
        this.documentType,
        this.phone,
        this.email
    )
