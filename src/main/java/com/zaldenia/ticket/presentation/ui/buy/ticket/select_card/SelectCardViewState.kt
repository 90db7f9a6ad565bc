/*
 * Holds card-selection state; with selectedCard null, confirmSelection finishes without setting a
 * result.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.select_card

import app.booking.model.Cards
import app.marker2.SerializableRecord

data class SelectCardViewState(
    val userCards: Cards? = null,
    val selectedCard: Cards.Card? = null,
) : SerializableRecord
