/*
 * Takes any error raised while fetching the wallet pass and passes it unchanged to the view
 * model's error state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import handlers.SuspendErrorHandler
import kotlinx.coroutines.CoroutineScope

class AddPassbookToWalletErrorHandler(
    private val viewModel: TicketSummaryViewModel
) : SuspendErrorHandler {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        viewModel.updateToErrorState(error)
    }
}
