package com.zaldenia.ticket.domain.usecase

import app.booking.model.FormalizationPriceTicket
import app.booking.model.FormalizeTicket
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case para obtener el precio de formalización de un billete
 */
class FormalizeTicketUseCase2(
    private val networkRepository: TicketRepository
) : UseCase<FormalizeTicketUseCase2.FormalizeTicketInput, FormalizationPriceTicket?>() {

    /**
     * Pass, rate code and ticket are forwarded unchanged, and a null price from the repository
     * reaches the caller unchanged.
     */
    override suspend fun useCaseFunction(input: FormalizeTicketInput): FormalizationPriceTicket? {
        return networkRepository.getFareInfo(
            pass = input.pass,
            rateCode = input.rateCode,
            formalizeTicket = input.formalizeTicket
        )
    }

    /**
     * Contenedor de input para casos de uso
     */
    data class FormalizeTicketInput(
        val pass: String,
        val rateCode: String,
        val formalizeTicket: FormalizeTicket
    )
}
