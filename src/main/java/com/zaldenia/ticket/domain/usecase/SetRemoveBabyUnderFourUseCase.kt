/*
 * Passes the received flag to the preference store's setFirstRun and returns nothing.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase

class SetRemoveBabyUnderFourUseCase(private val sharePreferencesManager: PreferenceStore) : UseCase<Boolean, Unit>() {


    override suspend fun useCaseFunction(removeBabyUnderFour: Boolean) {

        sharePreferencesManager.setFirstRun(removeBabyUnderFour)

    }
}
