/*
 * Clears stored travels, then returns the current profile's recent searches, newest first, or an
 * empty list without a profile or clientId.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.RecentSearch

class GetRecentSearchesUseCase(
    private val localRepository: UserTravelRepository
) : UseCase<Unit, List<RecentSearch>>() {

    override suspend fun useCaseFunction(input: Unit): List<RecentSearch> {
        // Clearing runs before the profile lookup, so it happens even when an empty list is
        // returned.
        localRepository.clearTravels()

        val userProfile = localRepository.getCurrentProfile() ?: return emptyList()
        val travelCode = userProfile.clientId ?: return emptyList()

        return localRepository
            .getStationsForTravel(travelCode)
            .sortedByDescending { it.date }
    }
}
