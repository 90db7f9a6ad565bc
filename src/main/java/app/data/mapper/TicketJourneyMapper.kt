/*
 * Converts ticket journeys between the booking model's list and a Realm list of local records,
 * keeping their order. Each model field is stored in one fixed local column, often with an
 * unrelated name, and toTicketJourneyList reads exactly the same pairs back. The two functions are
 * therefore inverses field for field, and any new or moved field must change in both.
 * toTicketSummary also reads several of these columns directly.
 */
package app.data.mapper

import app.booking.model.TicketDetails
import com.zaldenia.ticket.data.model.db.LocalTicketJourney
import io.realm.RealmList

/**
 * Builds a fresh RealmList with one new local record per journey; an empty input gives an empty
 * RealmList. Values are copied as they are, with no orDefault or other defaulting applied.
 */
fun List<TicketDetails.TicketJourney>.toLocalTicketJourneys(): RealmList<LocalTicketJourney> {
    val realmList = RealmList<LocalTicketJourney>()
    for (ticketJourney in this) {
        // The journey's origin station lands in seatNumber, carriageNumber, seatClass, fareType
        // and fareAmount, and its arrival station in passengerSurname, originCode,
        // originDescription, destinationCode and destinationDescription; toTicketSummary relies on
        // these placements.
        realmList.add(
            LocalTicketJourney(
                ticketNumber = ticketJourney.arrivalDate,
                passengerName = ticketJourney.arrivalTime,
                passengerSurname = ticketJourney.arrivalTrainStation,
                originCode = ticketJourney.arrivalTrainStationCode,
                originDescription = ticketJourney.arrivalTrainStationDescription,
                destinationCode = ticketJourney.arrivalTrainStationProvince,
                destinationDescription = ticketJourney.arrivalTrainStationShortDesc,
                ticketClass = ticketJourney.cercaniasCode,
                refundable = ticketJourney.cercaniasInfo,
                ticketStatus = ticketJourney.classCode,
                trainNumber = ticketJourney.classDescription,
                trainType = ticketJourney.coachNumber,
                departureTime = ticketJourney.fareCode,
                arrivalTime = ticketJourney.fareDescription,
                seatNumber = ticketJourney.originTrainStation,
                carriageNumber = ticketJourney.originTrainStationCode,
                seatClass = ticketJourney.originTrainStationDescription,
                fareType = ticketJourney.originTrainStationProvince,
                fareAmount = ticketJourney.originTrainStationShortDesc,
                discountCode = ticketJourney.seatCode,
                issueDate = ticketJourney.trainCode,
                validUntil = ticketJourney.trainDescription,
                passengerId = ticketJourney.travelDate,
                boardingStation = ticketJourney.travelDuration,
                arrivalStation = ticketJourney.travelTime,
                ticketOrigin = ticketJourney.pmrServiceInfo,
                ticketDestination = ticketJourney.restorationServiceInfo
            )
        )
    }
    return realmList
}

/**
 * Rebuilds model journeys in RealmList order by reading each column back into the field that
 * toLocalTicketJourneys took it from; an empty RealmList gives an empty list.
 */
fun RealmList<LocalTicketJourney>.toTicketJourneyList(): List<TicketDetails.TicketJourney> {
    val list = mutableListOf<TicketDetails.TicketJourney>()
    for (item in this) {
        list.add(
            TicketDetails.TicketJourney(
                arrivalDate = item.ticketNumber,
                arrivalTime = item.passengerName,
                arrivalTrainStation = item.passengerSurname,
                arrivalTrainStationCode = item.originCode,
                arrivalTrainStationDescription = item.originDescription,
                arrivalTrainStationProvince = item.destinationCode,
                arrivalTrainStationShortDesc = item.destinationDescription,
                cercaniasCode = item.ticketClass,
                cercaniasInfo = item.refundable,
                classCode = item.ticketStatus,
                classDescription = item.trainNumber,
                coachNumber = item.trainType,
                fareCode = item.departureTime,
                fareDescription = item.arrivalTime,
                originTrainStation = item.seatNumber,
                originTrainStationCode = item.carriageNumber,
                originTrainStationDescription = item.seatClass,
                originTrainStationProvince = item.fareType,
                originTrainStationShortDesc = item.fareAmount,
                seatCode = item.discountCode,
                trainCode = item.issueDate,
                trainDescription = item.validUntil,
                travelDate = item.passengerId,
                travelDuration = item.boardingStation,
                travelTime = item.arrivalStation,
                pmrServiceInfo = item.ticketOrigin,
                restorationServiceInfo = item.ticketDestination
            )
        )
    }
    return list
}
