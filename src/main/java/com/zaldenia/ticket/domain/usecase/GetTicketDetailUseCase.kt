/*
 * Gives a ticket detail screen two separate calls: one reads a local ticket-tracking flag, and the
 * other fetches the ticket's departures from the network repository as nested lists of
 * TrainTimesAggregated.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.ConfigKey
import app.booking.model.TrainTimesAggregated
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.domain.repository.isPropertyEnabled
import es.galvadex.easymvvm.core.usecase.UseCase

class GetTicketDetailUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) : UseCase<GetTicketDetailUseCase.Input, List<List<TrainTimesAggregated>>>() {

    data class Input(
        val ticketCode: String
    )

    /**
     * Reads the TRACKING_TICKET_DETAIL flag from local storage; it shares no state with
     * useCaseFunction, so the two can be called in any order.
     */
    suspend fun checkTicketTrackingEnabled(): Boolean {
        return localRepository.isPropertyEnabled(ConfigKey.TRACKING_TICKET_DETAIL)
    }

    override suspend fun useCaseFunction(input: Input): List<List<TrainTimesAggregated>> {
        return networkRepository.getDepartures(input.ticketCode)
    }
}
