/*
 * Holds one allergen entry as four nullable strings, with value-based equality.
 */
package app.booking.model

data class Allergen(
    val idAllergen: String?,
    val allergenName: String?,
    val allergenValue: String?,
    val allergenIco: String?
)
