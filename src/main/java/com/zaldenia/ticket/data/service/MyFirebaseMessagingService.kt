/*
 * Handles only the incoming push messages that the push manager recognises and ignores all others
 * without logging. Each recognised message has its data pairs logged and then goes to two
 * consumers. The injected handler gets it on an IO coroutine, and the manager's own handleMessage
 * runs on the calling thread. Because of this, the two do not run in a set order relative to each
 * other.
 */
package com.zaldenia.ticket.data.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evdenor.manager.EvdeNorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Receives push messages and passes them on to the push SDK and the notification handler.
 */
class MyFirebaseMessagingService : FirebaseMessagingService(), KodeinAware {

    override val kodein by closestKodein()
    /**
     * Kodein resolves this lazily on first use, from the nearest container in the context
     * hierarchy.
     */
    private val notificationHandler: PushMessageHandler by instance()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Get EvdeNorManager
        val pushManager = EvdeNorManager.getInstance(this.applicationContext)
        // Check if the message belongs to the push service.
        if (pushManager.isResponsysPush(remoteMessage)) {
            remoteMessage.data.forEach { (k, v) -> Timber.d("Key: $k -> Value: $v") }
            // Any exception from the handler is caught and logged here, so it cannot stop the
            // manager's handling.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    notificationHandler.handleMessage(remoteMessage)
                } catch (ex: Exception) {
                    Timber.e(ex, "PushService: Error saving notification")
                }
            }

            // Handle Message
            pushManager.handleMessage(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
