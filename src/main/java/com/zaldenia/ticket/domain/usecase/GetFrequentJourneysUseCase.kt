package com.zaldenia.ticket.domain.usecase

import app.booking.model.ConfigKey
import app.booking.model.FrequentJourney
import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository

/**
 * Use case para obtener viajes frecuentes con caché
 */
class GetFrequentJourneysUseCase(
    private val networkRepository: TicketRepository,
    localRepository: UserTravelRepository,
    private val cacheRepository: JourneyCache,
) : CachedUseCase<Unit, List<FrequentJourney>>(localRepository) {

    /**
     * The key names the config entry that CachedUseCase reads to decide how long cached frequent
     * journeys stay valid.
     */
    override fun getCacheKey(): String {
        return ConfigKey.CACHE_GET_FREQUENT_JOURNEYS_TIMEOUT.key
    }

    override suspend fun useCaseFunction(input: Unit): List<FrequentJourney> {
        // Si el usuario no tiene sesión activa, devuelve una lista vacía directamente
        if (!networkRepository.hasActiveSession()) {
            // Without an active session, neither the cache nor the network is queried.
            return emptyList()
        }

        // Cargar viajes frecuentes
        // Obtener tiempo de caché
        val cacheTimeout = getCacheTTLInMillis()
        // When no cache timeout is configured, the result goes straight to the caller and the
        // cache is neither read nor written.
        var journeys: List<FrequentJourney>? = null

        // Sin tiempo de caché, llama a la red sin usar ni guardar la caché
        if (cacheTimeout == null) return networkRepository.getJourneys()

        // Intentar obtener los viajes frecuentes de la caché
        journeys = cacheRepository.getCachedJourneys(cacheTimeout)

        // Llamar a la red solo si no hay resultado en la caché
        if (journeys == null) {
            // Only a network result is saved, so a cache hit never rewrites the cache.
            journeys = networkRepository.getJourneys().also { journeyFrequent ->
                cacheRepository.saveJourneys(journeyFrequent)
            }
        }

        // The journeys come either from a valid cache entry or from a fresh network call that has
        // just been cached.
        return journeys
    }

}
