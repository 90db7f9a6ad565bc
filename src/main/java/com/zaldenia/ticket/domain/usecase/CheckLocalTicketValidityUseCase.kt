package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case to check the validity of the locally stored tickets.
 *
 * Retrieves the travels of the current profile, asks the network which of their
 * ticket aliases are no longer valid and deletes those from the local repository.
 *
 * @property networkRepository The network repository.
 * @property localRepository The local repository.
 */
class CheckLocalTicketValidityUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) : UseCase<Unit, Unit>() {


    /**
     * This returns quietly when there is no profile, no clientIdAlt, or no travels for it.
     */
    override suspend fun useCaseFunction(input: Unit) {
        val currentClientId = localRepository.getCurrentProfile() ?: return
        val clientIdAlt = currentClientId.clientId ?: return
        val userTravels = localRepository.getTravelsByDate(clientIdAlt)

        // An empty travel list skips the network call entirely.
        if (userTravels.isEmpty()) return
        val newUserTravels = userTravels.map { it.ticketCode }
        val response = networkRepository.getTrainInfo(newUserTravels)

        // Only aliases reported as not valid are deleted. All other local travels are kept, and an
        // empty list deletes nothing.
        response.notValidTickets.forEach { ticketCodeAlias ->
            localRepository.deleteTravel(ticketCodeAlias)
        }
    }
}
