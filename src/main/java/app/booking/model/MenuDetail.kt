/*
 * Describes one menu item: name, details, an optional image index or Base64 image, and its
 * allergens.
 */
package app.booking.model

data class MenuDetail(
    val name: String?,
    val details: String?,
    val imageIndex: Int?,
    val imageBase64: String?,
    val allergens: List<Allergen>
) {

    fun getNameText(): String? = name
    fun getDetailsText(): String? = details
    /**
     * This is a property, unlike the sibling getter functions.
     */
    val imageIndexValue: Int? get() = imageIndex
    fun getImageBase64Text(): String? = imageBase64
    fun getAllergenList() = allergens

}
