/*
 * Logs a user in with a username, a password and an optional verification code. The stored user id
 * and these credentials go to the ticket repository, which returns a token. The current user is
 * then fetched, saved to the local profile and handed to the navigation controller. Finally the
 * returned token is used as the key removed from preferences, and cached bookings are cleared.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.contracts.NavigationController
import app.contracts.PreferenceStore

class LoginUseCase(
    private val sharePreferencesManager: PreferenceStore,
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val notificationsManager: NavigationController,
    private val cacheRepository: JourneyCache
) : UseCase<LoginUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        // Without a stored user id, login aborts with UnknownException before any network call.
        val userId = sharePreferencesManager.getUserId() ?: throw UnknownException()
        val token = networkRepository.getQrCode(
            userId = userId,
            email = input.username,
            password = input.password,
            verificationCode = input.verificationCode
        )

        val user = networkRepository.getCurrentUser()

        localRepository.updateProfile(user)
        notificationsManager.openDestination(user)
        sharePreferencesManager.removeKey(token)
        cacheRepository.clearBookings()
    }

    data class Input(
        val username: String,
        val password: String,
        val verificationCode: String? = null
    )
}
