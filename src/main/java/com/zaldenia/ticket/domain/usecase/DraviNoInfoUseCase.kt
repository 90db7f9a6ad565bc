/*
 * Returns the locally stored configuration data when it is fresh, and otherwise fetches it from
 * the network repository, stamps it with the current time and stores it back locally. It returns
 * null when there is no active session, when no data is found, or when the token is empty.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.Gifts
import java.util.Date

/**
 * Use case to get current press reader information
 */
class DraviNoInfoUseCase(
    private var localRepository: UserTravelRepository,
    private val networkRepository: TicketRepository
) : UseCase<Unit, Gifts.DraviNoData?>() {

    private fun isStale(draviNoData: Gifts.DraviNoData): Boolean {
        // refreshTime is in minutes: with refreshTime 5 and a stamp at t, the data is stale once
        // the current time passes t + 300000 ms.
        return draviNoData.localTokenTime + draviNoData.refreshTime * 60000L < Date().time
    }

    override suspend fun useCaseFunction(input: Unit): Gifts.DraviNoData? {

        if (!networkRepository.hasActiveSession()) {
            return null
        }

        var draviNoData = localRepository.getAppConfig()

        if (draviNoData == null || isStale(draviNoData)) {
            draviNoData = networkRepository.getConfig().draviNoData

            draviNoData?.let {
                it.localTokenTime = Date().time
                localRepository.updateConfig(it)
            }
        }

        draviNoData?.let {
            if (it.token.isNotEmpty()) {
                return it
            }
        }
        return null
    }
}
