/*
 * Groups general warnings, linked warnings and warnings keyed by train code, each nullable.
 */
package app.ticket.model

import app.booking.model.Link

data class TrainWarnings(
    val warnings: List<String>?,
    val linksWithWarnings: List<Link>?,
    val warningsByTrainCode: Map<String, List<String>>?,
)
