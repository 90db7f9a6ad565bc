/*
 * Fetches checkout details for a purchase by passing the ticket being bought and a business flow
 * to the ticket repository, then returns its PayPalInfo unchanged.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BuyTicket
import app.booking.model.BusinessFlow
import app.booking.model.PayPalInfo
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetPayPalInfoUseCase(
    private val networkRepository: TicketRepository
) : UseCase<GetPayPalInfoUseCase.Input, PayPalInfo>() {
    override suspend fun useCaseFunction(input: Input) =
        networkRepository.getCheckoutInfo(buyHandler = input.buyHandler, businessFlow = input.businessFlow)

    data class Input(
        val buyHandler: BuyTicket,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
    )
}
