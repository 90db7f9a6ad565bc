/*
 * Gson response whose string-to-string properties map goes straight into the booking
 * RemoteProperties model through toProperties.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.RemoteProperties
import com.google.gson.annotations.SerializedName

data class RemotePropertiesResponse(
    @SerializedName("properties")
    val properties: Map<String, String>,
) {

    fun toProperties(): RemoteProperties {
        return RemoteProperties(
            properties = properties,
        )
    }
}
