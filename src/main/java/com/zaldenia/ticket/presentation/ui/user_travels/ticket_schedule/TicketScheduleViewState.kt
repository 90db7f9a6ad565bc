/*
 * Holds the schedule screen's state: the ticket, its schedule lists, the change counts from the
 * route and the tracking flag, all defaulting to null, empty, zero or false.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule

import app.booking.model.TicketDetails
import app.booking.model.TrainTimesAggregated
import app.marker2.SerializableRecord

data class TicketScheduleViewState(
    val ticket: TicketDetails? = null,
    val trainSchedule: List<List<TrainTimesAggregated>> = emptyList(),
    val trainChanges: Int = 0,
    val stationChanges: Int = 0,
    val isTrackingTicketDetailEnabled: Boolean = false
) : SerializableRecord {
    // The names the schedule screen reads these fields by.
    val ticketDetails get() = ticket
    val isRealTimeEnabled get() = isTrackingTicketDetailEnabled
    val transferCount get() = trainChanges
    val stopCount get() = stationChanges
    val trainRoutes get() = trainSchedule
}
