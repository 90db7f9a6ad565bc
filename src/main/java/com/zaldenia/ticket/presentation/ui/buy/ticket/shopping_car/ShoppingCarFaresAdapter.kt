package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.view.View
import ticket.binding.TwoTextBinding2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.BuyTicket
import app.text2.formatFloat
import app.text2.parseCommaFloat
import app.text2.toSpannedHtml

class ShoppingCarFaresAdapter(
    override val listItems: List<PassengerSelection.PassengerItem>, private val buyHandler: BuyTicket
) : BaseRecyclerAdapter<PassengerSelection.PassengerItem>() {
    private val layoutId: Int = R.layout.shopping_car_fare_item

    override val layoutId: Int get() = layoutId


    override fun View.bindItem(item: PassengerSelection.PassengerItem, position: Int) {
        val binding = TwoTextBinding2.bind(this)
        // Shows how many tickets to change belong to this passenger, matched by passenger code.
        binding.titleText.text = context.getString(R.string.shoppingCarFarePassengers.toInt(), item.passenger.name, buyHandler.ticketsToChange2?.count { it.passenger.code == item.passenger.code }.toString()).toSpannedHtml()
        // Adds only this passenger's ticket prices, skipping null prices, and formats the sum to
        // two decimals.
        val modificationPrice = buyHandler.ticketsToChange2?.sumOf {
            val price = it.passenger.price
            if (it.passenger.code == item.passenger.code && price != null) {
                price.parseCommaFloat()
            } else {
                0.0
            }
        }?.toFloat()?.formatFloat("%.2f")  ?: DEFAULT_AMOUNT
        binding.subtitleText.text = formatPrice(
            modificationPrice,
          paymentType =  buyHandler.oldPaymentData?.paymentMethod2
        )
    }

    companion object {
        const val DEFAULT_AMOUNT = "0,0"
    }
}
