/*
 * Converts each input item, a codBillete and codAsistencia pair, into an AddPmrPostVntRequest and
 * hands the whole list to the repository's sendFeedback in one call, returning nothing.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.data.model.AddPmrPostVntRequest
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class AddPmrPostVntUsecase(
    private val networkRepository: TicketRepository
) : UseCase<AddPmrPostVntUsecase.Input, Unit>() {
    override suspend fun useCaseFunction(input: Input) {
        val items = input.items.map {
            AddPmrPostVntRequest(
                codBillete = it.codBillete,
                codAsistencia = it.codAsistencia
            )
        }
        // An empty item list still reaches sendFeedback, as an empty request list.
        networkRepository.sendFeedback(items)
    }

    data class Input(
        val items: List<Item>
    ) {
        data class Item(
            val codBillete: String,
            val codAsistencia: String
        )
    }
}
