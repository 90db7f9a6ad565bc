package com.zaldenia.ticket.domain.usecase

import app.booking.model.RemoteMessage
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.a_2

abstract class NetworkRequestUseCase(private val networkRepository: TicketRepository) :
        a_2<Unit, RemoteMessage>() {

    /**
     * Each subclass supplies the endpoint that the ticket-status request is sent to.
     */
    abstract fun getEndpoint(): String
    override suspend fun useCaseFunction(input: Unit) = networkRepository.getTicketStatus(getEndpoint())
}
