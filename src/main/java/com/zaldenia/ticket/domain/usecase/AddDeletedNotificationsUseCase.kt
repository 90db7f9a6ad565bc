/*
 * Passes the given list of strings to the local travel repository's removeTravels, as a use case
 * that returns nothing.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class AddDeletedNotificationsUseCase(
    private val localRepository: UserTravelRepository
) : UseCase<List<String>, Unit>() {

    override suspend fun useCaseFunction(input: List<String>) {
        localRepository.removeTravels(input)
    }
}
