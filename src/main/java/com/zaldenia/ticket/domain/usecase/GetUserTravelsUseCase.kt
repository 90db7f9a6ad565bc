/*
 * Returns the user's travels sorted by travelDate: from local storage when the lifecycle handler
 * reports inactive, otherwise from the network train list.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import app.contracts.AppLifecycleHandler
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.UserTravel

class GetUserTravelsUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val internetConnectivityManager: AppLifecycleHandler,
) : UseCase<Unit, List<UserTravel>>() {

    override suspend fun useCaseFunction(input: Unit): List<UserTravel> {
        return if (!internetConnectivityManager.isActive()) {
            // Offline, a missing profile or a profile without a clientId gives an empty list, not
            // an error.
            val currentProfile = localRepository.getCurrentProfile() ?: return emptyList()
            val userId = currentProfile.clientId ?: return emptyList()
            val userTravels = localRepository.getAllUserTravels(userId)

            // sortedBy is stable, so travels with equal dates keep the order the repository
            // returned.
            userTravels.sortedBy { it.travelDate }
        } else {
            networkRepository.getTrainList().sortedBy { it.travelDate }
        }
    }
}
