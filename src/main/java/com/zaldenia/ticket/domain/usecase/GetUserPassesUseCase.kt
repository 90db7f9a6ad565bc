/*
 * Returns the current profile's passes sorted by end of validity. Offline, it reads the local
 * store. Online, it fetches remotely and then replaces the stored copy, and it falls back to the
 * local store if the fetch throws. With no current profile, nothing local is read or written.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.UserPass
import app.contracts.AppLifecycleHandler
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetUserPassesUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val internetConnectivityManager: AppLifecycleHandler
) : UseCase<Unit, List<UserPass>>() {

    private suspend fun getLocalUserPasses(clientId: String): List<UserPass> {
        return localRepository
            .getUserTravelers(clientId)
            .sortedBy { it.endValidDate }
    }

    private suspend fun getRemoteUserPasses(): List<UserPass> {
        return networkRepository
            .getUserPasses()
            .sortedBy { it.endValidDate }
    }

    /**
     * Stored passes for the client are removed before the new list is written, so passes missing
     * from the remote result don't linger.
     */
    private suspend fun updateLocalUserPasses(clientId: String, userPasses: List<UserPass>) {
        localRepository.removeUserTravel(clientId)
        localRepository.updateTravelers(userPasses, clientId)
    }

    override suspend fun useCaseFunction(param: Unit): List<UserPass> {
        val clientId = localRepository.getCurrentProfile()?.clientId
        var userPasses: List<UserPass>? = null
        if (!internetConnectivityManager.isActive()) {
            userPasses = clientId?.let { getLocalUserPasses(it) }
        } else {
            // On a remote failure the locally stored passes are used instead
            runCatching { userPasses = getRemoteUserPasses() }
                .onSuccess {
                    // A failure while saving locally is swallowed, so the fetched passes are still
                    // returned.
                    runCatching {
                        clientId?.let {
                            updateLocalUserPasses(
                                it,
                                userPasses ?: emptyList()
                            )
                        }
                    }
                }
                .onFailure {
                    userPasses = clientId?.let { getLocalUserPasses(it) }
                }
        }

        // This is null when offline or after a failed fetch with no profile.
        return userPasses ?: emptyList()
    }
}
