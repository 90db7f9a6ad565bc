package app.data.mapper

import app.booking.model.TravellerInfo
import com.zaldenia.ticket.data.model.db.LocalTravellerInfo
import io.realm.RealmList

/**
 * Keeps the input order; an empty list gives an empty RealmList.
 */
fun List<TravellerInfo>.toLocalTravellerInfoList(): RealmList<LocalTravellerInfo> {
    val localTravellerInfoList = RealmList<LocalTravellerInfo>()

    this.forEach {
        localTravellerInfoList.add(it.toLocalTravellerInfo())
    }
    return localTravellerInfoList
}

fun TravellerInfo.toLocalTravellerInfo(): LocalTravellerInfo {
    // The phone and document arguments are positional, so they must stay at the constructor's
    // matching parameter positions, with the named arguments before them in declared order.
    return LocalTravellerInfo(
        name = nameValue,
        firstLastName = firstLastNameValue,
        secondLastName = secondLastNameValue,
        email = emailValue,
        isChild = isChildValue,
        mobilePhoneValue.toLocalMobilePhone(),
        personalDocumentValue.toLocalPersonalDocument(),
        travellerId = travellerIdValue,
        renfeCardNumber = renfeCardNumberValue,
        isCurrentUser = isCurrentUserValue,
    )
}
