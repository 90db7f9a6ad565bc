/*
 * Fetches PMR passenger data for one journey from the network repository and post-processes it in
 * executeWithMapping. That method calls the base execute, gives every passenger without
 * assistances a placeholder built from the warning text, then maps ticket codes to
 * default-selected assistance descriptions. useCaseFunction copies the five Input fields, in
 * order, into the request. Output pairs the padded passengers with that map, so callers get both
 * from one call.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.data.model.PmrPassengerRequest
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.InfoPMRAssistance
import app.booking.model.PmrPassengers
import app.contracts.StringResources

class GetPmrPassengersUseCase(
    private val networkRepository: TicketRepository,
    private val resourcesManager: StringResources
) : UseCase<GetPmrPassengersUseCase.Input, PmrPassengers>() {

    data class Input(
        val origTrainStationCode: String,
        val arrivalTrainStationCode: String,
        val travelDate: String,
        val ticketId: String,
        val idJourney: String
    )

    data class Output(
        val pmrPassengers: PmrPassengers,
        val defaultAssistanceByTicketCode: Map<String, String>
    )

    /**
     * Works like associate, but drops elements whose transform returns null; on duplicate keys the
     * later pair wins, as toMap keeps the last one.
     */
    private inline fun <T, K, V : Any> Iterable<T>.associateNotNull(
        transform: (T) -> Pair<K, V>?
    ): Map<K, V> = mapNotNull(transform).toMap()

    /**
     * A passenger whose assistances are null or empty gets a single placeholder built from the
     * given text with both boolean arguments false; other passengers are returned unchanged.
     */
    private fun PmrPassengers.withDefaultAssistance(assistanceDescription: String): PmrPassengers =
        copy(passengers.map { passenger ->
            if (passenger.assistances.isNullOrEmpty()) {
                passenger.copy(
                    assistances = listOf(
                        InfoPMRAssistance("", assistanceDescription, false, false)
                    )
                )
            } else {
                passenger
            }
        })

    suspend fun executeWithMapping(input: Input): Output {
        val result = execute(input).withDefaultAssistance(resourcesManager.warningText)
        // Prefers an assistance selected by default and available, then any one selected by default
        val selectionMap = result.passengers.associateNotNull { passenger ->
            val selectedAssistance = passenger.assistances
                ?.firstOrNull { assistance -> assistance.selectedByDefault && assistance.available }
                ?: passenger.assistances?.firstOrNull { assistance -> assistance.selectedByDefault }
                ?: return@associateNotNull null

            // A chosen assistance with a null or blank description adds no entry for that
            // passenger.
            val code = selectedAssistance.assistanceDescription
                ?.takeIf { it.isNotBlank() }
                ?: return@associateNotNull null
            // If two passengers share a ticketCode, only the later passenger's code stays in the
            // map.
            passenger.ticketCode to code
        }
        return Output(result, selectionMap)
    }

    override suspend fun useCaseFunction(input: Input): PmrPassengers =
        networkRepository.getItinerary(
            PmrPassengerRequest(
                input.origTrainStationCode,
                input.arrivalTrainStationCode,
                input.travelDate,
                input.ticketId,
                input.idJourney
            )
        )
}
