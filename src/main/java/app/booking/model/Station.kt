/*
 * Serializable station record whose code and description default to empty strings, with getters
 * exposing description, header and favoriteSelected under other names.
 */
package app.booking.model

import java.io.Serializable

data class Station(
  val code: String = "",
  val description: String = "",
  val stationType: String? = null,
  val header: String? = null,
  val favoriteSelected: Boolean = false,
  val stationSelectionType: StationSelectionType? = null
) : Serializable {
  enum class StationSelectionType {
    FAVORITE,
    FEATURED,
    RECENT,
    LOCATION,
    LIST
  }

  val descriptionValue: String get() = description
  /**
   * Both name and descriptionValue return description, so they always agree.
   */
  val name: String get() = description

  val headerValue: String? get() = header

  val favoriteSelectedValue: Boolean get() = favoriteSelected
}
