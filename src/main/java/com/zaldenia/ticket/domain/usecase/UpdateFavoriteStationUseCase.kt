/*
 * Toggles a station's favourite state remotely and then clears the cached bookings. A station that
 * is currently a favourite is sent as removed, otherwise as added, and the other list is null. The
 * cache is cleared only after the save call returns, so a thrown failure skips it.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.Station
import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class UpdateFavoriteStationUseCase(
        private val networkRepository: TicketRepository,
        private val cacheRepository: JourneyCache
) :
        UseCase<UpdateFavoriteStationUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        with(input){
            val added = if (!stationUpdated.favoriteSelected) listOf(stationUpdated.code) else null
            val removed = if (stationUpdated.favoriteSelected) listOf(stationUpdated.code) else null

            networkRepository.saveFavorites(added, removed)
        }
        cacheRepository.clearBookings()
    }

    data class Input(val stationUpdated: Station)
}
