/*
 * Lists service strings for one train code; both null by default.
 */
package app.booking.model

data class TrainServices(
    val trainCode: String? = null,
    val services: List<String>? = null
)
