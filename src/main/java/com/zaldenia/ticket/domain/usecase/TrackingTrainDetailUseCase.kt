/*
 * Gives a train detail screen two separate calls: a check of the local TRACKING_TRAIN_DETAIL
 * configuration flag, and a network timetable lookup for one train between an origin and a
 * destination station, returned as nested lists of TrainTimesAggregated.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.ConfigKey
import app.booking.model.TrainTimesAggregated
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.domain.repository.isPropertyEnabled
import es.galvadex.easymvvm.core.usecase.UseCase

class TrackingTrainDetailUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) : UseCase<TrackingTrainDetailUseCase.Input, List<List<TrainTimesAggregated>>>() {

    data class Input(
        val trainCode: String,
        val originStationCode: String,
        val destinationStationCode: String,
    )

    suspend fun checkTrainTrackingEnabled(): Boolean {
        return localRepository.isPropertyEnabled(ConfigKey.TRACKING_TRAIN_DETAIL)
    }

    override suspend fun useCaseFunction(input: Input): List<List<TrainTimesAggregated>> {
        // The train, origin and destination codes are passed by position in that order, so
        // swapping the Input fields would query the wrong route.
        return networkRepository.getTimetable(
            input.trainCode,
            input.originStationCode,
            input.destinationStationCode
        )
    }
}
