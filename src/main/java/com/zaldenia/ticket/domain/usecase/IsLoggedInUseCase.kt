package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.a_2

class IsLoggedInUseCase(private val sharePreferencesManager: PreferenceStore) : a_2<Unit, Boolean>() {

    /**
     * The result is exactly what isFirstRun reports, with no check of the token or user id.
     */
    override suspend fun useCaseFunction(input: Unit) = sharePreferencesManager.isFirstRun()
}
