/*
 * Groups the extras, menu availability controls and menu images for the departure and arrival
 * legs, with each list empty by default.
 */
package app.booking.model

import java.io.Serializable

data class TravelExtras(
    val departureExtras: List<Extra> = emptyList(),
    val departureAvailabilityControl: List<MenuAvailabilityControl> = emptyList(),
    val departureMenuImages: List<ImageMenu> = emptyList(),
    val arrivalExtras: List<Extra> = emptyList(),
    val arrivalAvailabilityControl: List<MenuAvailabilityControl> = emptyList(),
    val arrivalMenuImages: List<ImageMenu> = emptyList()
) : Serializable
