/*
 * Fetches PMR assistance options for a journey from TicketRepository and adds a placeholder option
 * to the front of each non-empty direction list. Input holds the request fields and the string
 * source for the placeholder text. If the repository throws, the result is an empty pack, which
 * passes through unchanged because empty lists get no placeholder.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.contracts.StringResources as ResourcesManager
import app.booking.model.BusinessFlow
import app.booking.model.InfoPMRAssistance
import app.booking.model.InfoPMRAssistancePack
import app.booking.model.GetJourneyPrices as JourneyPrices
import app.booking.model.Passenger

class GetInfoPMRAssistanceBuyUseCase(private val networkRepository: TicketRepository) :
    UseCase<GetInfoPMRAssistanceBuyUseCase.Input, InfoPMRAssistancePack>() {

    override suspend fun useCaseFunction(input: Input): InfoPMRAssistancePack {
        // runCatching turns any thrown failure into a pack with empty outward and return lists, so
        // the caller gets no options instead of an error.
        val infoPmrAssistancePack = runCatching {
            networkRepository.getPMRTicket(
                input.journeyPrices,
                input.passengersList,
                input.promoCode,
                input.businessFlow,
                input.hSeatFilter
            )
        }.getOrElse { InfoPMRAssistancePack(emptyList(), emptyList()) }

        // Each non-empty list gets a leading empty-id option, selected when no other option is
        if (infoPmrAssistancePack.outwardAssistances.isNotEmpty()) {
            // The list property is replaced with a new list. For example, options [A(false),
            // B(true)] become [placeholder(false), A, B], and [A(false)] becomes
            // [placeholder(true), A].
            infoPmrAssistancePack.outwardAssistances = listOf(
                InfoPMRAssistance(
                    "",
                    input.resourcesManager.getWarningText(),
                    infoPmrAssistancePack.outwardAssistances.none { it.selectedByDefault }
                )
            ) + infoPmrAssistancePack.outwardAssistances
        }
        if (infoPmrAssistancePack.returnAssistances.isNotEmpty()) {
            // The return list gets its own placeholder, and its flag depends only on the return
            // options, whatever the outward list holds.
            infoPmrAssistancePack.returnAssistances = listOf(
                InfoPMRAssistance(
                    "",
                    input.resourcesManager.getWarningText(),
                    infoPmrAssistancePack.returnAssistances.none { it.selectedByDefault }
                )
            ) + infoPmrAssistancePack.returnAssistances
        }
        // Returns the same pack object the repository produced, with its lists replaced.
        return infoPmrAssistancePack
    }

    data class Input(
        val passengersList: List<Passenger> = ArrayList(),
        val journeyPrices: JourneyPrices,
        val promoCode: String? = null,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
        val hSeatFilter: Boolean = false,
        val resourcesManager: ResourcesManager
    )
}
