/*
 * Fetches the fares for a chosen trip by passing the given GetTravelFares query, the features of
 * the outward and return trains and the business flow to the repository.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.Train
import app.booking.model.TravelFares
import app.booking.model.GetTravelFares
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

internal class GetTravelFaresUseCase(private val networkRepository: TicketRepository) :
    UseCase<GetTravelFaresUseCase.Input, TravelFares>() {

    override suspend fun useCaseFunction(input: Input): TravelFares {
        // Null feature lists are replaced with empty ones, so the repository always receives
        // non-null lists.
        val outwardFeatures = input.outwardFeatures ?: emptyList()
        val returnFeatures = input.returnFeatures ?: emptyList()
        return networkRepository.getTravelFares(input.getTravelFares, outwardFeatures, returnFeatures, input.businessFlow)
    }

    /**
     * The feature lists default to empty and the flow to PURCHASE.
     */
    data class Input(
        val getTravelFares: GetTravelFares,
        val outwardFeatures: List<Train.Feature>? = listOf(),
        val returnFeatures: List<Train.Feature>? = listOf(),
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
    )
}
