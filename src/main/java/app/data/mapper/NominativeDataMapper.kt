package app.data.mapper

import app.booking.model.TicketDetails
import com.zaldenia.ticket.data.model.db.LocalNominativeData

/**
 * Each alias field is copied straight across, with nulls kept as they are.
 */
fun TicketDetails.NominativeData.toLocalNominativeData(): LocalNominativeData {
    return LocalNominativeData(
        docTypeAlias = this.docTypeAlias,
        docTypeDescAlias = this.docTypeDescAlias,
        emailAlias = this.emailAlias,
        nameAlias = this.nameAlias,
        numDocAlias = this.numDocAlias,
        surname1Alias = this.surname1Alias,
        surname2Alias = this.surname2Alias,
        telephoneAlias = this.telephoneAlias
    )
}

/**
 * Arguments are positional, so this read order must match the NominativeData constructor's
 * parameter order.
 */
fun LocalNominativeData.toNominativeDataDto(): TicketDetails.NominativeData =
    TicketDetails.NominativeData(
        this.readName(),
        this.readSurname(),
        this.readDocumentNumber(),
        this.readBirthDate(),
        this.readNationality(),
        this.readDocumentType(),
        this.readPhone(),
        this.readEmail()
    )
