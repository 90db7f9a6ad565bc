/*
 * Null lists count as empty, so a warnings value with nothing set gives an empty list.
 */
package app.ticket.model

/**
 * The warnings as the warnings dialog lists them: the general ones first, then each link's own,
 * with the link's stations.
 */
fun TrainWarnings.toMessages(): List<Warning> =
    warnings.orEmpty().map { Warning(message = it) } +
        linksWithWarnings.orEmpty().flatMap { link ->
            warningsByTrainCode?.get(link.trainCode).orEmpty().map {
                // The arguments are positional: destination name, then origin name, then the text.
                Warning(link.destinationStationName, link.originStationName, it)
            }
        }
