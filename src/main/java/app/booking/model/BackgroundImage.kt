/*
 * Describes a background image by id, name, width, height and image string, as a serializable
 * value.
 */
package app.booking.model

import java.io.Serializable

data class BackgroundImage(
    val id: Int,
    val name: String,
    val width: Int,
    val height: Int,
    val image: String): Serializable
