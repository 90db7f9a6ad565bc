/*
 * Holds an image's width and height, both zero unless given.
 */
package app.booking.model

data class ImageHomeSizes(
    var width: Int = 0,
    val height: Int = 0,
)
