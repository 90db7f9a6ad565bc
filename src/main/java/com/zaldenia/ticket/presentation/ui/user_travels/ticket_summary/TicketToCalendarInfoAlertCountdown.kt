/*
 * After the given milliseconds, passes updateToNormalState a copy of the state with
 * showSuccessTicketToCalendarAlert set to false, so the success alert disappears.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import kotlinx.coroutines.delay

internal suspend fun TicketSummaryViewModel.startTicketToCalendarInfoAlertCountdown(duration: Long) {
    delay(duration)
    updateToNormalState { withCountdownDone() }
}

private fun TicketSummaryViewState.withCountdownDone(): TicketSummaryViewState = this.copy(
    showSuccessTicketToCalendarAlert = false
)
