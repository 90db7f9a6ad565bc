/*
 * Converts a ticket's documents to Realm entities and back, copying field by field. The additional
 * flag is stored as flag and the forced price as price.
 */
package app.data.mapper

import app.booking.model.TicketDetails
import com.zaldenia.ticket.data.model.db.LocalDocument
import io.realm.RealmList

//<editor-fold desc="LocalDocument Mappers">

fun List<TicketDetails.Document>.toLocalDocuments(): RealmList<LocalDocument> {
    // Fills a new RealmList in the order of the input list, one entity per document.
    return RealmList<LocalDocument>().apply {
        this@toLocalDocuments.forEach { document ->
            add(
                LocalDocument(
                    flag = document.additional,
                    documentCode = document.documentCode,
                    typeCode = document.typeCode,
                    documentDescription = document.documentDescription,
                    price = document.forcedPrice,
                    documentTypeOrg = document.documentTypeOrg
                )
            )
        }
    }
}

/**
 * A null stored price is read back as 0.0. The result is a new list in the RealmList's order.
 */
fun RealmList<LocalDocument>.toDocuments(): List<TicketDetails.Document> {
    val documents = mutableListOf<TicketDetails.Document>()
    forEach {
        TicketDetails.Document(
            additional = it.flag,
            documentCode = it.documentCode,
            typeCode = it.typeCode,
            documentDescription = it.documentDescription,
            forcedPrice = it.price ?: 0.0,
            documentTypeOrg = it.documentTypeOrg
        ).apply { documents.add(this) }
    }
    return documents
}
//</editor-fold>
