package com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions

import app.booking.model.TicketDetails
import app.marker2.SerializableRecord

/**
 * State holder for the travel conditions screen.
 *
 * @property conditions The details of the ticket including travel conditions.
 */
class TravelConditionsState(
    val conditions: TicketDetails? = null
) : SerializableRecord
