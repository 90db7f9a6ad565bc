/*
 * Binds each passenger of a ticket change to a two-text row. The title shows the passenger's name
 * and how many tickets to change belong to that passenger. The subtitle shows that passenger's
 * total price, taken from the booking's priced passengers and formatted for the old payment
 * method. The extension properties at the end map the booking and passenger fields to the names
 * this list reads.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.view.View
import ticket.binding.TwoTextBinding2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.formatPointsText
import app.booking.model.Passenger
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.BuyTicket
import app.text2.formatFloat
import app.text2.parseCommaFloat
import app.text2.toSpannedHtml

class ShoppingCarFaresAdapter(
    override val listItems: List<PassengerSelection.PassengerItem>, private val buyHandler: BuyTicket
) : BaseRecyclerAdapter<PassengerSelection.PassengerItem>() {
    override val layoutId: Int = R.layout.shopping_car_fare_item


    override fun View.bindItem(item: PassengerSelection.PassengerItem, position: Int) {
        val binding = TwoTextBinding2.bind(this)
        binding.titleText.text = context.getString(R.string.shoppingCarFarePassengers.toInt(), item.passenger.name, buyHandler.ticketsToChange2?.count { it.passenger.code == item.passenger.code }.toString()).toSpannedHtml()
        // Adds this passenger's total price once, skipping null prices, and formats the sum to
        // two decimals.
        val modificationPrice = buyHandler.ticketsToChange2?.distinctBy { it.passenger.code }?.sumOf {
            val price = buyHandler.passengers.firstOrNull { priced -> priced.code == it.passenger.code }?.price // as the change priced it
            // Only the row's own passenger contributes and every other passenger adds 0.0. With
            // tickets for P1, P1 and P2, the list reduces to P1 and P2, and P1 priced "12,5" gives
            // 12.5 before "%.2f" formatting.
            if (it.passenger.code == item.passenger.code && price != null) {
                price.parseCommaFloat().toDouble()
            } else {
                0.0
            }
        }?.toFloat()?.formatFloat("%.2f")  ?: DEFAULT_AMOUNT
        // The formatted text is parsed back to a number so the old payment method can format it.
        binding.subtitleText.text = modificationPrice.parseCommaFloat().formatPrice(
          buyHandler.oldPaymentData?.paymentMethod2
        ).formatPointsText()
    }

    companion object {
        /**
         * This amount is shown when the booking has no tickets to change.
         */
        const val DEFAULT_AMOUNT = "0,0"
    }
}

// The booking's, payment's and passenger's fields under the names this list reads.
internal val BuyTicket.ticketsToChange2 get() = ticketsToChange
internal val BuyTicket.PaymentData.paymentMethod2 get() = paymentMethod
/**
 * Both ticket entries and priced passengers are matched on passengerId.
 */
private val Passenger.code get() = passengerId
private val Passenger.price get() = totalPrice
