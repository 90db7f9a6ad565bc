/*
 * Document record stored in Realm. The default values give Realm the no-argument constructor it
 * needs.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalDocument(

    var flag: Boolean = false,

    var documentCode: String = "",

    var typeCode: String = "",

    var documentDescription: String = "",

    var price: Double? = null,

    var documentTypeOrg: String = ""
) : RealmObject()
