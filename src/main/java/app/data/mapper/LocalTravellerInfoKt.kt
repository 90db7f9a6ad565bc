/*
 * Converts booking-model traveller records into Realm database objects, so a list of travellers
 * can be stored inside another Realm entity as a RealmList.
 */
package app.data.mapper

import app.booking.model.TravellerInfo
import com.zaldenia.ticket.data.model.db.LocalTravellerInfo
import io.realm.RealmList

/**
 * Keeps the input order, and an empty list gives an empty RealmList rather than null.
 */
fun List<TravellerInfo>.toLocalTravellerInfoList(): RealmList<LocalTravellerInfo> {
    val localTravellerInfoList = RealmList<LocalTravellerInfo>()

    this.forEach {
        localTravellerInfoList.add(it.toLocalTravellerInfo())
    }
    return localTravellerInfoList
}

/**
 * The phone and document sub-objects are converted by their own toLocal extensions before being
 * passed in.
 */
fun TravellerInfo.toLocalTravellerInfo(): LocalTravellerInfo {
    return LocalTravellerInfo(
        name = name,
        firstLastName = firstLastName,
        secondLastName = secondLastName,
        email = email,
        termsAccepted = isChild,
        mobilePhone.toLocalMobilePhone(),
        personalDocument.toLocalPersonalDocument(),
        alias = travellerId,
        nickname = renfeCardNumber,
        verified = isCurrentUser,
    )
}
