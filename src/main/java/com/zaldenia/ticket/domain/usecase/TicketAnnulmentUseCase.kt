/*
 * Cancels tickets by sending their codes to the ticket repository as preference changes, then
 * deleting each code's stored travel from the local repository.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.CateringState
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class TicketAnnulmentUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
) : UseCase<TicketAnnulmentUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        // A journey id among the first service codes sends the codes as new, and one among the
        // second sends them as delete; an id in neither sends two empty lists.
        networkRepository.updatePreferences(
            new = if (input.idJourney in CateringState.getFirstServiceCodes()) input.cancelledTicketsCode else listOf(),
            delete = if (input.idJourney in CateringState.getSecondServiceCodes()) input.cancelledTicketsCode else listOf(),
        )
        input.cancelledTicketsCode.forEach { code ->
            localRepository.deleteTravel(code)
        }
    }

    data class Input(
        val cancelledTicketsCode: List<String>,
        val idJourney: String?
    )
}
