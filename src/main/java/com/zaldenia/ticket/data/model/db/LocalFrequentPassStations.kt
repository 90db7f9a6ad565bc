/*
 * Realm-stored origin and destination station pair, each as code and description, fields
 * defaulting to empty.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalFrequentPassStations (
        var originStationCode: String = "",
        var originStationDescription: String = "",

        var destinationStationCode: String = "",
        var destinationStationDescription: String = "",
): RealmObject()
