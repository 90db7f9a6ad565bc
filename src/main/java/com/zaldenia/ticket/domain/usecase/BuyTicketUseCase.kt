package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import app.booking.model.Ticket

/**
 * Use case to get the booking details of a ticket
 */
class BuyTicketUseCase(
    private val networkRepository: TicketRepository
) : UseCase<BuyTicketUseCase.Input, Ticket>() {

    /**
     * Delegates to the repository's booking details lookup; when the caller gives no flow, the
     * input defaults to the purchase business flow.
     */
    override suspend fun useCaseFunction(input: Input): Ticket {
        return networkRepository.getBookingDetails(input.buyHandler, input.businessFlow)
    }

    /**
     * @property buyHandler The buy handler of the ticket
     * @property businessFlow The business flow, purchase by default
     */
    data class Input(
        val buyHandler: BuyTicket,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE
    )
}
