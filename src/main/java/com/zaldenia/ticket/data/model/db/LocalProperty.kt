package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model for storing a key/value property in the local database.
 *
 * This model allows generating default instances (key/value as empty strings).
 */
open class LocalProperty(
    @PrimaryKey var key: String = "",
    var value: String = ""
) : RealmObject()
