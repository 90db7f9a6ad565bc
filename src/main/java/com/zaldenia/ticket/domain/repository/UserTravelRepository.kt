/*
 * Declares the suspending account operations: session and sign-out, email and password changes,
 * saved travels and searches, favourite stations, travellers, settings and the push token. It
 * holds no state, so where each call reads or writes is up to the implementation.
 */
package com.zaldenia.ticket.domain.repository

import app.booking.model.FrequentPassStations
import app.booking.model.Gifts
import app.booking.model.JourneysDelay
import app.booking.model.RecentSearch
import app.booking.model.TicketDetails
import app.booking.model.User
import app.booking.model.UserPass
import app.booking.model.UserTravel

import com.google.firebase.messaging.RemoteMessage




/**
 * Coroutine repository for user account data, saved travels, favourites, travellers and settings.
 * Every method takes a Continuation and returns either its result or a suspension marker.
 */
interface UserTravelRepository {
    suspend fun logout()

    suspend fun clearUserData()

    suspend fun changeEmail(newEmail: String, token: String)

    suspend fun resetPassword(email: String)

    /**
     * When onlyValid is null, no filter flag is passed on. Kotlin callers who leave the argument
     * out get FALSE through DefaultImpls.
     */
    suspend fun getAllUserTravels(userId: String, onlyValid: Boolean? = false): List<UserTravel>

    suspend fun getTravelsByDate(date: String): List<TicketDetails>

    /**
     * destination may be null, which leaves the route open at one end. origin and date are always
     * required.
     */
    suspend fun getTravelsByRoute(filterValue0: String, filterValue1: String?, clientIdAlt: String): List<TicketDetails>?

    suspend fun getTravelToken(travellerId: String): String?

    suspend fun addTravel(travel: RecentSearch)

    /**
     * Takes RemoteMessage from the Firebase messaging library, not the booking model RemoteMessage
     * that TicketRepository uses.
     */
    suspend fun sendPushToken(token: RemoteMessage)

    /**
     * Returns User.Notification values, the same type as getAllTravelsSummary; the two differ only
     * in their implementations.
     */
    suspend fun getAllSavedTravels(): List<User.Notification>

    suspend fun removeUserTravel(id: String)

    /**
     * Returns RecentSearch values, the same type that addTravel stores.
     */
    suspend fun getStationsForTravel(id: String): List<RecentSearch>

    /**
     * isFavorite and isFavoriteStation take the same parameter type but are separate lookups. They
     * should not be merged without checking their implementations.
     */
    suspend fun isFavorite(travel: FrequentPassStations): Boolean

    suspend fun isFavoriteStation(station: FrequentPassStations): Boolean

    suspend fun getFavorites(): List<FrequentPassStations>

    /**
     * Takes JourneysDelay, the type that getSettings returns, so reading, changing and writing
     * back settings all use one type.
     */
    suspend fun updateSettings(settings: JourneysDelay)

    /**
     * Passing forceRefresh as true asks for settings that bypass any cached copy.
     */
    suspend fun getSettings(forceRefresh: Boolean): JourneysDelay?

    suspend fun clearFavorites()

    suspend fun clearTravels()

    suspend fun getUserEmails(): List<String>

    /**
     * username may be null while token is required, so the token alone must be enough to store the
     * travels.
     */
    suspend fun saveTravels(ticketDetails: List<TicketDetails>, forceRefresh: Boolean, username: String?, token: String)

    suspend fun updateProfile(currentUser: User)

    suspend fun getAllTravelsSummary(): List<User.Notification>

    /**
     * The result is nullable, while updateConfig needs a value, so a missing config must be
     * handled before anything is written back.
     */
    suspend fun getAppConfig(): Gifts.DraviNoData?

    suspend fun updateConfig(config: Gifts.DraviNoData)

    suspend fun refreshSession()

    suspend fun clearNotifications()

    suspend fun getCurrentProfile(): User?

    suspend fun deleteTravel(id: String)

    suspend fun getUserTravelers(userId: String): List<UserPass>

    /**
     * Needs both uid and travelerId, and returns null when there is no such traveller.
     */
    suspend fun getTraveler(uid: String, travelerId: String): UserPass?

    suspend fun updateTravelers(userPasses: List<UserPass>, userId: String)

    suspend fun removeTraveler(travelerId: String)

    suspend fun clearTravel(value: String)

    /**
     * Removes many travellers in one call, while removeTraveler takes a single id.
     */
    suspend fun removeTravels(travelersIds: List<String>)

}
