package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Price is nullable since the server may send no minPrice for a date.
 */
data class CalendarPriceItem(
    @SerializedName("date") val date: String,

    @SerializedName("minPrice") val price: Int?,
    @SerializedName("minPriceAvailable") val minPriceAvailable: Boolean
)
