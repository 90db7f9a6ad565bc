/*
 * Two-tier cache for frequent journeys and station lists over an in-memory MemoryCache and a
 * WsmFileCache. Every save writes both tiers. Every read tries memory first and, on a miss, reads
 * the file and saves the hit back into both tiers so later reads stay in memory. Station lists are
 * stored under one key per departureClosestDate value.
 */
package com.zaldenia.ticket.data.repository

import com.zaldenia.ticket.data.repository.cache.MemoryCache
import com.zaldenia.ticket.data.repository.cache.WsmFileCache
import com.zaldenia.ticket.domain.repository.JourneyCache
import app.booking.model.FrequentJourney
import app.booking.model.Station

class CacheRepository(
        private val wsmFileCache: WsmFileCache,
        private val wsmInMemoryCache: MemoryCache
        ) : JourneyCache {

    override suspend fun saveJourneys(journeys: List<FrequentJourney>) {
        wsmInMemoryCache.putCachedList(GET_FREQUENT_JOURNEYS_KEY, journeys)
        wsmFileCache.putCachedList(GET_FREQUENT_JOURNEYS_KEY, journeys)
    }

    override suspend fun getCachedJourneys(timestamp: Long): List<FrequentJourney>? =
        wsmInMemoryCache.getCachedList(GET_FREQUENT_JOURNEYS_KEY, timestamp)
                ?: run {
                    wsmFileCache.getCachedList<FrequentJourney>(GET_FREQUENT_JOURNEYS_KEY, timestamp)?.also {
                        // Write-back rewrites the file entry with the same list as well as filling
                        // memory.
                        saveJourneys(it)
                    }
                }

    override suspend fun clearCachedJourneys() {
        wsmInMemoryCache.remove(GET_FREQUENT_JOURNEYS_KEY)
        wsmFileCache.remove(GET_FREQUENT_JOURNEYS_KEY)
    }

    override suspend fun saveBookings(stations: List<Station>, departureClosestDate: Boolean) {
        // For example true gives the key GET_STATIONS/true, so the two flag values never share an
        // entry.
        val key = "$GET_STATIONS_KEY/$departureClosestDate"
        wsmInMemoryCache.putCachedList(key, stations)
        wsmFileCache.putCachedList(key, stations)
    }

    override suspend fun getCachedBookings(departureClosestDate: Boolean, timestamp: Long): List<Station>? {
        val key = "$GET_STATIONS_KEY/$departureClosestDate"
        return wsmInMemoryCache.getCachedList(key, timestamp)
                ?: run {
                    wsmFileCache.getCachedList<Station>(key, timestamp)?.also {
                        saveBookings(it, departureClosestDate)
                    }
                }
    }

    /**
     * Calls clear on both tiers instead of removing station keys, unlike clearAllCache, which
     * removes only the two station keys and the journeys key.
     */
    override suspend fun clearBookings() {
        wsmInMemoryCache.clear()
        wsmFileCache.clear()
    }

    override suspend fun clearAllCache() {
        wsmInMemoryCache.remove("$GET_STATIONS_KEY/true")
        wsmFileCache.remove("$GET_STATIONS_KEY/true")
        wsmInMemoryCache.remove("$GET_STATIONS_KEY/false")
        wsmFileCache.remove("$GET_STATIONS_KEY/false")
        clearCachedJourneys()
    }

    companion object {
        const val GET_STATIONS_KEY =            "GET_STATIONS"
        const val GET_FREQUENT_JOURNEYS_KEY =   "GET_FREQUENT_JOURNEYS"
    }
}
