package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.TicketDetails
import app.booking.model.TripType
import app.booking.model.User
import app.contracts.AppLifecycleHandler
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetTicketDetailsUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val internetConnectivityManager: AppLifecycleHandler
) : UseCase<GetTicketDetailsUseCase.Input, List<TicketDetails>>() {

    companion object {
        const val majorVersion = 2
        const val minorVersion = 0
    }

    data class Input(
        val ticketCode: String,
        val idJourney: String? = null,
        val isPass: Boolean = false,
        val showAnnulments: Boolean = true,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
        val tripType: TripType? = TripType.ONE_WAY,
        val ticketsToChange: List<String>? = emptyList(),
        val shortTimeout: Boolean = true,
    )

    /**
     * When offline, this only reads the cache. When online, it fetches from the network and, for a
     * logged-in user, writes the results to the cache before returning them.
     */
    override suspend fun useCaseFunction(input: Input): List<TicketDetails> {
        val userProfile: User? = localRepository.getCurrentProfile()
        val clientId: String? = userProfile?.clientId

        val ticketDetailsList: List<TicketDetails>

        // Comprobar si hay conectividad a Internet
        if (!internetConnectivityManager.isActive()) {
            // Recuperar los billetes desde la caché (i.e. base de datos)
            if (clientId == null) {
                // Cached tickets are keyed by client id, so an offline user with no profile gets
                // an empty list rather than an error.
                return emptyList()
            }
            return localRepository.getTravelsByRoute(
                input.ticketCode, input.idJourney, clientId
            ) ?: emptyList()

        } else {
            // Recuperar los billetes desde la llamada a red
            ticketDetailsList = networkRepository.getPromoCode(
                input.ticketCode, input.idJourney, input.businessFlow, input.shortTimeout,
            )
            // Comprobar si el usuario está loggeado
            if (clientId == null) {
                // Devolver los datos correspondientes a la llamada a red
                return ticketDetailsList
            }
            // A one-way or single-journey booking without a journey id is stored under "00001",
            // the same id the outbound leg of a round trip uses.
            val idJourney: String = input.idJourney ?: "00001"
            // Almacenar los datos en la base de datos
            if (input.businessFlow == BusinessFlow.PURCHASE &&
                    input.tripType == TripType.ROUND) {
                // Si se trata de un viaje de ida y vuelta, guardar cada trayecto por separado
                for ((counter, ticketDetailsGroupedPerJourney) in
                    ticketDetailsList.chunked(ticketDetailsList.size / 2).withIndex()) {
                    // The first half of the results is saved under journey "00001" and the rest
                    // under "00002". This lets the outbound and return legs of a round trip be
                    // read back separately.
                    val newIdJourney =
                        if (counter == 0) "00001" else "00002"
                    localRepository.saveTravels(
                        ticketDetailsGroupedPerJourney,
                        input.isPass, newIdJourney, clientId
                    )
                }
            } else {
                // In an exchange, the original tickets are deleted before the new ones are saved.
                // An empty or null list deletes nothing.
                if (input.businessFlow == BusinessFlow.CHANGE && input.ticketsToChange != null &&
                        input.ticketsToChange.size > 0) {
                    // Si se trata de un canje, eliminar los billetes de origen
                    for (ticketId in input.ticketsToChange) {
                        localRepository.deleteTravel(ticketId)
                    }
                }
                // En cualquier otro caso los billetes se almacenan una sola vez
                localRepository.saveTravels(
                    ticketDetailsList,
                    input.isPass, idJourney, clientId
                )
            }
        }

        /**
         * The network result is returned unchanged, even after the cache has been updated.
         */
        return ticketDetailsList
    }

}
