/*
 * Reports a failed international ticket PDF download through the view model's error state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import handlers.SuspendErrorHandler
import kotlinx.coroutines.CoroutineScope

class InternationalTravelErrorHandler(
    private val viewModel: TicketSummaryViewModel
) : SuspendErrorHandler {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // Sets an unchanged copy of the current state before the error state is applied.
        viewModel.updateToNormalState {
            copy()
        }
        viewModel.updateToErrorState(error)
    }
}
