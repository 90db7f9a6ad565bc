/*
 * Adds a recent search for the current profile. Before adding, it removes one stored entry by its
 * date: either an identical earlier search or, when five or more are stored, the oldest one.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.RecentSearch
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class SaveRecentSearchUseCase(private val localRepository: UserTravelRepository) :
    UseCase<SaveRecentSearchUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {

        val newRecentSearch = input.newRecentSearch

        // Without a profile that has a clientId, nothing is stored.
        val clientId = localRepository.getCurrentProfile()?.clientId ?: return

        val recentSearches: List<RecentSearch> = localRepository.getStationsForTravel(clientId)

        // Date and clientId are not compared, so repeating the same route, trip type and
        // passengers replaces the older entry.
        val sameSearch = recentSearches.firstOrNull {
            it.originTrainStation == newRecentSearch.originTrainStation &&
                    it.destinationTrainStation == newRecentSearch.destinationTrainStation &&
                    it.isRoundTrip == newRecentSearch.isRoundTrip &&
                    it.simplifiedPassengers == newRecentSearch.simplifiedPassengers
        }

        //Total search list is full
        if (sameSearch == null) {
            if (recentSearches.size >= 5)
                // Example: with five stored searches and no match, the earliest date is removed,
                // so adding the new search leaves five.
                recentSearches.minByOrNull { it.date }?.date?.run {
                    localRepository.removeTraveler(this)
                }
        }
        //Same search already existing
        else {
            localRepository.removeTraveler(sameSearch.date)
        }

        // The copy carries the current clientId, so the saved entry belongs to this profile.
        localRepository.addTravel(newRecentSearch.copy(clientId = clientId))
    }

    data class Input(val newRecentSearch: RecentSearch)
}
