package app.data.mapper

import app.booking.model.TicketDetails
import com.zaldenia.ticket.data.model.db.LocalDocument
import io.realm.RealmList

//<editor-fold desc="LocalDocument Mappers">

fun List<TicketDetails.Document>.toLocalDocuments(): RealmList<LocalDocument> {
    // Keeps input order. Each alias field maps to a short entity field, and the document type
    // organisation goes to typeOrg.
    return RealmList<LocalDocument>().apply {
        this@toLocalDocuments.forEach { document ->
            add(
                LocalDocument(
                    flag = document.additionalAlias,
                    code = document.documentCodeAlias,
                    type = document.typeCodeAlias,
                    description = document.documentDescriptionAlias,
                    price = document.forcedPriceAlias,
                    typeOrg = document.documentTypeOrgAlias
                )
            )
        }
    }
}

/**
 * A null stored price reads back as 0.0, and the other fields are copied unchanged.
 */
fun RealmList<LocalDocument>.toDocuments(): List<TicketDetails.Document> {
    val documents = mutableListOf<TicketDetails.Document>()
    forEach {
        TicketDetails.Document(
            additionalAlias = it.flag,
            documentCodeAlias = it.code,
            typeCodeAlias = it.type,
            documentDescriptionAlias = it.description,
            forcedPriceAlias = it.price ?: 0.0,
            documentTypeOrgAlias = it.typeOrg
        ).apply { documents.add(this) }
    }
    return documents
}
//</editor-fold>
