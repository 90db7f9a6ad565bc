/*
 * Holds the state of the extras screen: the purchase in progress, the available extras and their
 * filtered, catering and inheritable lists, fares, discounts, name lookups by code prefix and two
 * dialog or message flags. Every field has a default, so ExtrasViewState() builds an empty
 * starting state.
 */
package com.zaldenia.ticket.presentation.ui.extras

import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.TravelExtras
import app.booking.model.TravelFares
import app.marker2.SerializableRecord

/**
 * discountList is mutable, and copy() copies only the reference, so a copied state shares the same
 * list and any in-place change shows in both.
 */
data class ExtrasViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val extras: TravelExtras = TravelExtras(),
    val extrasToInherit: List<Extra> = emptyList(),
    val filteredExtras: List<Extra> = emptyList(),
    val cateringExtras: List<Extra> = emptyList(),
    val showSuperPackMessage: Boolean = false,
    val discountList: MutableList<PaymentMethodViewState.Discount> = arrayListOf(),
    val travelFares: TravelFares? = null,
    val alternativeNameByCodePrefix: Map<String, String>? = null,
    val showNoPremiumMenuDialog: Boolean = false
) : SerializableRecord {

}
