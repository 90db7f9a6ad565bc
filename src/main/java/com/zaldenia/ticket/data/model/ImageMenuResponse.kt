/*
 * Turns the image menu reply into an ImageMenu, using empty strings for a null id or Base64 image.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.ImageMenu

data class ImageMenuResponse(
  @SerializedName("idImage")
  val idImage: String?,
  @SerializedName("imageBase64")
  val imageBase64: String?,
) {

  fun toModel() = ImageMenu(
    idImage = idImage.orEmpty(),
    imageBase64 = imageBase64.orEmpty(),
  )
}
