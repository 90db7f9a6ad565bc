/*
 * Holds the display values for one journey: train code, stations, optional times, price, message
 * and action text, plus selection, menu and availability data, with tripDirection nullable but
 * defaulting to DEPARTURE. isEnabled is the only var, so it alone can change after construction.
 */
package com.zaldenia.ticket.presentation.ui.extras

import app.booking.model.Direction
import app.booking.model.MenuAvailabilityControl
import app.ticket.model.Price

data class ExtraJourneySection(
    val trainCode: String,
    val originStation: String,
    val destinationStation: String,
    val originTime: String? = null,
    val destinationTime: String? = null,
    val checked: Boolean = false,
    val textAction: String? = null,
    val message: String? = null,
    var isEnabled: Boolean = false,
    val price: String? = null,
    val tripDirection: Direction? = Direction.DEPARTURE,
    val data: Map<Int, List<String>>? = null,
    val menuAvailabilityControl: MenuAvailabilityControl?,
    val isMenuType: Boolean = false
)
