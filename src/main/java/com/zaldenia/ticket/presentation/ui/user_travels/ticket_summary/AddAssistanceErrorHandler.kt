/*
 * Handles any error thrown by the add-assistance flow by passing it unchanged to the view model's
 * error state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import handlers.SuspendErrorHandler
import kotlinx.coroutines.CoroutineScope

class AddAssistanceErrorHandler(
    private val viewModel: TicketSummaryViewModel
) : SuspendErrorHandler {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        viewModel.updateToErrorState(error)
    }
}
