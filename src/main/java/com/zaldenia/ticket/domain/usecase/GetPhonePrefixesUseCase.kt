/*
 * Calls the ticket repository's getPaymentMethods and returns its result as the list of phone
 * prefixes; the Unit input is ignored.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.PhonePrefix
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetPhonePrefixesUseCase(
    private val networkRepository: TicketRepository
) : UseCase<Unit, List<PhonePrefix>>() {
    override suspend fun useCaseFunction(input: Unit) =
        networkRepository.getPaymentMethods()
}
