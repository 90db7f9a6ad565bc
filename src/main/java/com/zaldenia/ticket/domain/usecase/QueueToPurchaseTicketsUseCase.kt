/*
 * Supplies the ticket-purchase settings to the shared QueueItAccessUseCase flow. The event id,
 * secret key and wait minutes come from buy-ticket tokens in UserTravelRepository. The queue start
 * time is kept in PreferenceStore's timestamp slot, separate from the lastSyncTime slot that the
 * formalize-pass queue uses.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.data.manager.QueueItManager
import app.contracts.PreferenceStore
import app.booking.model.ConfigKey

class QueueToPurchaseTicketsUseCase(
    queueItManager: QueueItManager,
    private val sharePreferencesManager: PreferenceStore,
    private val localRepository: UserTravelRepository
) : QueueItAccessUseCase(queueItManager, localRepository) {

    /**
     * Returns null when the buy-ticket event token is unset, with no fallback value.
     */
    override suspend fun getEventId(): String? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_BUY_TICKET_EVENT_OR_ALIAS_ID.key)
    }

    override suspend fun getQueueStartTime(): Long {
        return sharePreferencesManager.timestamp
    }

    /**
     * The secret key is read from the QUEUE_IT_BUY_TICKET_LAYOUT_NAME token.
     */
    override suspend fun getSecretKey(): String? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_BUY_TICKET_LAYOUT_NAME.key)
    }

    override suspend fun getWaitMinutes(): Double {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_BUY_TICKET_SESSION_IN_MINUTES.key)
            .toDoubleOrDefault(0.0)
    }

    /**
     * Writes through setTimestamp, which getQueueStartTime reads back.
     */
    override suspend fun saveAccessTime(minutes: Long) {
        sharePreferencesManager.setTimestamp(minutes)
    }
}
