/*
 * Carries the ticket purchase whose code and journey id open the summary.
 */
package com.zaldenia.ticket.presentation.ui.extras.add_extras_completed

import app.booking.model.BuyTicket
import app.marker2.SerializableRecord

data class AddExtrasCompletedState(
    val buyHandler : BuyTicket = BuyTicket()
) : SerializableRecord
