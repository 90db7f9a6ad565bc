/*
 * Returns true when the yyyy-MM-dd date kept in the store's email field is blank or earlier than
 * today's date, and false otherwise.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.presentation.util.getTodayDate
import es.galvadex.easymvvm.core.usecase.UseCase
import app.contracts.PreferenceStore
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class GetBackgroundImageActualizedUseCase(
    private var sharePreferencesManager: PreferenceStore,
) :
    UseCase<Unit, Boolean>() {

    override suspend fun useCaseFunction(input: Unit): Boolean {
        return if (sharePreferencesManager.email.isNullOrBlank()) {
            true
        } else {
            val tokenDate: LocalDate =
                LocalDate.parse(sharePreferencesManager.email, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            // Parse throws if either string breaks that pattern; only the sign of compareTo is
            // used, so today or a later stored date gives false.
            val diffDays = LocalDate.parse(getTodayDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd")).compareTo(tokenDate)
            diffDays > 0
        }
    }
}
