package com.zaldenia.ticket.domain.usecase

import app.booking.model.PhonePrefix
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.a_2

class GetPhonePrefixesUseCase(
    private val networkRepository: TicketRepository
) : a_2<Unit, List<PhonePrefix>>() {
    /**
     * No input is needed; the prefix list comes from getPaymentMethods.
     */
    override suspend fun useCaseFunction(input: Unit) =
        networkRepository.getPaymentMethods()
}
