/*
 * Holds the buy-pass form's state: the pass being built and whether search is enabled.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass

import app.booking.model.BuyPass
import app.marker2.SerializableRecord

data class BuyPassViewState(
    val buyHandler: BuyPass = BuyPass(),
    val isButtonEnabled: Boolean = false,
) : SerializableRecord
