package com.zaldenia.ticket.domain.usecase

import app.booking.model.BuyTicket
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.a_2

class PayExtrasUseCase(
    private val networkRepository: TicketRepository
) : a_2<PayExtrasUseCase.Input, Unit>() {
    data class Input(
        val buyHandler: BuyTicket
    )

    /**
     * Saves the whole purchase state as a booking; nothing is returned to the caller.
     */
    override suspend fun useCaseFunction(input: Input) {
        networkRepository.saveBooking(input.buyHandler)
    }
}
