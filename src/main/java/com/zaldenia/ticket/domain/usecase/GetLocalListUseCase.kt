/*
 * Returns the favourites list from the user travel repository as it is. A null result is passed to
 * the caller rather than replaced by an empty list.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.FrequentPassStations
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetLocalListUseCase(private val localRepository: UserTravelRepository
) : UseCase<Unit, List<FrequentPassStations>?>() {
    override suspend fun useCaseFunction(input: Unit): List<FrequentPassStations>? {
        return localRepository.getFavorites()
    }
}
