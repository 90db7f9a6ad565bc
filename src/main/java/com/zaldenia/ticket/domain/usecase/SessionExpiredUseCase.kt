/*
 * Returns true when the stored last sync time is earlier than the current system time in
 * milliseconds.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase

class SessionExpiredUseCase(
    private val sharePreferencesManager: PreferenceStore
): UseCase<Unit, Boolean>() {

    override suspend fun useCaseFunction(input: Unit): Boolean {
        return sharePreferencesManager.getLastSyncTime() < System.currentTimeMillis()
    }

}
