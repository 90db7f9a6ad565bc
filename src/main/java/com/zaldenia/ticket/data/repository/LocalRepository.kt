/*
 * Implements UserTravelRepository on a local Realm store through krealmextensions calls,
 * converting between the app.booking domain models and the Local* database classes with the
 * app.data.mapper functions. Each method runs its own query, delete or save chain, and the class
 * keeps no state apart from the field-name and threshold constants in its companion object.
 * Methods wrapped in runCatching swallow every failure and return normally, while the others let
 * exceptions reach the caller. Some reads also write: listing tickets by client deletes old ones,
 * and clearTravels prunes recent searches by age.
 */
package com.zaldenia.ticket.data.repository

import app.booking.model.FrequentPassStations
import app.booking.model.Gifts
import app.booking.model.JourneysDelay
import app.booking.model.RecentSearch
import app.booking.model.TicketDetails
import app.booking.model.User
import app.booking.model.UserPass
import app.booking.model.UserTravel
import app.data.mapper.toFrequentPassStations
import app.data.mapper.toJourneyDelaysDto
import app.data.mapper.toLocalFrequentPassStations
import app.data.mapper.toLocalJourneyDelays
import app.data.mapper.toLocalNotificationFromPush
import app.data.mapper.toLocalDraviNoData
import app.data.mapper.toLocalRecentSearch
import app.data.mapper.toLocalTicketDetails
import app.data.mapper.toLocalUser
import app.data.mapper.toLocalUserPass
import app.data.mapper.toNotification
import app.data.mapper.toDraviNoDataDto
import app.data.mapper.toTicketSummary
import app.data.mapper.toUser
import app.data.mapper.withClientId
import com.google.firebase.messaging.RemoteMessage
import com.zaldenia.ticket.data.model.db.LocalFrequentPassStations
import com.zaldenia.ticket.data.model.db.LocalJourneyDelays
import com.zaldenia.ticket.data.model.db.LocalNotification
import com.zaldenia.ticket.data.model.db.LocalDraviNoData
import com.zaldenia.ticket.data.model.db.LocalProperty
import com.zaldenia.ticket.data.model.db.LocalRecentSearch
import com.zaldenia.ticket.data.model.db.LocalTicketDetails
import com.zaldenia.ticket.data.model.db.LocalUser
import com.zaldenia.ticket.data.model.db.LocalUserPass
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.createOrUpdate
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class LocalRepository : UserTravelRepository {
    override suspend fun refreshSession() {
        runCatching {
            // Removes the stored delay settings for both values of the full-journeys flag, not
            // just one.
            LocalJourneyDelays().deleteAll()
        }
    }

    override suspend fun sendPushToken(message: RemoteMessage) {
        runCatching {
            val notification =
                message.toLocalNotificationFromPush()
            // A push that fails to map or save is dropped silently because of the surrounding
            // runCatching.
            notification.save()
        }
    }

    override suspend fun clearNotifications() =
        LocalUser().deleteAll()

    /**
     * first() throws NoSuchElementException when no pass matches both the client id and the pass
     * code, and that exception reaches the caller.
     */
    override suspend fun getTraveler(name: String, passCode: String): UserPass =
        LocalUserPass().query {
            equalTo(CLIENT_ID_KEY, name)
            equalTo(PURCHASE_PASS_KEY, passCode)
        }.first().toPassInfo()

    override suspend fun removeTraveler(name: String) {
        // The name argument is matched against the recent-search date field, so every search with
        // that exact date value is deleted; clearTravels relies on this.
        LocalRecentSearch().delete { equalTo(DATE_KEY, name) }
    }

    override suspend fun updateConfig(assistanceConfig: Gifts.DraviNoData) {
        runCatching {
            // The delete before the save keeps at most one config row, which getAppConfig reads
            // with firstOrNull; if the save fails after the delete, no config is left and the
            // error is swallowed.
            LocalDraviNoData().deleteAll()
            assistanceConfig.toLocalDraviNoData().save()
        }
    }

    override suspend fun getTravelsByDate(name: String): List<TicketDetails> {
        val domainTicketList = mutableListOf<TicketDetails>()
        val localJourneys =
            LocalTicketDetails().query { equalTo(CLIENT_ID_KEY, name) }

        // Each ticket is added to the result before the age check, so a ticket deleted here still
        // appears once in the list being returned.
        localJourneys.forEach {
            it?.let { ticket -> domainTicketList.add(ticket.toTicketDto()) }
            // Tickets used more than HOURS_THRESHOLD hours ago are removed once listed
            deleteExpiredTicket(it)
        }

        return domainTicketList
    }

    override suspend fun clearTravel(ticketCode: String) {
        runCatching {
            LocalProperty().delete { equalTo(PROPERTY_KEY_NAME, ticketCode) }
        }
    }

    /**
     * Returns null when no property has this key; clearTravel removes the same row by key.
     */
    override suspend fun getTravelToken(name: String): String? {
        val prop = LocalProperty().query { equalTo(PROPERTY_KEY_NAME, name) }
            .firstOrNull()
        return prop?.value
    }

    override suspend fun removeTravels(ticketCodes: List<String>) {
        // Each code becomes a new LocalNotification built from the code alone and is saved;
        // nothing is deleted here.
        ticketCodes.map { LocalNotification(it) }.saveAll()
    }

    override suspend fun getStationsForTravel(name: String): List<RecentSearch> {
        val localJourneys =
            LocalRecentSearch().query {
                equalTo(CLIENT_ID_KEY, name)
            }
        val journeys = localJourneys.mapNotNull {
            it?.toSearchRequest()
        }
        return journeys
    }

    override suspend fun getAllUserTravels(name: String, incoming: Boolean?): List<UserTravel> {
        val localJourneys =
            LocalTicketDetails().query {
                equalTo(CLIENT_ID_KEY, name)
                // With incoming null or false no date filter is applied; only true restricts to
                // travel dates from the start of today in the device zone, so at 15:00 a ticket
                // dated 09:00 today is still kept.
                if (incoming == true) {
                    val today = LocalDate.now().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                    greaterThanOrEqualTo(TRAVEL_DATE_KEY, Date.from(today))
                }
            }
        val journeys = localJourneys.mapNotNull {
            it?.toTicketSummary()
        }
        val disctinctList = mutableListOf<UserTravel>()
        // Keeps the first summary for each combination of purchase ticket code, travel date and
        // journey id, dropping later ones; the any() scan makes this quadratic in the number of
        // rows.
        journeys.forEach {
            if (disctinctList.any { c -> isSameJourney(c, it) }) return@forEach
            else disctinctList.add(it)
        }
        return disctinctList
    }

    override suspend fun getUserTravelers(name: String): List<UserPass> {
        val localTravelers =
            LocalUserPass().query {
                equalTo(CLIENT_ID_KEY, name)
            }
        val travelers = localTravelers.mapNotNull {
            it?.toPassInfo()
        }
        val distinctList = mutableListOf<UserPass>()
        // Same first-wins dedup as getAllUserTravels, here keyed on pass and sell date.
        travelers.forEach {
            if (distinctList.any { t -> isSamePass(t, it) }) return@forEach
            else distinctList.add(it)
        }
        return distinctList
    }

    override suspend fun getAllSavedTravels(): List<User.Notification> {
        val locTravels = LocalNotification().queryAll()
        val notifications = locTravels.mapNotNull { it.toNotification() }
        return notifications
    }

    override suspend fun updateTravelers(travelers: List<UserPass>, clientId: String) {
        travelers.map { p -> p.toLocalUserPass(clientId) }.saveAll()
    }

    override suspend fun removeUserTravel(email: String) {
        LocalUserPass().delete { equalTo(CLIENT_ID_KEY, email) }
    }

    override suspend fun getTravelsByRoute(departureCode: String, arrivalCode: String?, email: String): List<TicketDetails> {
        val localJourneys =
            LocalTicketDetails().query {
                equalTo(PURCHASE_TICKET_CODE_KEY, departureCode)
                // The arrival code is matched against the field named by ID_JOURNEY_KEY, and all
                // three conditions must hold.
                equalTo(ID_JOURNEY_KEY, arrivalCode)
                equalTo(CLIENT_ID_KEY, email)
            }

        val journeys = localJourneys.map {
            it.toTicketDto()
        }

        return journeys
    }

    override suspend fun saveTravels(journeys: List<TicketDetails>, validForIssue: Boolean, email: String?, departure: String) {
        val lTravels =
            journeys.map { it.toLocalTicketDetails(validForIssue, email, departure) }
        lTravels.saveAll()
    }

    /**
     * Despite the query style, this deletes the favorite with the given origin and destination
     * codes; the result only reports whether the delete threw, not whether a row matched.
     */
    override suspend fun isFavoriteStation(filter: FrequentPassStations): Boolean = runCatching {
        LocalFrequentPassStations().delete {
            equalTo(ORIGIN_STATION_CODE_KEY, filter.originStation.code)
                .equalTo(DESTINATION_STATION_CODE_KEY, filter.destinationStation.code)
        }
    }.isSuccess

    override suspend fun deleteTravel(travelId: String) {
        LocalTicketDetails().delete { equalTo(TICKET_CODE_KEY, travelId) }
    }

    override suspend fun isFavorite(filter: FrequentPassStations): Boolean = runCatching {
        // Returns true unless mapping or saving throws.
        filter.toLocalFrequentPassStations().save()
    }.isSuccess

    override suspend fun getFavorites(): List<FrequentPassStations> {
        val localFavs = LocalFrequentPassStations().queryAll()
        val favorites = localFavs.mapNotNull {
            it.toFrequentPassStations()
        }
        return favorites
    }

    override suspend fun logout() {
        runCatching {
            LocalDraviNoData().deleteAll()
        }
    }

    override suspend fun getUserEmails(): List<String> {
        val emails = LocalNotification().queryAll()

        // Returns the id of every stored notification row, in query order.
        return emails.map { it.id }
    }

    override suspend fun getAllTravelsSummary(): List<User.Notification> {
        // Same query and mapping as getAllSavedTravels.
        val locTravels = LocalNotification().queryAll()
        val notifications = locTravels.mapNotNull { it.toNotification() }
        return notifications
    }

    override suspend fun getCurrentProfile(): User? {
        // Only the first stored user is read; with no user the result is null.
        val localUser = LocalUser().queryAll().firstOrNull()
        return localUser?.toUser()
    }

    override suspend fun updateProfile(user: User) = user.toLocalUser().save()

    override suspend fun changeEmail(from: String, to: String) {
        runCatching {
            LocalProperty(from, to).createOrUpdate()
        }
    }

    override suspend fun resetPassword(email: String) {
        // Any failure in query, wipe or save is swallowed. A failure after the delete leaves
        // the client-less tickets deleted and not re-saved.
        runCatching {
            // Tickets stored without a client are reassigned to the given one
            val lJourneys =
                LocalTicketDetails().query {
                    // Client-less tickets are those whose client id is the empty string.
                    equalTo(CLIENT_ID_COLUMN, "")
                }
            val updatedJourneys =
                lJourneys.map { it.withClientId(email) }
            // Only the client-less tickets are removed, and they are written back with the
            // client id. With no client-less tickets nothing is deleted.
            if (updatedJourneys.isNotEmpty()) {
                // The delete uses the same filter as the query above, so it targets the rows that
                // were read and mapped.
                LocalTicketDetails().delete { equalTo(CLIENT_ID_COLUMN, "") }
                updatedJourneys.saveAll()
            }
        }
    }

    override suspend fun clearFavorites() {
        runCatching {
            LocalFrequentPassStations().deleteAll()
        }
    }

    override suspend fun clearTravels() {
        // Each search date is parsed as epoch milliseconds; a non-numeric date throws
        // NumberFormatException, which is not caught and stops the loop.
        val searchs = LocalRecentSearch().queryAll()

        searchs.forEach { r ->
            if (isTicketExpired(r.date)) {
                // Deletes every recent search sharing this date value, not just this one row.
                removeTraveler(r.date)
            }
        }
    }

    override suspend fun addTravel(searchRequest: RecentSearch) = searchRequest.toLocalRecentSearch().save()

    override suspend fun clearUserData() {
        LocalTicketDetails().deleteAll()
    }

    override suspend fun getSettings(fullJourneys: Boolean): JourneysDelay? {
        val settings = LocalJourneyDelays().query {
            // One row is expected per value of the full-journeys flag; the first match is used.
            equalTo(FULL_JOURNEYS_KEY, fullJourneys)
        }.firstOrNull()
        return settings?.toJourneyDelaysDto()
    }

    override suspend fun updateSettings(newConfig: JourneysDelay) {
        runCatching {
            // Only the row with the same flag is replaced, so the settings row for the other flag
            // stays in place.
            LocalJourneyDelays().delete { equalTo(FULL_JOURNEYS_KEY, newConfig.isFullJourneys()) }
            newConfig.toLocalJourneyDelays().save()
        }
    }

    override suspend fun getAppConfig(): Gifts.DraviNoData? {
        val localConfig = LocalDraviNoData().queryAll().firstOrNull()
        return localConfig?.toDraviNoDataDto()
    }

    /**
     * A ticket with no date, or a null entry, is left alone.
     */
    private suspend fun deleteExpiredTicket(localJourney: LocalTicketDetails?) {
        localJourney?.date?.let { ticketUse ->
            Duration.between(Instant.ofEpochMilli(ticketUse.time), Instant.now()).toHours().let {
                // Whole hours are compared, so a ticket used 12 h 40 min ago gives 12 and is
                // deleted, while one used 11 h 59 min ago gives 11 and is kept.
                if (it >= HOURS_THRESHOLD) {
                    deleteTravel(localJourney.ticketCode)
                }
            }
        }
    }

    private fun isTicketExpired(expirationTime: String): Boolean {
        // True once more than SIX_MONTHS_MILLIS milliseconds have passed since the stored
        // epoch-millisecond value.
        return (expirationTime.toLong() + SIX_MONTHS_MILLIS) < Date().time
    }

    /**
     * Two passes count as the same when both pass and sell date are equal; other fields are
     * ignored.
     */
    private fun isSamePass(t1: UserPass, t2: UserPass) = t1.pass == t2.pass && t1.sellDate == t2.sellDate

    private fun isSameJourney(c: UserTravel, t2: UserTravel) = c.purchaseTicketCode == t2.purchaseTicketCode &&
            c.travelDate == t2.travelDate && c.idJourney == t2.idJourney

    companion object {
        const val CLIENT_ID_KEY: String = "clientId"
        const val PURCHASE_TICKET_CODE_KEY = "purchaseTicketCode"
        const val TICKET_CODE_KEY = "ticketCode"
        const val PURCHASE_PASS_KEY = "purchasePass"
        const val HOURS_THRESHOLD = 12L
        /**
         * Journey ids are stored in the field called notes.
         */
        const val ID_JOURNEY_KEY = "notes"
        const val TRAVEL_DATE_KEY = "date1"
        const val DATE_KEY = "date"
        /**
         * Holds the same field name as CLIENT_ID_KEY; resetPassword filters through this constant.
         */
        const val CLIENT_ID_COLUMN = "clientId"
        /**
         * Added to a recent search's stored date to decide expiry in isTicketExpired.
         */
        const val SIX_MONTHS_MILLIS = 15778800000L
        const val PROPERTY_KEY_NAME = "key"
        const val FULL_JOURNEYS_KEY = "fullJourneys"
        const val ORIGIN_STATION_CODE_KEY = "originStationCode"
        const val DESTINATION_STATION_CODE_KEY = "destinationStationCode"
    }
}
