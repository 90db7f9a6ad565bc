package app.data.mapper

import app.booking.model.UserPassDocumentDomain
import com.zaldenia.ticket.data.model.db.LocalDocumentInfo
import io.realm.RealmList

//<editor-fold desc="LocalDocumentInfo Mappers">

fun List<UserPassDocumentDomain>.toLocalDocumentInfos(): RealmList<LocalDocumentInfo> {
    // Builds a new Realm list in source order, and an empty input gives an empty list.
    val realmList = RealmList<LocalDocumentInfo>()
    forEach { realmList.add(it.toLocalDocumentInfo()) }
    return realmList
}

/**
 * The forced price and the additional flag of the domain document are stored as is.
 */
fun UserPassDocumentDomain.toLocalDocumentInfo(): LocalDocumentInfo {
    return LocalDocumentInfo(
        type = type, number = number, description = description, forcePrice = forcePrice, forced = isAdditional
    )
}
//</editor-fold>
