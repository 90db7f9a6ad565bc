package com.zaldenia.ticket.domain.usecase

import app.booking.model.FrequentPassStations
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Support use case to query if a station/connection is a frequent station
 */
class LocalQueryUseCase2(private val localRepository: UserTravelRepository) : UseCase<FrequentPassStations, Boolean>() {
    /**
     * Reads only the local repository; no network call is made.
     */
    override suspend fun useCaseFunction(input: FrequentPassStations): Boolean {
        return localRepository.isFavoriteStation(input)
    }
}
