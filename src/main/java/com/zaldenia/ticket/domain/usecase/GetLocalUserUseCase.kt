/*
 * Returns the local repository's current profile as the use case result, and passes null through
 * unchanged when no profile is returned.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.User
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetLocalUserUseCase(private val localRepository: UserTravelRepository) :
    UseCase<Unit, User?>() {

    override suspend fun useCaseFunction(input: Unit): User? {
        return localRepository.getCurrentProfile()
    }
}
