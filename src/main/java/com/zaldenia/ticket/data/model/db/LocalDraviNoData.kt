/*
 * Realm-stored title, URL and thumbnail URL, plus two timestamps defaulting to 0; no primary key.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalDraviNoData(
    var title: String? = null,
    var url: String? = null,
    var thumbnailUrl: String? = null,
    var createdTimestamp: Long = 0,
    var updatedTimestamp: Long = 0
) : RealmObject()
