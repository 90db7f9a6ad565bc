/*
 * Turns the passenger ancillary and menu image response into the ExtrasAndImages domain model.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.ExtrasAndImages
import com.google.gson.annotations.SerializedName

internal data class GetExtrasAndImagesResponse(
    @SerializedName("ancillariesPassenger") val ancillariesPassenger: List<DataCollector>,
    @SerializedName("imagesMenus") val imagesMenus: List<ImageMenuResponse>
) {
    /**
     * One ancillary list feeds both the extras and the menu availability control, while each image
     * menu is mapped on its own.
     */
    fun toDomain(): ExtrasAndImages = ExtrasAndImages(
        extras = ancillariesPassenger.buildAncillaries(),
        imageMenus = imagesMenus.map { it.toModel() },
        menuAvailabilityControl = ancillariesPassenger.collectCodeSets()
    )
}
