/*
 * Converts a Gson-deserialized background image, whose fields may all be null, into the
 * booking-layer BackgroundImage, routing numbers through orZero and strings through orDefault
 * imported as sanitize.
 */
package com.zaldenia.ticket.data.model

import app.text2.orZero
import app.text2.orDefault as sanitize
import com.google.gson.annotations.SerializedName

data class GetBackgroundImage(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("width") val width: Int?,
        @SerializedName("height") val height: Int?,
        @SerializedName("image") val image: String?
) {
    /**
     * Arguments are positional, so their order must match the BackgroundImage constructor.
     */
    fun toModel(): app.booking.model.BackgroundImage {
        return app.booking.model.BackgroundImage(
                id.orZero(),
                name.sanitize(),
                width.orZero(),
                height.orZero(),
                image.sanitize()
        )
    }
}
