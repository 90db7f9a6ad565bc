/*
 * Returns the preference store's isFirstRun result as this use case's Boolean, with no other
 * check.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase

class IsLoggedInUseCase(private val sharePreferencesManager: PreferenceStore) : UseCase<Unit, Boolean>() {

    override suspend fun useCaseFunction(input: Unit) = sharePreferencesManager.isFirstRun()
}
