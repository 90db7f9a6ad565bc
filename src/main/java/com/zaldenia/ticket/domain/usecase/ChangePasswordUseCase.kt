package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case to change the password.
 *
 * @property networkRepository The network repository.
 * @property sharePreferencesManager The shared preferences manager.
 */
class ChangePasswordUseCase(
    private val networkRepository: TicketRepository,
    private val sharePreferencesManager: PreferenceStore
) : UseCase<ChangePasswordUseCase.Input, Unit>() {

    /**
     * Invokes the use case function.
     *
     * @param input The change password parameters.
     */
    override suspend fun useCaseFunction(input: Input) {
        val ticketCode = networkRepository.getTicketCode(
            input.currentPassword,
            input.newPassword
        )
        // The removed key is the code returned by the network call. It is only removed if
        // getTicketCode returns without throwing.
        sharePreferencesManager.removeKey(ticketCode)
    }

    /**
     * Data class to represent the change password parameters.
     *
     * @property currentPassword The current password.
     * @property newPassword The new password.
     */
    data class Input(
        val currentPassword: String,
        val newPassword: String
    )
}
