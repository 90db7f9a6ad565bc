/*
 * Sends the input with the stored user id to getPaymentUrl, then fetches the current user from the
 * network, caches it as the local profile, and finally removes the preference key named by the
 * value getPaymentUrl returned.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.RegisterUserData

class GetUserPoliciesUseCase(
    private val sharePreferencesManager: PreferenceStore,
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
) : UseCase<RegisterUserData, Unit>() {

    override suspend fun useCaseFunction(input: RegisterUserData) {
        // With no stored user id, UnknownException is thrown before any repository call is made.
        val userId = sharePreferencesManager.userId ?: throw UnknownException()
        val token = networkRepository.getPaymentUrl(userId, input)
        val user = networkRepository.getCurrentUser()

        localRepository.updateProfile(user)
        sharePreferencesManager.removeKey(token)
    }
}
