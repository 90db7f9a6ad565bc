/*
 * Waits the given milliseconds, then passes updateToNormalState a copy of the state with
 * showFailureTicketToCalendarAlert cleared, hiding the failure alert.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import kotlinx.coroutines.delay

internal suspend fun TicketSummaryViewModel.startAlertCountdown(duration: Long) {
    delay(duration)
    updateToNormalState { withCountdownDone() }
}

private fun TicketSummaryViewState.withCountdownDone(): TicketSummaryViewState = this.copy(
    showFailureTicketToCalendarAlert = false
)
