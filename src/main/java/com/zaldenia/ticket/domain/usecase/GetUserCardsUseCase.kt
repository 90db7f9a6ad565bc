/*
 * Loads the purchase-flow card data through the repository and narrows its user card list before
 * returning it.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.Cards
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetUserCardsUseCase(
    private val networkRepository: TicketRepository
) : UseCase<Unit, Cards>() {

    override suspend fun useCaseFunction(param: Unit): Cards {
        val cards = networkRepository.getTrainStatus(BusinessFlow.PURCHASE)
        val cardCards = cards.userCards.filter { it.type == "02" }
        // The copy keeps every other field of the fetched result and swaps in only the filtered
        // list, which may be empty.
        return cards.copy(userCards = cardCards)
    }
}
