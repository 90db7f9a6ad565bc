/*
 * Realm-stored document number and country, both nullable, with no primary key.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalPersonalDocument(
    var number: String? = null,
    var country: String? = null
) : RealmObject()
