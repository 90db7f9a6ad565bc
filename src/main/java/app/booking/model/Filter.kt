/*
 * Holds sort and range settings for a ticket list as one serializable value.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Only sortOrder is mutable; either price bound may be null.
 */
class Filter(var sortOrder: Int, val sortType: SortKey, val departureRange: Pair<Date,Date>,
             val arrivalRange: Pair<Date,Date>, val priceRange: Pair<Int?, Int?>,
             val filters: BuyTicket.Filter = BuyTicket.Filter()
): Serializable {

    enum class SortKey {
        DEPARTURE, ARRIVAL, DURATION, PRICE
    }

    companion object {
        const val DEFAULT_SORT_ORDER = 0
    }
}
