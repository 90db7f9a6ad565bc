/*
 * Holds everything the ticket summary screen shows as one immutable value. Every field has a
 * default, so a fresh instance describes an empty screen that is still loading. Updates are made
 * by copying the state with the changed fields. Menu options and the pass cancellation dialog are
 * grouped into nested value types that the outer state holds.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import app.booking.model.Extra
import app.booking.model.TicketDetails
import app.booking.model.UserTravel

/**
 * Among its top-level Boolean fields, only showInfoLoading defaults to true. Nullable fields
 * default to null and lists default to empty.
 */
data class TicketSummaryViewState(
    val ticketCode: String? = null,
    val tickets: List<TicketDetails> = emptyList(),
    val extras: List<Extra> = emptyList(),
    val menuVisibility: MenuVisibility = MenuVisibility(),
    val showSuccessAlert: Boolean = false,
    val showWalletInfoAlert: Boolean = false,
    val showSuccessTicketToCalendarAlert: Boolean = false,
    val showFailureTicketToCalendarAlert: Boolean = false,
    val ticketSelected: TicketDetails? = null,
    val idJourney: String? = null,
    val isPass: Boolean = false,
    val cancelPassDialogState: CancelPassDialogState = CancelPassDialogState(),
    val passFilter: String? = null,
    val showPassBookIcon: Boolean = false,
    val showInfoLoading: Boolean = true,
    val filteredPassNumber: String? = null,
    val showOfflineMode: Boolean = false,
    val showCalendarPermissionsDialog: Boolean = false,
    val showTicketCodeCopiedAlert: Boolean = false,
    val showFilesPermissionsDialog: Boolean = false,
    val isPastTrip: Boolean = false,
    val backToHome: Boolean = false,
    val warningsDialog: WarningsDialog.State = WarningsDialog.State(),

    val paymentError: Boolean = false,
    val paymentErrorMessage: List<String>? = null,
    val paymentErrorUrl: String? = null,
    val warningsDialogAlreadyShown: Boolean = false
) : SerializableRecord {
    /**
     * Every option defaults to false except allowLoyalty, which defaults to true.
     */
    data class MenuVisibility(
        val isCancelable: Boolean = false,
        val isChangeable: Boolean = false,
        val allowLoyalty: Boolean = true,
        val allowAddExtras: Boolean = false,
        val allowAddToCalendar: Boolean = false,
        val addAssistanceAvailable: Boolean = false,
    ) : SerializableRecord

    /**
     * Defaults to hidden with no travel item. The two fields are independent, so a visible state
     * may still carry a null item.
     */
    data class CancelPassDialogState(
        val isVisible: Boolean = false,
        val travelListItem: UserTravel? = null
    ) : SerializableRecord
}
