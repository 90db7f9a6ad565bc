/*
 * Pairs an image identifier with image data as text, both nullable.
 */
package app.booking.model

data class ImageMenu(
  val idImage: String?,
  val imageBase64: String?,
)
