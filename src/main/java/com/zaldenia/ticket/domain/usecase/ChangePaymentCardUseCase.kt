/*
 * Adds only the endpoint key PASEVIA_CHANGE_PAYMENT_CARD to the inherited NetworkRequestUseCase
 * behaviour.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository

class ChangePaymentCardUseCase(networkRepository: TicketRepository) :
    NetworkRequestUseCase(networkRepository) {

    override fun getEndpoint() = "PASEVIA_CHANGE_PAYMENT_CARD"

}
