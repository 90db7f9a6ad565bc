/*
 * Supplies the formalize-pass settings to the shared QueueItAccessUseCase flow. The event id,
 * secret key and wait minutes come from formalize-pass tokens in UserTravelRepository. The queue
 * start time is kept in the lastSyncTime slot of PreferenceStore.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.data.manager.QueueItManager
import app.contracts.PreferenceStore
import app.booking.model.ConfigKey

class QueueToFormalizePassesUseCase(
    queueItManager: QueueItManager,
    private val sharePreferencesManager: PreferenceStore,
    private val localRepository: UserTravelRepository
) : QueueItAccessUseCase(queueItManager, localRepository) {

    /**
     * Returns null when the token is unset, and no default is substituted here.
     */
    override suspend fun getEventId(): String? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_FORMALIZE_PASS_EVENT_OR_ALIAS_ID.key)
    }

    override suspend fun getQueueStartTime(): Long {
        return sharePreferencesManager.lastSyncTime
    }

    /**
     * The secret key is read from the QUEUE_IT_FORMALIZE_PASS_LAYOUT_NAME token and may also be
     * null.
     */
    override suspend fun getSecretKey(): String? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_FORMALIZE_PASS_LAYOUT_NAME.key)
    }

    override suspend fun getWaitMinutes(): Double {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_FORMALIZE_PASS_SESSION_IN_MINUTES.key)
            .toDoubleOrDefault(0.0)
    }

    /**
     * Stores the value through setLastSyncTime, which getQueueStartTime reads back.
     */
    override suspend fun saveAccessTime(minutes: Long) {
        sharePreferencesManager.setLastSyncTime(minutes)
    }
}
