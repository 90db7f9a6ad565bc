/*
 * Bundles extras, menu availability controls and image menus into one immutable value.
 */
package app.booking.model

data class ExtrasAndImages(
    val extras: List<Extra>,
    val menuAvailabilityControl: List<MenuAvailabilityControl>,
    val imageMenus: List<ImageMenu>
)
