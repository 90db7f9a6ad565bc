/*
 * Converts a pass purchase into a request and fetches PMR assistance entries through the
 * repository's getFares call.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BuyPass
import app.booking.model.InfoPMRAssistance
import com.zaldenia.ticket.data.model.toInfoPmrAssistancePassRequest
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetInfoPMRAssistancePassUseCase(
    private val networkRepository: TicketRepository
) : UseCase<GetInfoPMRAssistancePassUseCase.Input, List<InfoPMRAssistance>>() {

    data class Input(
        val buyPass: BuyPass
    )

    override suspend fun useCaseFunction(input: Input): List<InfoPMRAssistance> {
        return try {
            networkRepository.getFares(input.buyPass.toInfoPmrAssistancePassRequest())
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
