/*
 * Syncs server-sent configuration into local storage, but only when the lifecycle handler reports
 * the app as active. It fetches the session from the network repository, then walks every
 * ConfigKey entry. Values that are present are written with changeEmail, and missing ones are
 * removed with clearTravel.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.ConfigKey
import app.contracts.AppLifecycleHandler
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class RefreshPropertiesUseCase(
    private val localRepository: UserTravelRepository,
    private val networkRepository: TicketRepository,
    private val internetConnectivityManager: AppLifecycleHandler
) : UseCase<Unit, Unit>() {
    override suspend fun useCaseFunction(input: Unit) {
        // When isActive is false, no network call is made and stored values stay as they were.
        if (!internetConnectivityManager.isActive) return

        networkRepository.getSession().also { remoteProperties ->
            // Stores every known key sent by the server and clears the ones it no longer sends
            ConfigKey.values().forEach { key ->
                val keyName = key.key
                // Server keys that ConfigKey does not list are ignored, because the loop walks the
                // enum, not the map.
                val value = remoteProperties.properties[keyName]
                if (value != null) {
                    localRepository.changeEmail(keyName, value)
                } else {
                    localRepository.clearTravel(keyName)
                }
            }
        }
    }
}
