/*
 * Robolectric tests that feed messages through the messaging manager's handler and read them back
 * as the app's notifications, and check which client id stays stored once two users have opened.
 * Each push is checked as accepted before it is handled, so a message the manager would not treat
 * as its own fails the test at once instead of just missing from the list.
 */
package com.zaldenia.ticket.data

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.booking.model.User
import com.evdenor.manager.EvdeNorManager
import com.google.firebase.messaging.RemoteMessage
import com.zaldenia.ticket.data.manager.NotificationsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationsManagerTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds the message bundle from one id: the engagement id is the same id with "e-" in front,
     * so "n-1" gives "e-n-1".
     */
    private fun push(id: String, subject: String, text: String) {
        val sdk = EvdeNorManager.getInstance(context)
        val message = RemoteMessage(Bundle().apply {
            putString(EvdeNorManager.KEY_ENGAGEMENT_ID, "e-$id")
            putString(EvdeNorManager.KEY_MESSAGE_ID, id)
            putString(EvdeNorManager.KEY_SUBJECT, subject)
            putString(EvdeNorManager.KEY_MESSAGE, text)
        })
        assertTrue(sdk.isResponsysPush(message))
        sdk.handleMessage(message)
    }

    @Test
    fun messageCenterPushesComeBackAsNotificationsInOrder() = runBlocking {
        push("n-1", "Oferta", "Descuento en tu próximo viaje")
        push("n-2", "Aviso", "Tu tren sale con retraso")

        val notifications = NotificationsManager(context).getNotifications().notifications
        // Only the two ids pushed here are compared, so any other notification the list holds
        // can't disturb the order check.
        val ours = notifications.filter { it.id == "n-1" || it.id == "n-2" }

        assertEquals(listOf("n-1", "n-2"), ours.map { it.id })
        assertEquals(listOf("Oferta", "Aviso"), ours.map { it.title })
        assertEquals("Tu tren sale con retraso", ours[1].message)
        // The date's value depends on when the message was handled, so only its presence is
        // checked.
        assertTrue(ours.all { it.date.isNotEmpty() })
    }

    @Test
    fun aStoredUserIdIsKeptWhenAnotherUserOpens() {
        val manager = NotificationsManager(context)
        manager.navigateHome()
        manager.openDestination(User(clientId = "client-1"))
        // A second client opens after the first; the stored value is expected to stay that of the
        // first.
        manager.openDestination(User(clientId = "client-2"))

        assertEquals("client-1", EvdeNorManager.getInstance(context).O())
    }
}
