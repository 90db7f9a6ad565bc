package app.data.mapper

import app.booking.model.TicketDetails
import com.zaldenia.ticket.data.model.db.LocalTicketJourney
import io.realm.RealmList

/**
 * Each journey field goes to the local column at the same position, not the one with the matching
 * name; toTicketJourneyList reads them back in the same order, so both must change together.
 */
fun List<TicketDetails.TicketJourney>.toLocalTicketJourneys(): RealmList<LocalTicketJourney> {
    // The result keeps the input order, which toTicketSummary relies on when it picks the first
    // and last journey.
    val realmList = RealmList<LocalTicketJourney>()
    for (ticketJourney in this) {
        realmList.add(
            LocalTicketJourney(
                ticketNumber = ticketJourney.arrivalDate,
                passengerName = ticketJourney.arrivalTime,
                passengerSurname = ticketJourney.arrivalTrainStation,
                originCode = ticketJourney.arrivalTrainStationCode,
                originDescription = ticketJourney.arrivalTrainStationDescriptionAlias,
                destinationCode = ticketJourney.arrivalTrainStationProvinceAlias,
                destinationDescription = ticketJourney.arrivalTrainStationShortDescAlias,
                ticketClass = ticketJourney.cercaniasCodeAlias,
                refundable = ticketJourney.isCercaniasInfoAlias,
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
 * Reverses toLocalTicketJourneys column by column and keeps the stored order; an empty RealmList
 * gives an empty list.
 */
fun RealmList<LocalTicketJourney>.toTicketJourneyList(): List<TicketDetails.TicketJourney> {
    val list = mutableListOf<TicketDetails.TicketJourney>()
    for (item in this) {
        list.add(
            TicketDetails.TicketJourney(
                arrivalDate = item.readTicketNumber(),
                arrivalTime = item.readPassengerName(),
                arrivalTrainStation = item.readPassengerSurname(),
                arrivalTrainStationCode = item.readOriginCode(),
                arrivalTrainStationDescriptionAlias = item.readOriginDescription(),
                arrivalTrainStationProvinceAlias = item.readDestinationCode(),
                arrivalTrainStationShortDescAlias = item.readDestinationDescription(),
                cercaniasCodeAlias = item.readTicketClass(),
                isCercaniasInfoAlias = item.readRefundable(),
                classCode = item.readTicketStatus(),
                classDescription = item.readTrainNumber(),
                coachNumber = item.readTrainType(),
                fareCode = item.readDepartureTime(),
                fareDescription = item.readArrivalTime(),
                originTrainStation = item.readSeatNumber(),
                originTrainStationCode = item.readCarriageNumber(),
                originTrainStationDescription = item.readSeatClass(),
                originTrainStationProvince = item.readFareType(),
                originTrainStationShortDesc = item.readFareAmount(),
                seatCode = item.readDiscountCode(),
                trainCode = item.readIssueDate(),
                trainDescription = item.readValidUntil(),
                travelDate = item.readPassengerId(),
                travelDuration = item.readBoardingStation(),
                travelTime = item.readArrivalStation(),
                pmrServiceInfo = item.readTicketOrigin(),
                restorationServiceInfo = item.readTicketDestination()
            )
        )
    }
    return list
}
