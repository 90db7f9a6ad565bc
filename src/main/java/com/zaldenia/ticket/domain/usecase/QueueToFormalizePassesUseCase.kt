package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import manager.QueueItManager
import manager.SharedPreferencesManager
import app.booking.model.ConfigKey

/**
 * Queue settings for formalizing passes: the event or alias id, layout and direct-pass time come
 * from stored travel tokens, and the session value comes from shared preferences.
 */
class QueueToFormalizePassesUseCase(
    queueItManager: QueueItManager,
    private val sharePreferencesManager: SharedPreferencesManager,
    private val localRepository: UserTravelRepository
) : QueueItUseCase(queueItManager, localRepository) {

    override suspend fun getEventOrAliasId(): String? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_FORMALIZE_PASS_EVENT_OR_ALIAS_ID.key)
    }

    override suspend fun getSessionInMinutes(): Long? {
        return sharePreferencesManager.lastSyncTime
    }

    override suspend fun getLayoutName(): String? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_FORMALIZE_PASS_LAYOUT_NAME.key)
    }

    /**
     * A missing or unparsable stored value falls back to 0.0 instead of null.
     */
    override suspend fun getTimeToPassDirectly(): Double? {
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_FORMALIZE_PASS_SESSION_IN_MINUTES.key)
            .toDoubleOrDefault(0.0)
    }

    /**
     * Stores the value through setLastSyncTime, which getSessionInMinutes reads back.
     */
    override suspend fun setSessionInMinutes(minutes: Long) {
        sharePreferencesManager.setLastSyncTime(minutes)
    }
}
