/*
 * Gson-mapped price-calendar payload with optional outward and return lists, converted into a
 * booking PriceCalendar.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.PriceCalendar

data class CalendarPricesResponse(
    @SerializedName("journeyPriceCalendarOutward") val outwardPrices: List<CalendarPriceItem>? = null,
    @SerializedName("journeyPriceCalendarReturn") val returnPrices: List<CalendarPriceItem>? = null
) {
    fun toPriceCalendar(): PriceCalendar {
        // A missing list stays null instead of becoming an empty map.
        return PriceCalendar(outwardPrices?.toPriceMap(), returnPrices?.toPriceMap())
    }
}
