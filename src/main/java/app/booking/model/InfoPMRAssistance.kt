/*
 * Describes one assistance typology with its text; by default unselected and available.
 */
package app.booking.model

data class InfoPMRAssistance(
  val idTypology: String = "",
  val assistanceDescription: String = "",
  val selectedByDefault: Boolean = false,
  val available: Boolean = true,
)
