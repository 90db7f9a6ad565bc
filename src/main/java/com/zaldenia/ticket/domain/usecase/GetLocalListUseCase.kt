package com.zaldenia.ticket.domain.usecase

import app.booking.model.FrequentPassStations
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.a_2

/**
 * Returns the stored favourite stations, or null when the store holds none.
 */
class GetLocalListUseCase(private val localRepository: UserTravelRepository
) : a_2<Unit, List<FrequentPassStations>?>() {
    override suspend fun useCaseFunction(input: Unit): List<FrequentPassStations>? {
        return localRepository.getFavorites()
    }
}
