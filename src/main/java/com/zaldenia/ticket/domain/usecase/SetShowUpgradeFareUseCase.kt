/*
 * Stores the next time the upgrade-fare prompt may show as an epoch-millisecond counter: zero to
 * show now, or one calendar month from the current time.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Calendar

class SetShowUpgradeFareUseCase(private val sharePreferencesManager: PreferenceStore) :
    UseCase<Boolean, Unit>() {

    override suspend fun useCaseFunction(show: Boolean) {
        val nextShowDateInMillis = if (show) 0L else {//0L means that show is true
            val calendar = Calendar.getInstance()
            // Calendar.add rolls over the year and clamps the day when the next month is shorter.
            calendar.add(Calendar.MONTH, 1)
            calendar.timeInMillis
        }
        sharePreferencesManager.setCounter(nextShowDateInMillis)
    }
}
