/*
 * Requests a points summary for one ticket by wrapping its ticket code and card code in a
 * TicketLoyaltyRequest and passing it to the repository's getRefundQuote.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.PointsSummary
import com.zaldenia.ticket.data.model.TicketLoyaltyRequest
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class TicketLoyaltyUseCase(
    private val networkRepository: TicketRepository,
) : UseCase<TicketLoyaltyUseCase.Input, PointsSummary>() {

    override suspend fun useCaseFunction(input: Input) =
        networkRepository.getRefundQuote(request = TicketLoyaltyRequest(
            card = input.cardCode,
            ticketCode = input.ticketCode,
        ))

    data class Input(
        val ticketCode: String,
        val cardCode: String,
    )
}
