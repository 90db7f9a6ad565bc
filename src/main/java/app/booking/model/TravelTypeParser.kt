/*
 * Maps a code string to a travel type; any unrecognised code, e.g. "04", yields NORMAL.
 */
package app.booking.model

fun String.parse(): UserPass.TravelType {
    return when (this) {
        "01" -> UserPass.TravelType.NORMAL
        "02" -> UserPass.TravelType.FLEX
        "03" -> UserPass.TravelType.CORE
        else -> UserPass.TravelType.NORMAL
    }
}
