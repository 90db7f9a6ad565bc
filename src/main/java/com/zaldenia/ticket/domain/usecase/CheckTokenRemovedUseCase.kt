package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Checks whether the session token has been removed while a stored token and a current profile still exist.
 */
class CheckTokenRemovedUseCase(private val networkRepository: TicketRepository, private val localRepository: UserTravelRepository, private val sharePreferencesManager: PreferenceStore) : UseCase<Unit, Boolean>() {
    override suspend fun useCaseFunction(input: Unit): Boolean {
        // True only when the repository token is missing or empty while a stored preference token
        // is still present and a current profile exists.
        return if (networkRepository.getAuthToken().isNullOrEmpty() && sharePreferencesManager.token != null) {
            localRepository.getCurrentProfile() != null
        } else false
    }
}
