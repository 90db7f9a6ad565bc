/*
 * Holds one payment method row: its texts, icon, expiry flag and an optional listener that is
 * called with the row's type when it is tapped.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import androidx.annotation.DrawableRes
import app.booking.model.PaymentMethod

data class PaymentMethodListItem(
    val title: String,
    val type: PaymentMethod,
    val subTitle: String? = null,
    val isCardExpired: Boolean = false,
    @DrawableRes val icon: Int,
    val listener: ((PaymentMethod) -> Unit)? = null,
)
