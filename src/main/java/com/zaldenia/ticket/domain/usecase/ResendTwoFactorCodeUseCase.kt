/*
 * Takes a twoFactorId and passes it unchanged to the network repository's deleteTicket call,
 * producing no result beyond completing.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class ResendTwoFactorCodeUseCase(private val networkRepository: TicketRepository) :
    UseCase<ResendTwoFactorCodeUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        networkRepository.deleteTicket(input.twoFactorId)
    }

    data class Input(val twoFactorId: String)
}
