/*
 * Two mappings from booking enums to the types other layers use. One turns a screen's extras mode
 * into the server's business flow, the other turns a payment method into the shopping tab bar's
 * price type.
 */
package com.zaldenia.ticket.presentation.util

import app.booking.model.BusinessFlow
import app.booking.model.PaymentMethod
import app.ticket.model.ExtrasMode
import com.zaldenia.components.presentation.ui.tabbar.shoppingTabbar.ShoppingCarTabBar.Model.PriceType

/** The server's business flow for a booking screen's flow. */
fun ExtrasMode.toProductType(): BusinessFlow = when (this) {
    // The when is an expression, so it must cover every ExtrasMode; a new mode does not compile
    // until it is mapped here.
    ExtrasMode.BUY -> BusinessFlow.PURCHASE
    ExtrasMode.CHANGE -> BusinessFlow.CHANGE
    ExtrasMode.DELETE -> BusinessFlow.CANCELATION
    ExtrasMode.ADD_ASSISTANCE -> BusinessFlow.ADD_ASSISTANCE
}

/** A price paid with the loyalty card is shown in points, any other in currency. */
fun PaymentMethod.toTabType(): PriceType =
    if (this == PaymentMethod.POINT_CARD) PriceType.POINTS else PriceType.CURRENCY
