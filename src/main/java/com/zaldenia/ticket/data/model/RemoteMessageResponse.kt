/*
 * Gson response whose content maps to the booking RemoteMessage model.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.RemoteMessage
import com.google.gson.annotations.SerializedName

data class RemoteMessageResponse(
    @SerializedName("content")
    val content: String?,
) {

    /**
     * Null or empty content yields null instead of a message.
     */
    fun toMessage(): RemoteMessage? = if (!content.isNullOrEmpty()) {
        RemoteMessage(
            content = content,
        )
    } else null
}
