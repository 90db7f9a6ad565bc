/*
 * Reads locally stored ticket details for the current profile, filtered by ticket code and an
 * optional journey id. If there is no profile, or the profile has no client id, the result is an
 * empty list and the repository is not queried.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.TicketDetails
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetLocalTicketDetailsUseCase(
    private val localRepository: UserTravelRepository
) : UseCase<GetLocalTicketDetailsUseCase.Input, List<TicketDetails>>() {

    data class Input(
        val ticketCode: String,
        val idJourney: String? = null,
        val isPass: Boolean = false,
        val showAnnulments: Boolean = true,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE
    )

    override suspend fun useCaseFunction(input: Input): List<TicketDetails> {
        val localUser = localRepository.getCurrentProfile()


        /**
         * A null profile and a null clientId both fall through to the elvis branch, so
         * getTravelsByRoute only ever receives a non-null client id.
         */
        return localUser
            ?.clientId
            ?.let {
                // ticketCode is the first filter; idJourney is passed on even when it is null.
                localRepository.getTravelsByRoute(
                    filterValue0 = input.ticketCode,
                    filterValue1 = input.idJourney,
                    clientIdAlt = it
                )
            } ?: emptyList()
    }
}
