/*
 * Loads a station's schedule from the network repository and stamps every returned departure with
 * the queried station's code and description. A separate method reads a local configuration flag.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.domain.repository.isPropertyEnabled
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.ConfigKey
import app.booking.model.Schedule
import app.booking.model.Station

class GetStationScheduleUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) :
    UseCase<GetStationScheduleUseCase.Input, Schedule>() {
    override suspend fun useCaseFunction(input: Input): Schedule {
        // A null station, a null station code or a null repository result each end in
        // UnknownException, never an empty schedule.
        return input.station?.run station@{
            // The station@ label lets the inner lambda reach the station while this refers to the
            // fetched schedule; a null departures list stays null.
            networkRepository.getItemDetails(code ?: throw UnknownException())?.run {
                // Tag every departure with the station that was queried
                copy(departures = departures?.map { schedule ->
                    schedule.copy(
                        originStationCode = this@station.code,
                        originStationDescription = this@station.description
                    )
                })
            } ?: throw UnknownException()
        } ?: throw UnknownException()
    }

    data class Input(
        val station: Station?
    )

    /**
     * Reads the TRACKING_TRAIN_LIST flag from local configuration; it needs no station input.
     */
    suspend fun isTrackingTrainListEnabled(): Boolean =
        localRepository.isPropertyEnabled(ConfigKey.TRACKING_TRAIN_LIST)
}
