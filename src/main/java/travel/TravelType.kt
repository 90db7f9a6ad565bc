/*
 * Describes a station search by its end of the trip, the search text and two station lists;
 * StationType maps that end to an integer result code.
 */
package travel

import app.booking.model.Station

/**
 * State of a station search: which end of the trip is being chosen, the text searched, and the
 * stations, all and filtered.
 */
interface TravelType {
    val type: StationType
    val search: String?
    val sendAnalytic: Boolean
    val stations: List<Station>
    val filteredStations: List<Station>

    /**
     * [type] is the result code the chosen station is handed back under.
     */
    enum class StationType(val type: Int) {
        ORIGIN(1),
        DESTINATION(2);

        // Returns the same value as type, so ORIGIN.resultKey() is 1 and DESTINATION.resultKey()
        // is 2.
        fun resultKey(): Int = type
    }
}
