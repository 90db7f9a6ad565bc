/*
 * Builds a station list from bookings plus the current profile's recent journeys. Bookings come
 * from the journey cache when a TTL can be derived; on a cache miss they are fetched from the
 * network. Network results are saved back to the cache only when that TTL exists. Recent origin
 * stations are placed first and marked favorite when their code matches a favorite booking
 * station.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import app.booking.model.ConfigKey
import app.booking.model.Station

class GetStationsUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository,
    private val cacheRepository: JourneyCache,
) :
    CachedUseCase<GetStationsUseCase.Input, List<Station>>(
        localRepository
    ) {

    data class Input(val punctuality: Boolean = false)

    override fun getCacheKey() = ConfigKey.CACHE_GET_STATIONS_TIMEOUT.key

    override suspend fun useCaseFunction(input: Input): List<Station> {
        val stations = mutableListOf<Station>()

        var bookingList: List<Station>? = null
        // A null TTL means the cache is neither read nor written, so every call goes to the
        // network.
        val cacheTTL = getCacheTTLInMillis()
        if (cacheTTL != null) bookingList = cacheRepository.getCachedBookings(input.punctuality, cacheTTL)

        if (bookingList == null) {
            bookingList = networkRepository.getBookings(input.punctuality)
            if (cacheTTL != null) {
                cacheRepository.saveBookings(bookingList, input.punctuality)
            }
        }

        // Without a profile client id there are no recent stations and only the booking list is
        // returned.
        val phone = localRepository.getCurrentProfile()?.clientId
        val lastStations = phone?.let { localRepository.getStationsForTravel(phone) }

        // Only the codes of these stations are used, to flag recent stations as favorites.
        val favoriteStations = bookingList.filter { it.favoriteSelected }.distinctBy { it.code }
        // Recently used origin stations go first, marked as favorite when they are among the favorites
        lastStations?.forEach { journey ->
            val isFavorite =
                favoriteStations.any { station -> station.code == journey.originTrainStation.code }
            with(journey.originTrainStation) {
                stations += Station(
                    code = code,
                    description = description,
                    stationType = stationType,
                    favoriteSelected = isFavorite,
                    stationSelectionType = Station.StationSelectionType.RECENT
                )
            }
        }
        // Bookings follow the recent stations unchanged, so a station can appear twice: recent [A]
        // with bookings [A, B] gives [A as RECENT, A, B].
        stations += bookingList

        return stations
    }
}
