package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.a_2

class TraceDataUseCase(
    private val networkRepository: TicketRepository
) : a_2<String, Unit>() {

    /**
     * The input string is passed unchanged to removeCard; nothing is returned.
     */
    override suspend fun useCaseFunction(input: String) {
        networkRepository.removeCard(input)
    }
}
