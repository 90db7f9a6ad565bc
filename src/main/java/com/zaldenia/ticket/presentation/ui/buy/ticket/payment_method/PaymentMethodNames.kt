/*
 * Extension aliases that the payment method screen reads over the saved cards group binding, the
 * dialog provider, the payment and discount models and the direction. The file also has a row
 * builder that passes its click handler on as the listener. Each alias returns one field or one
 * call result as it is.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import androidx.annotation.DrawableRes
import app.booking.model.AllowedPaymentMethod
import app.booking.model.Direction
import app.booking.model.PaymentMethod
import com.zaldenia.ticket.domain.exception.InvalidDiscountException
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.GroupListBinding

// The names the payment method screen reads, mapped onto the real fields and members.

// The saved cards group: its label and arrow open the full card selection.
internal val GroupListBinding.clOtherCardsText get() = text
/**
 * The group's image serves as the arrow and its container as the toolbar.
 */
internal val GroupListBinding.clOtherCardsArrow get() = image
internal val GroupListBinding.toolbar get() = container

// The dialog a provider shows now, or null.
internal val EmaBaseDialogProvider.value get() = currentDialog()

internal val AllowedPaymentMethod.code get() = paymentCode

internal val PaymentMethodViewState.AppliedDiscount.discountName get() = discountCode
// The passenger's number, its id (its place in the list, from 0) plus 1.
internal val PaymentMethodViewState.AppliedDiscount.passengers get() = passengerId?.plus(1)

/**
 * An invalid discount reports its name in discount and the affected passengers in value, under the
 * same names the applied discount uses.
 */
internal val InvalidDiscountException.DiscountNotValidWithData.discountName get() = discount
internal val InvalidDiscountException.DiscountNotValidWithData.passengers get() = value

// A discount message tells the leg it applies to: departure legs take the generic text.
internal val Direction.isGeneric get() = isDeparture

/**
 * A payment method row whose click reports the row's method to [onClick].
 */
internal fun PaymentMethodListItem(
    title: String,
    type: PaymentMethod,
    subTitle: String? = null,
    isCardExpired: Boolean = false,
    @DrawableRes icon: Int,
    onClick: (PaymentMethod) -> Unit,
) = PaymentMethodListItem(title, type, subTitle, isCardExpired, icon, listener = onClick)
