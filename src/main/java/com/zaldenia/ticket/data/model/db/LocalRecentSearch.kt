/*
 * Stores one recent journey search as a Realm row and rebuilds the RecentSearch domain model from
 * it. toSearchRequest turns the flat origin and destination columns back into Station objects, and
 * mapPassengerTypes turns the stored passenger strings back into Passenger.Type values.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.annotations.PrimaryKey
import app.booking.model.Passenger
import app.booking.model.RecentSearch
import app.booking.model.Station
import io.realm.RealmList
import io.realm.RealmObject
import java.util.ArrayList

/**
 * Because date is the primary key, no two stored searches can share the same date string.
 */
open class LocalRecentSearch(
            @PrimaryKey
            var date: String = "",
            var originTrainStationCode: String = "",
            var originTrainStationDescription: String = "",
            var originTrainStationType: String? = null,
            var destinationTrainStationCode: String = "",
            var destinationTrainStationDescription: String = "",
            var destinationTrainStationType: String? = null,
            var isRoundTrip: Boolean = false,
            var simplifiedPassengers: RealmList<String> = RealmList(),
            var clientId: String? = null) : RealmObject() {

    fun toSearchRequest(): RecentSearch {
        val roundTrip = isRoundTrip
        val origin = Station(originTrainStationCode, originTrainStationDescription, originTrainStationType)
        val destination = Station(destinationTrainStationCode, destinationTrainStationDescription, destinationTrainStationType)
        val passengerTypes = simplifiedPassengers.mapPassengerTypes()
        return RecentSearch(date, origin, destination, roundTrip, passengerTypes, clientId)
    }

    /**
     * Each stored string is matched against Passenger.Type.value in declaration order, and the
     * first match wins. The output keeps the input's order and length, so a list holding one
     * unrecognised string gives a one-element list with ADULT.
     */
    fun RealmList<String>.mapPassengerTypes(): List<Passenger.Type> {
        val mapped = ArrayList<Passenger.Type>()
        for (type in this) {
            var passengerType: Passenger.Type? = null
            for (any in Passenger.Type.values()) {
                if (any.value == type) {
                    passengerType = any
                    break
                }
            }

            // Unknown stored values fall back to an adult passenger
            mapped.add(if (passengerType == null) Passenger.Type.ADULT else passengerType)
        }

        return mapped
    }
}
