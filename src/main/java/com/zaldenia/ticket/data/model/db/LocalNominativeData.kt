package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

/**
 * Realm model for storing nominative data in the local database.
 *
 * Every field is nullable and defaults to null.
 */
open class LocalNominativeData(
    var name: String? = null,
    var surname: String? = null,
    var documentNumber: String? = null,
    var birthDate: String? = null,
    var nationality: String? = null,
    var documentType: String? = null,
    var phone: String? = null,
    var email: String? = null
) : RealmObject()
