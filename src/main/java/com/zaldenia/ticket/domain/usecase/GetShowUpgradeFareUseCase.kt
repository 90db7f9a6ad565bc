/*
 * Tells whether the upgrade fare dialog is due: true once the wall clock in milliseconds reaches
 * the time held in the preference store's counter, and at once for a stored zero.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Whether the upgrade fare dialog is due: SetShowUpgradeFareUseCase stores the next show time
 * (zero when it may show at once), and the dialog shows once that time has come.
 */
class GetShowUpgradeFareUseCase(private val sharePreferencesManager: PreferenceStore) :
    UseCase<Unit, Boolean>() {

    override suspend fun useCaseFunction(input: Unit): Boolean =
        System.currentTimeMillis() >= sharePreferencesManager.getCounter()
}
