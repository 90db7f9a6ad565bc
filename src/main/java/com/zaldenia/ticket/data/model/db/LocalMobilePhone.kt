/*
 * Stores a phone number in Realm as separate country code and national number text.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalMobilePhone(
    var countryCode: String = "",
    var nationalNumber: String = ""
) : RealmObject()
