package mappers

import app.booking.model.Link
import app.booking.model.TicketDetails

/**
 * The ticket's journeys as the route links the train route request takes, one a journey, in order.
 */
fun TicketDetails.toSegments(): List<Link> =
    ticketJourney.map { journey ->
        Link(
            codeClass = journey.classCode,
            codeOccupancy = journey.codeOccupancy,
            destinationStationCode = journey.arrivalTrainStationCode.orEmpty(),
            destinationStationDate = null,
            destinationStationName = journey.arrivalTrainStationDescription,
            originStationCode = journey.originTrainStationCode.orEmpty(),
            originStationDate = null,
            originStationName = journey.originTrainStationDescription,
            productCode = journey.productCode,
            trainCode = journey.trainCode.orEmpty()
        )
    }
