/*
 * Gson fills each field by its serialized name and leaves absent ones null.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.PayPalInfo
import com.google.gson.annotations.SerializedName

/**
 * Answer of the wallet web checkout (`v3/paypal`): the checkout token, its date and the page to open.
 */
data class TokenResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("url") val url: String?,
) {

    /**
     * Nulls become empty text. The arguments go by position: token, date, url.
     */
    fun toDomain() = PayPalInfo(token.orEmpty(), date.orEmpty(), url.orEmpty())
}
