package app.data.mapper

import app.booking.model.JourneysDelay
import app.text2.orDefault
import com.zaldenia.ticket.data.model.db.LocalJourneyDelay
import com.zaldenia.ticket.data.model.db.LocalJourneyDelays
import io.realm.RealmList

/**
 * Each DTO field is stored in the local column at the same position, not the one with the matching
 * name; toJourneyDelayDto reads the columns back in this same order, so both functions must change
 * together.
 */
fun JourneysDelay.JourneyDelay.toLocalJourneyDelay(): LocalJourneyDelay {
    // Only the state goes through its value; every other field is copied as is, so nulls stay null
    // here and become defaults only on the way back.
    return LocalJourneyDelay(
        code = this.purchaseTicketCodeText,
        description = this.originStationCodeText,
        startDate = this.originStationDescriptionText,
        journeyId = this.arrivalStationCodeText,
        trainNumber = this.arrivalStationDescriptionText,
        originStation = this.stateValue.value,
        destinationStation = this.delayText,
        scheduledTime = this.idJourneyText,
        actualTime = this.expectedDepartureTimeText,
        delayMinutes = this.expectedArrivalTimeText,
        reason = this.scheduledDepartureTimeText,
        notes = this.scheduledArrivalTimeText
    )
}

/**
 * The DTO list is copied into a new RealmList in its own order; an empty list gives an empty
 * RealmList, never null.
 */
fun JourneysDelay.toLocalJourneyDelays(): LocalJourneyDelays {
    return LocalJourneyDelays(
        isConfirmed = this.isFullJourneys,
        delays = RealmList<LocalJourneyDelay>().apply {
            for (delay in this@toLocalJourneyDelays.delaysList) {
                add(delay.toLocalJourneyDelay())
            }
        },
        createdAt = this.refreshTimeValue,
        timestamp = this.expirationTimeValue
    )
}

/**
 * Every text field passes through orDefault, so a null column comes back as the default, never as
 * null.
 */
fun LocalJourneyDelay.toJourneyDelayDto(): JourneysDelay.JourneyDelay {
    return JourneysDelay.JourneyDelay(
        purchaseTicketCodeText = this.code.orDefault(),
        originStationCodeText = this.description.orDefault(),
        originStationDescriptionText = this.startDate.orDefault(),
        arrivalStationCodeText = this.journeyId.orDefault(),
        arrivalStationDescriptionText = this.trainNumber.orDefault(),
        stateValue = when (this.originStation) {
            "Upcoming" -> JourneysDelay.JourneyDelay.JourneyState.UPCOMING
            else -> JourneysDelay.JourneyDelay.JourneyState.ONGOING
        },
        delayText = this.destinationStation.orDefault(),
        idJourneyText = this.scheduledTime.orDefault(),
        expectedDepartureTimeText = this.actualTime.orDefault(),
        expectedArrivalTimeText = this.delayMinutes.orDefault(),
        scheduledDepartureTimeText = this.reason.orDefault(),
        scheduledArrivalTimeText = this.notes.orDefault()
    )
}


/**
 * The RealmList is copied into a plain List, so the DTO does not keep a reference to the Realm
 * collection.
 */
fun LocalJourneyDelays.toJourneyDelaysDto(): JourneysDelay {
    return JourneysDelay(
        isFullJourneys = this.isConfirmed,
        delaysList = this.delays.map { it.toJourneyDelayDto() }.toList(),
        refreshTimeValue = this.createdAt,
        expirationTimeValue = this.timestamp
    )
}
