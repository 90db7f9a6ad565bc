/*
 * Holds the change-ticket detail screen's state as one immutable record: purchase data, card
 * choices, the terms checkbox, a loading flag and the point-card dialog. Every field has a
 * default, so the no-argument constructor gives a starting state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail

import app.booking.model.BuyTicket
import app.booking.model.Cards
import app.booking.model.Extra
import app.marker2.SerializableRecord
import com.zaldenia.ticket.domain.exception.ValidationError

data class ChangeTicketDetailViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val termsAndConditionsChecked: Boolean = false,
    val pointCardDialogState: PointCardDialogState = PointCardDialogState(),
    val defaultCard: Cards.Card? = null,
    val cards: Cards? = null,
    val defaultUserCards: Cards? = null,
    val selectedCard: Cards.Card? = null,
    val isTicketPriceDifferencePositive: Boolean = false,
    val isNewCard: Boolean = false,
    val extrasToInherit: List<Extra> = listOf(),
    val isLoading: Boolean = false
) : SerializableRecord {

    /**
     * A dialog sub-state nested in the parent record. It starts with no card or document number
     * and an empty error list.
     */
    data class PointCardDialogState(
        val pointCardNumber: String? = null,
        val documentNumber: String? = null,
        val validationErrors: List<ValidationError> = ArrayList(),
        val hide: Boolean = false,
        val isError: Boolean = false
    ) : SerializableRecord
}
