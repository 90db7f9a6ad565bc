/*
 * Converts journey delay data between the booking model and the local Realm model, both one delay
 * at a time and as a whole list with its flag and times. Each model value is kept in one fixed
 * local column, and the reverse mappings read those same columns back, so both directions must
 * change together.
 */
package app.data.mapper

import app.booking.model.JourneysDelay
import app.text2.orDefault
import com.zaldenia.ticket.data.model.db.LocalJourneyDelay
import com.zaldenia.ticket.data.model.db.LocalJourneyDelays
import io.realm.RealmList

/**
 * Stores the state as its value string in originStation, and the text from every other getter in
 * the column paired beside it; toJourneyDelayDto undoes this column for column.
 */
fun JourneysDelay.JourneyDelay.toLocalJourneyDelay(): LocalJourneyDelay {
    return LocalJourneyDelay(
        code = this.getPurchaseTicketCodeText(),
        description = this.getOriginStationCodeText(),
        startDate = this.getOriginStationDescriptionText(),
        journeyId = this.getArrivalStationCodeText(),
        trainNumber = this.getArrivalStationDescriptionText(),
        originStation = this.getStateValue().value,
        destinationStation = this.getDelayText(),
        scheduledTime = this.getIdJourneyText(),
        actualTime = this.getExpectedDepartureTimeText(),
        delayMinutes = this.getExpectedArrivalTimeText(),
        reason = this.getScheduledDepartureTimeText(),
        notes = this.getScheduledArrivalTimeText()
    )
}

fun JourneysDelay.toLocalJourneyDelays(): LocalJourneyDelays {
    return LocalJourneyDelays(
        fullJourneys = this.isFullJourneys(),
        delays = RealmList<LocalJourneyDelay>().apply {
            // The labelled receiver is needed because inside apply a plain this is the new
            // RealmList, not the JourneysDelay.
            for (delay in this@toLocalJourneyDelays.getDelaysList()) {
                add(delay.toLocalJourneyDelay())
            }
        },
        createdAt = this.getRefreshTimeValue(),
        timestamp = this.getExpirationTimeValue()
    )
}

/**
 * Null columns become defaults through orDefault. Only the exact stored text "Upcoming" restores
 * UPCOMING; any other value, null included, yields ONGOING.
 */
fun LocalJourneyDelay.toJourneyDelayDto(): JourneysDelay.JourneyDelay {
    return JourneysDelay.JourneyDelay(
        purchaseTicketCode = this.code.orDefault(),
        originStationCode = this.description.orDefault(),
        originStationDescription = this.startDate.orDefault(),
        arrivalStationCode = this.journeyId.orDefault(),
        arrivalStationDescription = this.trainNumber.orDefault(),
        state = when (this.originStation) {
            "Upcoming" -> JourneysDelay.JourneyDelay.JourneyState.UPCOMING
            else -> JourneysDelay.JourneyDelay.JourneyState.ONGOING
        },
        delay = this.destinationStation.orDefault(),
        idJourney = this.scheduledTime.orDefault(),
        expectedDepartureTime = this.actualTime.orDefault(),
        expectedArrivalTime = this.delayMinutes.orDefault(),
        scheduledDepartureTime = this.reason.orDefault(),
        scheduledArrivalTime = this.notes.orDefault()
    )
}


/**
 * createdAt goes back into refreshTime and timestamp into expirationTime, mirroring
 * toLocalJourneyDelays, and each stored delay is mapped back in list order.
 */
fun LocalJourneyDelays.toJourneyDelaysDto(): JourneysDelay {
    return JourneysDelay(
        fullJourneys = this.fullJourneys,
        delays = this.delays.map { it.toJourneyDelayDto() }.toList(),
        refreshTime = this.createdAt,
        expirationTime = this.timestamp
    )
}
