/*
 * Passes each incoming push message to the save-notification use case on the IO dispatcher;
 * exceptions are logged and not rethrown.
 */
package com.zaldenia.ticket.data.service

import com.google.firebase.messaging.RemoteMessage
import com.zaldenia.ticket.domain.usecase.SaveNotificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class NotificationHandlerImpl(
  private val saveNotificationUseCase: SaveNotificationUseCase,
) : PushMessageHandler {

  override suspend fun handleMessage(message: RemoteMessage) {
    try {
      withContext(Dispatchers.IO) {
        saveNotificationUseCase.execute(input = SaveNotificationUseCase.Input(message))
      }
    } catch (e: Exception) {
      Timber.e(e, "Error saving notification")
    }
  }
}
