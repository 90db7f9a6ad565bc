/*
 * Produces journey delay data for the given fullJourneys flag, or null when the ticket repository
 * has no active session. Settings cached in the local repository are reused until their expiration
 * time has passed. Otherwise fresh notifications are fetched, given an expiration of now plus
 * their refresh minutes, and stored. In both cases the time left until refresh is recomputed
 * before the JourneysDelay is built.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.JourneysDelay
import java.util.Date

class JourneysDelayUseCase(
    private var localRepository: UserTravelRepository,
    private val networkRepository: com.zaldenia.ticket.domain.repository.TicketRepository,
) : UseCase<JourneysDelayUseCase.Input, JourneysDelay?>() {

    override suspend fun useCaseFunction(input: Input): JourneysDelay? {
        if (!networkRepository.hasActiveSession()) return null
        val settings = localRepository.getSettings(input.fullJourneys)
        val currentTime = Date().time
        // Stored data is refreshed from the network once it has expired
        val delay =
            if (settings == null || settings.getExpirationTimeValue() < currentTime) {
                val item = networkRepository.getNotifications(input.fullJourneys)
                // Refresh minutes become milliseconds, so a refresh value of 2 gives an expiration
                // 120000 ms after now.
                val expirationTime = addMinuteToTime(currentTime, item.getRefreshTimeValue())
                val delayToRefresh = getDelayTime(currentTime, expirationTime)
                item.copy(
                    fullJourneys = input.fullJourneys,
                    expirationTime = expirationTime,
                    delayToRefresh = delayToRefresh
                ).also {
                    localRepository.updateSettings(it)
                }
            } else {
                // Cached settings keep their stored expiration, and only the countdown to it is
                // updated.
                settings.copy(delayToRefresh = getDelayTime(currentTime, settings.getExpirationTimeValue()))
            }

        return JourneysDelay(
            fullJourneys = input.fullJourneys,
            delays = delay.getDelaysList(),
            refreshTime = delay.getRefreshTimeValue(),
            expirationTime = delay.getExpirationTimeValue(),
            delayToRefresh = delay.getDelayToRefreshValue()
        )
    }

    private fun getDelayTime(currentTime: Long, expirationTime: Long): Long =
        (expirationTime - currentTime).let {
            // An exact zero gap, such as a refresh value of 0 minutes, falls back to
            // DEFAULT_DELAY_MINUTES, giving 300000 ms.
            if (it == 0L) DEFAULT_DELAY_MINUTES * 60 * 1000
            else it
        }

    private fun addMinuteToTime(time: Long, minutes: Long): Long =
        time + minutes * 60 * 1000

    data class Input(val fullJourneys: Boolean)

    companion object {
        const val DEFAULT_DELAY_MINUTES = 5L
    }
}
