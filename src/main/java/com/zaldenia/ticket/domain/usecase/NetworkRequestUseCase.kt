/*
 * Base for use cases that fetch a possibly null remote message: each subclass supplies the
 * endpoint, and each run passes it to the ticket repository's lookup.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.RemoteMessage
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

abstract class NetworkRequestUseCase(private val networkRepository: TicketRepository) :
        UseCase<Unit, RemoteMessage?>() {

    abstract fun getEndpoint(): String
    override suspend fun useCaseFunction(input: Unit) = networkRepository.lookup(getEndpoint())
}
