/*
 * Maps each TravellerInfo in the input to a traveller DTO, wraps the list in a
 * FrequentTravellersResponse and hands it to the repository's saveTravel call, returning nothing
 * to the caller.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.TravellerInfo
import com.zaldenia.ticket.data.model.FrequentTravellersResponse
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class EditFrequentTravellersUseCase (
    private val networkRepository: TicketRepository
) : UseCase<List<TravellerInfo>, Unit>() {

    override suspend fun useCaseFunction(input: List<TravellerInfo>) {
        return networkRepository.saveTravel(
            FrequentTravellersResponse(
                frequentTravellers = input.map { it.toTravellerDto() }
            )
        )
    }
}
