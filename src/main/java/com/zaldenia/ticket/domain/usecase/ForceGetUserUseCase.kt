/*
 * Returns the current user, falling back to the locally stored profile when the lifecycle handler
 * reports the app is not active. When it is active, a stored token is required, then the network
 * session is cleared and the user is reloaded from the network. That user is saved to the local
 * profile and handed to the navigation controller before being returned. A missing profile or
 * token raises InvalidFieldsException.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.contracts.AppLifecycleHandler
import app.contracts.NavigationController
import app.contracts.PreferenceStore
import app.booking.model.User

class ForceGetUserUseCase(
    private val sharePreferencesManager: PreferenceStore,
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val notificationsManager: NavigationController,
    private val internetConnectivityManager: AppLifecycleHandler
) : UseCase<Unit, User>() {


    override suspend fun useCaseFunction(input: Unit): User {
        // Without connectivity only the locally stored profile can be returned
        if (!internetConnectivityManager.isActive()) {
            return localRepository.getCurrentProfile()
                ?: throw InvalidFieldsException()
        }
        // The token value itself is discarded; only its presence is checked before any network
        // call is made.
        sharePreferencesManager.getToken() ?: throw InvalidFieldsException()
        networkRepository.clearSession()
        val user = networkRepository.getCurrentUser()
        localRepository.updateProfile(user)
        notificationsManager.openDestination(user)
        return user ?: throw InvalidFieldsException()
    }
}
