/*
 * Formalizes a ticket by passing the pass string and the FormalizeTicket from one Input straight
 * to the repository's getAvailability call, returning its FormalizedTicket unchanged.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.FormalizeTicket
import app.booking.model.FormalizedTicket

class FormalizeTicketUseCase(
    private val networkRepository: TicketRepository
) : UseCase<FormalizeTicketUseCase.Input, FormalizedTicket>() {

    override suspend fun useCaseFunction(input: Input): FormalizedTicket {
        return networkRepository.getAvailability(input.pass, input.formalizeTicket)
    }

    data class Input(
        val pass: String,
        val formalizeTicket: FormalizeTicket
    )
}
