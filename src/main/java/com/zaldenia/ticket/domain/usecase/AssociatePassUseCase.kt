/*
 * Passes a locator and document number to the repository's renameTravel call; returns nothing on
 * success, and repository exceptions propagate to the caller.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class AssociatePassUseCase(private val networkRepository: TicketRepository) :
    UseCase<AssociatePassUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        networkRepository.renameTravel(input.locator, input.documentNumber)
    }

    data class Input(
        val locator: String,
        val documentNumber: String
    )
}
