package com.zaldenia.ticket.domain.usecase

import app.booking.model.Ticket
import app.booking.model.BuyTicket
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case to get the ticket details.
 * @property networkRepository The network repository.
 * @property localRepository The local repository.
 */
class ChangeTicketUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) : UseCase<ChangeTicketUseCase.Input, Ticket>() {

    /**
     * Data class to represent the input parameters.
     * @property buyHandler The buy handler.
     */
    data class Input(val buyHandler: BuyTicket)

    /**
     * Invokes the use case function.
     * @param input The buy handler.
     * @return The ticket details.
     */
    override suspend fun useCaseFunction(input: Input): Ticket {
        /**
         * If this call throws, the local travel is left untouched.
         */
        val ticket = networkRepository.getTicketDetails(
            input.buyHandler
        )
        // Remove the current ticket from local repository
        localRepository.deleteTravel(ticket.bookingCode)
        /**
         * The deleted entry is keyed by the ticket code (bookingCode) from the network response, not by anything in
         * the input. Deletion finishes before the ticket is returned.
         */
        return ticket
    }
}
