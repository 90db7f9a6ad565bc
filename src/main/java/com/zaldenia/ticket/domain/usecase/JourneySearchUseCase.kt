/*
 * Searches for a route's price calendar by passing the origin and arrival stations from its input
 * straight to the ticket repository.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.PriceCalendar
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case para buscar calendario de precios disponibles
 */
class JourneySearchUseCase(
    private val networkRepository: TicketRepository
) : UseCase<JourneySearchUseCase.JourneySearchInput, PriceCalendar?>() {

    /**
     * Returns whatever the repository gives back, null included, with no caching, validation or
     * mapping.
     */
    override suspend fun useCaseFunction(input: JourneySearchInput): PriceCalendar? {
        // Named arguments keep the two station strings, which share the same type, from being
        // swapped.
        return networkRepository.getTripDetails(
            originStation = input.originStation,
            arrivalStation = input.arrivalStation
        )
    }

    /**
     * Contenedor de input para casos de uso
     */
    data class JourneySearchInput(
        val originStation: String,
        val arrivalStation: String,
    )
}
