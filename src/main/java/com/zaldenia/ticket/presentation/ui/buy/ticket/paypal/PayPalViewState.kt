/*
 * Holds the PayPal screen state: the ticket being bought, the PayPal info (null until fetched),
 * and the business flow, which defaults to PURCHASE.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.paypal

import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import app.booking.model.PayPalInfo
import app.marker2.SerializableRecord

data class PayPalViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val payPalInfo: PayPalInfo? = null,
    val businessFlow: BusinessFlow = BusinessFlow.PURCHASE
) : SerializableRecord
