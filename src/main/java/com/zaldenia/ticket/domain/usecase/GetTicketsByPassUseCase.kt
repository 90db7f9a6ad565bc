package com.zaldenia.ticket.domain.usecase

import app.booking.model.UserPass
import app.contracts.AppLifecycleHandler
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case to get user pass information.
 *
 * @property networkRepository The network repository.
 * @property localRepository The local repository.
 * @property internetConnectivityManager The internet connectivity manager.
 */
class GetTicketsByPassUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val internetConnectivityManager: AppLifecycleHandler
) : UseCase<String, UserPass?>() {

    /**
     * Invokes the use case function.
     * Without a connection the pass is read from the local repository, otherwise from the network.
     *
     * @param input The pass value to look up.
     * @return The user pass information.
     */
    override suspend fun useCaseFunction(input: String): UserPass? {
        // The profile is read before the connectivity check, although only the offline branch uses
        // clientIdAlt.
        val currentClientId = localRepository.getCurrentProfile()
        val clientIdAlt = currentClientId?.clientId
        if (!internetConnectivityManager.isActive()) {
            // Offline, a profile without clientIdAlt throws UnknownException instead of returning
            // null.
            if (clientIdAlt == null) throw UnknownException()
            // Offline, a missing traveler throws. Online, a missing match returns null instead.
            return localRepository.getTraveler(clientIdAlt, input) ?: throw UnknownException()
        } else {
            val response = networkRepository.getUserPasses(input)
            // Only a pass whose purchasePass equals the input exactly is returned. An empty
            // response or no match gives null.
            return response.firstOrNull { it.purchasePass == input }
        }
    }
}
