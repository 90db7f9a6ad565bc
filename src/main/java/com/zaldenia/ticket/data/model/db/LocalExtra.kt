/*
 * Stores one extra as a Realm object, holding prices, limits and dates as text alongside lists of
 * incompatible service and extra codes.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Defaults on every parameter give Realm its required no-argument constructor, and open lets Realm
 * subclass it.
 */
open class LocalExtra(
    var code: String = "",
    var groupCode: String? = null,
    var name: String = "",
    var shortDescription: String = "",
    var longDescription: String = "",
    var ticketType: String? = "",
    var category: String? = "",
    var maxPerPassenger: String = "",
    var price: String = "",
    var discountCode: String? = null,
    var exemptionCode: String? = null,
    var ivaCode: String = "",
    var date: String = "",
    var state: String = "",
    var passengerNumber: String = "",
    var productId: String = "",
    var consumeType: String = "",
    var assignTypeCode: String = "",
    var incompatibleServices: RealmList<String> = RealmList(),
    var incompatibleExtras: RealmList<String> = RealmList()
) : RealmObject()
