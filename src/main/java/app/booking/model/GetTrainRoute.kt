/*
 * Wraps a list of Link values in one non-serializable object.
 */
package app.booking.model

data class GetTrainRoute(
    val trains: List<Link>
)
