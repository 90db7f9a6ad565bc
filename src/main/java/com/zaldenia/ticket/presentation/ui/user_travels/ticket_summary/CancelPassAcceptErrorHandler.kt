/*
 * Reports a failed pass cancellation by passing the thrown error to the view model's error state,
 * without navigating anywhere.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import handlers.SuspendErrorHandler
import kotlinx.coroutines.CoroutineScope

class CancelPassAcceptErrorHandler(
    private val viewModel: TicketSummaryViewModel
) : SuspendErrorHandler {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        viewModel.updateToErrorState(error)
    }
}
