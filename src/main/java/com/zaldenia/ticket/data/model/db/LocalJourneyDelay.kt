/*
 * Stores one delay record in Realm with every field as nullable text, so times and minute counts
 * stay unparsed and any field may be absent.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalJourneyDelay(
    var description: String? = null,
    var startDate: String? = null,
    var code: String? = null,
    var journeyId: String? = null,
    var trainNumber: String? = null,
    var originStation: String? = null,
    var destinationStation: String? = null,
    var scheduledTime: String? = null,
    var actualTime: String? = null,
    var delayMinutes: String? = null,
    var reason: String? = null,
    var notes: String? = null
) : RealmObject()
