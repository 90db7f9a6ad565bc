/*
 * Resolves the current user: from the local profile when the lifecycle handler reports inactive,
 * otherwise from the network, but only if a token is stored. A fetched user is cached locally and
 * passed to openDestination before it is returned. A missing local profile or a missing token
 * raises InvalidFieldsException.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import app.contracts.AppLifecycleHandler
import app.contracts.NavigationController
import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.User

class GetUserUseCase(
    private val sharePreferencesManager: PreferenceStore,
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val notificationsManager: NavigationController,
    private val internetConnectivityManager: AppLifecycleHandler,
) : UseCase<GetUserUseCase.Input, User>() {

    data class Input(
        val shortTimeOut: Boolean = false,
    )

    override suspend fun useCaseFunction(input: Input): User {
        return if (!internetConnectivityManager.isActive()) {
            localRepository.getCurrentProfile() ?: throw InvalidFieldsException()
        } else {
            // Declared as a var so the let block can assign it; it stays null when no token is
            // stored.
            var user: User? = null

            sharePreferencesManager.token?.let {
                // The default false calls getCurrentUser, while true calls getUserProfile.
                user = if (!input.shortTimeOut) {
                    networkRepository.getCurrentUser()
                } else {
                    networkRepository.getUserProfile()
                }
            }

            user?.let {
                localRepository.updateProfile(it)
                notificationsManager.openDestination(it)
            }

            user ?: throw InvalidFieldsException()
        }
    }
}
