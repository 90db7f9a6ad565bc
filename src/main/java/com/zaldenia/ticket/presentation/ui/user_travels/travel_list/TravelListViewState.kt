/*
 * Holds the immutable state of the travel list screen: travels, the user, passes and the active
 * pass filter. It also carries boolean flags for association, cancellation and list refresh, an
 * optional cancel-pass message and the warnings dialog state. The type implements
 * SerializableRecord.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_list

import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import app.booking.model.CancelPassDataMessage
import app.booking.model.User
import app.booking.model.UserPass
import app.booking.model.UserTravel
import app.marker2.SerializableRecord

/**
 * Every field has a default, so TravelListViewState() is an empty state: no travels, passes or
 * user, and every flag false.
 */
data class TravelListViewState(
    val travelList: List<UserTravel> = emptyList(),
    val user: User? = null,
    val ticketAssociated: Boolean = false,
    val passAssociated: Boolean = false,
    val travelCancelled: Boolean = false,
    val passCancelled: Boolean = false,
    val cancelPassDataMessage: CancelPassDataMessage? = null,
    val passesList: List<UserPass> = emptyList(),
    val passFilter: String? = null,
    val updateTravelList: Boolean = false,
    val filteredPassNumber: String? = null,
    val draviNoToken: String? = null,
    val warningsDialog: WarningsDialog.State = WarningsDialog.State(),
    val fromPassDetail: Boolean = false
) : SerializableRecord {
    // The names the travel list screen reads these fields by.
    val isTicketAssociatedState get() = ticketAssociated
    /**
     * Each alias reads its field directly, so copy(passAssociated = true) also makes
     * isPassAssociatedState true.
     */
    val isPassAssociatedState get() = passAssociated
    val isTravelCancelledState get() = travelCancelled
    val isPassCancelledState get() = passCancelled
    val cancelPassDataMessageInfo get() = cancelPassDataMessage
    val passFilterText get() = passFilter
    val filteredPassNumberValue get() = filteredPassNumber
    val travelListItems get() = travelList
    val warningsDialogState get() = warningsDialog
}
