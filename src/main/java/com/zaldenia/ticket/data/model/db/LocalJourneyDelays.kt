/*
 * Groups stored delays in one Realm object with two Long time fields, both zero until set.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmList
import io.realm.RealmObject

open class LocalJourneyDelays(
    var fullJourneys: Boolean = false,
    var delays: RealmList<LocalJourneyDelay> = RealmList(),
    var timestamp: Long = 0L,
    var createdAt: Long = 0L
) : RealmObject()
