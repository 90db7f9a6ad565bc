/*
 * Turns a recent search into its local database record, flattening the stations and the passenger
 * types into plain columns.
 */
package app.data.mapper

import app.booking.model.Passenger
import app.booking.model.RecentSearch
import app.text2.orDefault
import com.zaldenia.ticket.data.model.db.LocalRecentSearch
import io.realm.RealmList

/**
 * Keeps each type's value string in list order; an empty list gives an empty RealmList.
 */
fun List<Passenger.Type>.toRealmSearchTerms() = RealmList<String>().apply {
    for (passengerType in this@toRealmSearchTerms) {
        add(passengerType.value)
    }
}

/**
 * The destination may be missing: its code and description then take orDefault's value, its type
 * stays null, and absent passengers become an empty RealmList.
 */
fun RecentSearch.toLocalRecentSearch() = LocalRecentSearch(
    date = date,
    originTrainStationCode = originTrainStation.code,
    originTrainStationDescription = originTrainStation.description,
    originTrainStationType = originTrainStation.stationType,
    destinationTrainStationCode = destinationTrainStation?.code.orDefault(),
    destinationTrainStationDescription = destinationTrainStation?.description.orDefault(),
    destinationTrainStationType = destinationTrainStation?.stationType,
    isRoundTrip = isRoundTrip,
    simplifiedPassengers = simplifiedPassengers?.toRealmSearchTerms() ?: RealmList(),
    clientId = clientId
)
