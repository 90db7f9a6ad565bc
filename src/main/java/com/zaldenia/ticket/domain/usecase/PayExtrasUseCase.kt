/*
 * Hands the whole BuyTicket from Input to TicketRepository.saveBooking and returns nothing. No
 * other validation or transformation is applied.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BuyTicket
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class PayExtrasUseCase(
    private val networkRepository: TicketRepository
) : UseCase<PayExtrasUseCase.Input, Unit>() {
    data class Input(
        val buyHandler: BuyTicket
    )

    override suspend fun useCaseFunction(input: Input) {
        networkRepository.saveBooking(input.buyHandler)
    }
}
