/*
 * Logs the user out by running a fixed sequence of clean-up calls. It resets the network language
 * and session, then cached bookings, a move to the home screen and the preference store, then the
 * local notifications, login state, session, user data and favourites. The calls run one after
 * another in this suspend function, so a call that throws stops every later step.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.NavigationController
import app.contracts.PreferenceStore
import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class LogoutUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val cacheRepository: JourneyCache,
    private val notificationsManager: NavigationController,
    private val sharePreferencesManager: PreferenceStore
) : UseCase<Unit, Unit>() {
    override suspend fun useCaseFunction(input: Unit) {
        networkRepository.setLanguage(null)
        networkRepository.clearSession()
        cacheRepository.clearBookings()
        notificationsManager.navigateHome()
        sharePreferencesManager.clear()
        localRepository.clearNotifications()
        localRepository.logout()
        localRepository.refreshSession()
        localRepository.clearUserData()
        localRepository.clearFavorites()
        // Both timestamps are set after clear(), so they read 0 when the use case finishes.
        sharePreferencesManager.lastSyncTime = 0L
        sharePreferencesManager.timestamp = 0L

    }
}
