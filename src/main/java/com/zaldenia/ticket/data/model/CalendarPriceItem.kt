/*
 * Gson fills one date's price entry from these JSON keys.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class CalendarPriceItem(
    @SerializedName("date") val dateAlias: String,

    @SerializedName("minPrice") val minPriceAlias: Int?,
    @SerializedName("minPriceAvailable") val minPriceAvailableAlias: Boolean
)
