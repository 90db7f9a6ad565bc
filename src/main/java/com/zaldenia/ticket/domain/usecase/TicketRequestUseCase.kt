package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.ChangeTicketRequest
import app.booking.model.TicketList
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case para buscar opciones ancillaries
 */
class TicketRequestUseCase(
    private val networkRepository: TicketRepository
) : UseCase<TicketRequestUseCase.TicketRequestInput, TicketList>() {

    /**
     * Forwards the change request and business flow unchanged.
     */
    override suspend fun useCaseFunction(input: TicketRequestInput): TicketList {
        return networkRepository.getAncillaryOptions(
            businessFlow = input.businessFlow,
            request = input.request
        )
    }

    /**
     * Contenedor de input para casos de uso
     */
    data class TicketRequestInput(
        val request: ChangeTicketRequest,
        val businessFlow: BusinessFlow
    )
}
