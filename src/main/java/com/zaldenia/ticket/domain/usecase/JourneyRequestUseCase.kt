/*
 * Builds an allowed-payment-methods request from the outward journey and the optional return
 * journey, converting each with toRequest, and returns what the repository's getCartSummary
 * yields, which may be null. With no return journey, the request carries null in that slot.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.AllowedPaymentJourneyInfo
import app.booking.model.AllowedPayMethodsList
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest
import com.zaldenia.ticket.data.model.toRequest
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class JourneyRequestUseCase (private val networkRepository: TicketRepository):
    UseCase<JourneyRequestUseCase.Input, AllowedPayMethodsList?>() {

    data class Input (
        val outwardJourneyInfo: AllowedPaymentJourneyInfo,
        val returnJourneyInfo: AllowedPaymentJourneyInfo?
    )

    override suspend fun useCaseFunction(input: Input): AllowedPayMethodsList? {
        return networkRepository.getCartSummary(
            AllowedPayMethodsRequest(
                input.outwardJourneyInfo.toRequest(), input.returnJourneyInfo?.toRequest()
            )
        )
    }
}
