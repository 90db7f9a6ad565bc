/*
 * Converts booking extras to Realm entities and back. Several values sit in columns named for
 * something else: returnPrice in groupCode, smallImage in ticketType, bigImage in category,
 * basePrice in discountCode and feePrice in exemptionCode. toExtras reads back exactly these
 * pairs, so both mappers must change together.
 */
package app.data.mapper

import app.booking.model.Extra
import com.zaldenia.ticket.data.model.db.LocalExtra
import io.realm.RealmList

//<editor-fold desc="LocalExtra Mappers">

fun List<Extra>.toLocalExtras(): RealmList<LocalExtra> {
    // Each extra becomes one entity in input order. Its two incompatibility string lists are
    // copied into new RealmLists through toRealmStringList.
    return RealmList<LocalExtra>().apply {
        this@toLocalExtras.forEach { extra ->
            add(
                LocalExtra(
                    code = extra.code,
                    groupCode = extra.returnPrice,
                    name = extra.name,
                    shortDescription = extra.shortDescription,
                    longDescription = extra.longDescription,
                    ticketType = extra.smallImage,
                    category = extra.bigImage,
                    maxPerPassenger = extra.maxPerPassenger,
                    price = extra.price,
                    discountCode = extra.basePrice,
                    exemptionCode = extra.feePrice,
                    ivaCode = extra.ivaCode,
                    date = extra.date,
                    state = extra.state,
                    passengerNumber = extra.passengerNumber,
                    productId = extra.productId,
                    consumeType = extra.consumeType,
                    assignTypeCode = extra.assignTypeCode,
                    incompatibleServices = extra.incompatibleServices.toRealmStringList(),
                    incompatibleExtras = extra.incompatibleExtras.toRealmStringList(),
                )
            )
        }
    }
}

/**
 * Reverses the column pairings used by toLocalExtras. The incompatibility lists are passed on as
 * the entity's own RealmList objects.
 */
fun RealmList<LocalExtra>.toExtras(): List<Extra> {
    return ArrayList<Extra>().apply {
        this@toExtras.forEach { extra ->
            add(
                Extra(
                    code = extra.code,
                    returnPrice = extra.groupCode,
                    name = extra.name,
                    shortDescription = extra.shortDescription,
                    longDescription = extra.longDescription,
                    smallImage = extra.ticketType,
                    bigImage = extra.category,
                    maxPerPassenger = extra.maxPerPassenger,
                    price = extra.price,
                    basePrice = extra.discountCode,
                    feePrice = extra.exemptionCode,
                    ivaCode = extra.ivaCode,
                    date = extra.date,
                    state = extra.state,
                    passengerNumber = extra.passengerNumber,
                    productId = extra.productId,
                    consumeType = extra.consumeType,
                    assignTypeCode = extra.assignTypeCode,
                    incompatibleServices = extra.incompatibleServices,
                    incompatibleExtras = extra.incompatibleExtras
                )
            )
        }
    }
}

/**
 * Copies each string in order into a fresh RealmList. An empty list gives an empty RealmList.
 */
fun List<String>.toRealmStringList(): RealmList<String> {
    return RealmList<String>().apply { this@toRealmStringList.forEach { add(it) } }
}
//</editor-fold>
