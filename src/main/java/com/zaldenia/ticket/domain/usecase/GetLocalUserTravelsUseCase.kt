/*
 * Returns the current profile's travels from the local repository, sorted by ascending travelDate.
 * When there is no profile, or its clientId is null, the result is an empty list instead of null.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.UserTravel
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetLocalUserTravelsUseCase(private val localRepository: UserTravelRepository) :
    UseCase<Unit, List<UserTravel>>() {

    override suspend fun useCaseFunction(input: Unit): List<UserTravel> {
        return localRepository.getCurrentProfile()
            ?.clientId
            ?.let { clientId ->
                localRepository.getAllUserTravels(clientId, true)
                    .sortedBy { it.travelDate }
            }
            .orEmpty()
    }
}
