/*
 * Answers whether a given set of frequent pass stations is a favourite, by passing the check
 * straight to the user travel repository.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.FrequentPassStations
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class LocalQueryUseCase(private val localRepository: UserTravelRepository) :
        UseCase<FrequentPassStations, Boolean>() {

    override suspend fun useCaseFunction(input: FrequentPassStations) = localRepository.isFavorite(input)
}
