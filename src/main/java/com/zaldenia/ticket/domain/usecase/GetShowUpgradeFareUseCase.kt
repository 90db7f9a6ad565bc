package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Calendar

/**
 * Tells whether the upgrade fare hint is due: SetShowUpgradeFareUseCase stores the next show time,
 * zero meaning at once.
 */
class GetShowUpgradeFareUseCase(private val sharePreferencesManager: PreferenceStore) :
    UseCase<Unit, Boolean>() {

    override suspend fun useCaseFunction(input: Unit): Boolean =
        Calendar.getInstance().timeInMillis >= sharePreferencesManager.counter
}
