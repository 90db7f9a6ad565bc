/*
 * The filtered links feed both the warnings list and the train-code map.
 */
package app.ticket.model

import app.booking.model.Train

/**
 * The warnings a train carries, its own and its links', for the warnings dialog; null when it has
 * none, so no dialog shows.
 */
fun Train.toValidation(): TrainWarnings? {
    // This local list shadows the train's links and keeps only those that carry warnings.
    val links = links.filter { !it.warnings.isNullOrEmpty() }
    if (warnings.isNullOrEmpty() && links.isEmpty()) return null
    // Links that share a train code leave one map entry, holding the later link's warnings.
    return TrainWarnings(
        warnings = warnings,
        linksWithWarnings = links,
        warningsByTrainCode = links.associate { it.trainCode to it.warnings.orEmpty() }
    )
}
