/*
 * Immutable screen state for associating a ticket: the entered code, departure date, stations, and
 * flags for the QR scanner, button, prior association and camera permission.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate

import app.booking.model.Station
import app.marker2.SerializableRecord
import java.util.Date

/**
 * By default the form is empty with the button disabled, and camera permission is assumed granted.
 */
data class TicketAssociateViewState(
    val ticketCode: String = "",
    val departureDate: Date? = null,
    val qrScannerVisible: Boolean = false,
    val origin: Station? = null,
    val destination: Station? = null,
    val buttonEnabled: Boolean = false,
    val ticketAlreadyAssociated: Boolean = false,
    val permissionsGranted: Boolean = true,
    val showCameraPermissionDialog: Boolean = false,
) : SerializableRecord
