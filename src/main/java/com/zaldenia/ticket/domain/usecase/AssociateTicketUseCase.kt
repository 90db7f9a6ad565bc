/*
 * Sends a ticket code with its origin, destination and date to the repository's savePassengerData
 * call, with no result beyond completion.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class AssociateTicketUseCase(private val networkRepository: TicketRepository) :
    UseCase<AssociateTicketUseCase.Input, Unit>() {
    override suspend fun useCaseFunction(input: Input) {
        // All four arguments are strings passed by position, so their order here must match the
        // repository signature exactly.
        networkRepository.savePassengerData(
            input.ticketCode,
            input.origin,
            input.destination,
            input.date
        )
    }

    data class Input(
        val ticketCode: String,
        val origin: String,
        val destination: String,
        val date: String
    )
}
