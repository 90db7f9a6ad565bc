package com.zaldenia.ticket.domain.repository

import app.booking.model.FrequentJourney
import app.booking.model.Station




/**
 * Coroutine cache of frequent journeys and stations. Each getter returns a list, or null when the
 * data is older than maxAge.
 */
interface JourneyCache {
   suspend fun saveJourneys(journeys: List<FrequentJourney>)

    /**
     * maxAge bounds the age of a stored entry that still counts as a hit, as in
     * ListCache.getCachedList.
     */
    suspend fun getCachedJourneys(maxAge: Long): List<FrequentJourney>?

   /**
    * Even when forceRefresh is true, maxAge is still passed in. How the two interact is left to
    * the implementation.
    */
   suspend fun getCachedBookings(forceRefresh: Boolean, maxAge: Long): List<Station>?

   suspend fun clearCachedJourneys()

    /**
     * The forceRefresh flag is stored together with the bookings, which lets a later read tell
     * forced saves apart.
     */
    suspend fun saveBookings(bookings: List<Station>, forceRefresh: Boolean)

    suspend fun clearBookings()

    /**
     * Clears both journeys and bookings, as clearCachedJourneys and clearBookings would do
     * together.
     */
    suspend fun clearAllCache()
}
