/*
 * Carries one train search request: leg direction, stations, dates, passenger counts as strings,
 * an optional promo code and boolean option flags.
 */
package app.booking.model

import java.io.Serializable

data class GetTrains(
    val type: LegDirection,

    val originStation: String,
    val originDate: String,

    val destinationStation: String,
    val returnDate: String?,

    // passengers
    val adults: String,
    val kids: String,
    val babies: String,
    val youth: String,
    val goldenCards: String,
    val promoCode: String?,

    // filters
    val filter: Filter
) : Serializable {

    /**
     * Each flag is a plain yes/no option, with no null state.
     */
    data class Filter(
        val tripWithoutLink: Boolean,
        val hSeat: Boolean,
        val assistance: Boolean,
        val dog: Boolean,
        val bike: Boolean
    ) : Serializable

    enum class LegDirection {
        DEPARTURE, RETURN
    }
}
