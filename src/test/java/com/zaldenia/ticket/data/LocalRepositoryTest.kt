/*
 * Checks LocalRepository's Realm storage of the profile, saved travels, recent searches and key
 * values under Robolectric. Before each test a Realm with a random name becomes the default
 * configuration, so no test sees another's rows. Each test is a runBlocking body that calls
 * suspend methods in order and asserts what they read back.
 */
package com.zaldenia.ticket.data

import androidx.test.core.app.ApplicationProvider
import app.booking.model.RecentSearch
import app.booking.model.Station
import app.booking.model.User
import com.zaldenia.ticket.data.repository.LocalRepository
import com.zaldenia.ticket.ticket
import com.zaldenia.ticket.domain.usecase.SaveRecentSearchUseCase
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import migration.RealmMigrationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalRepositoryTest {
    private val repository = LocalRepository()

    @Before
    fun openDatabase() {
        // The random UUID name gives each test its own database, opened at the schema version
        // given, with the migration helper registered.
        Realm.init(ApplicationProvider.getApplicationContext())
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().name(UUID.randomUUID().toString()).schemaVersion(51)
                .migration(RealmMigrationHelper()).build()
        )
    }

    @Test
    fun loggedInUserIsReadBack() = runBlocking {
        val user = User(name = "Ana", firstLastName = "Ruiz", email = "ana@example.org", clientId = "C1",
            userName = "ana", thirdPartyAcceptance = true, mobilePhone = User.MobilePhone("34", "600000000"))
        // The user is stored as the current profile; the read below must give an equal User, so
        // every field set here has to survive the round trip.
        repository.updateProfile(user)

        assertEquals(user, repository.getCurrentProfile())
    }

    @Test
    fun usedTicketIsListedOnceThenDeletedAfterTwelveHours() = runBlocking {
        // One hour in milliseconds.
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        val fresh = ticket("NEW", Date(now - hour), Date(now + 24 * hour))
        // OLD arrived 13 hours ago, past the twelve-hour limit, while NEW arrived an hour ago and
        // travels a day from now. Both are saved under journey 00001 for client C1.
        repository.saveTravels(listOf(ticket("OLD", Date(now - 13 * hour), Date(now - 24 * hour)), fresh), false, "00001", "C1")

        // With true, only NEW is listed; OLD is left out.
        assertEquals(listOf("NEW"), repository.getAllUserTravels("C1", true).map { it.purchaseTicketCode })
        // The first read by date still returns both tickets, and the next one returns only NEW, so
        // this read is the one that removes OLD.
        assertEquals(setOf("OLD", "NEW"), repository.getTravelsByDate("C1").map { it.ticketCode }.toSet())
        assertEquals(listOf("NEW"), repository.getTravelsByDate("C1").map { it.ticketCode })
        // The ticket read back by route equals the saved one, with idJourney filled in from the
        // saveTravels argument.
        assertEquals(listOf(fresh.copy(idJourney = "00001")), repository.getTravelsByRoute("NEW", "00001", "C1"))
    }

    @Test
    fun recentSearchesAreCappedAtFive() = runBlocking {
        repository.updateProfile(User(name = "Ana", clientId = "C1"))
        val saveSearch = SaveRecentSearchUseCase(repository)
        // Six searches whose date fields are the strings 1 to 6.
        for (i in 1..6) {
            saveSearch.execute(SaveRecentSearchUseCase.Input(RecentSearch("$i", Station("S$i", "Origin $i"), Station("D", "Destination"))))
        }

        // Sorting keeps the check independent of the order the repository returns; string order
        // works here because each value is a single digit.
        val dates = repository.getStationsForTravel("C1").map { it.date }.sorted()
        // The five newest remain, and the search dated 1, saved first, is dropped.
        assertEquals(listOf("2", "3", "4", "5", "6"), dates)
    }

    @Test
    fun remotePropertiesAreStoredAndCleared() = runBlocking {
        repository.changeEmail("feature", "0")
        // A second write to the same key replaces the first value.
        repository.changeEmail("feature", "1")
        assertEquals("1", repository.getTravelToken("feature"))

        repository.clearTravel("feature")
        // After clearing, the key reads as null.
        assertNull(repository.getTravelToken("feature"))
    }
}
