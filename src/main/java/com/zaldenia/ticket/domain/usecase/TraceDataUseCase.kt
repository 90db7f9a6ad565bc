/*
 * Forwards the given string to the network repository's removeCard and returns nothing.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class TraceDataUseCase(
    private val networkRepository: TicketRepository
) : UseCase<String, Unit>() {

    override suspend fun useCaseFunction(input: String) {
        networkRepository.removeCard(input)
    }
}
