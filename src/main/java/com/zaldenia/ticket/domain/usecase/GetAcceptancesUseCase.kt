/*
 * Reads the travel token stored under the ACCEPTANCES config key from the user travel repository.
 * A null result is passed to the caller unchanged.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.ConfigKey
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetAcceptancesUseCase(
    private val localRepository: UserTravelRepository
) : UseCase<Unit, String?>() {
    override suspend fun useCaseFunction(input: Unit): String? {
        return localRepository.getTravelToken(ConfigKey.ACCEPTANCES.key)
    }
}
