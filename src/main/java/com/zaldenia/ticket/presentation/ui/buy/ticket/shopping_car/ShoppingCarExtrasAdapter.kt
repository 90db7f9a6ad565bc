/*
 * Binds each extra in the shopping cart to a three-text row. When showPassengerTotals is set, the
 * row shows the quantity and the price summed over every passenger's matching extras. Otherwise it
 * shows the item's own name and price. Extras marked old get the old-price colour and no action.
 * Other rows wire text1 to onExtraClick, which sends a new Extra carrying the code and direction
 * to onPassengerSelected.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.view.View
import ticket.binding.ThreeTextBinding
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.formatPointsText
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.text2.toSpannedHtml

/**
 * passengerList is read only in totals mode, and paymentType is passed to every formatPrice call.
 */
class ShoppingCarExtrasAdapter(
    override val listItems: List<ExtraItem>, private val showPassengerTotals:Boolean=false, private val onPassengerSelected: ((Extra) -> Unit)? = null,private val passengerList : List<Passenger> = emptyList(), private val paymentType: PaymentMethod? = PaymentMethod.CARD
) : BaseRecyclerAdapter<ShoppingCarExtrasAdapter.ExtraItem>() {
    override val layoutId: Int = R.layout.shopping_car_extra_item


    override fun View.bindItem(item: ExtraItem, position: Int) {
        val binding = ThreeTextBinding.bind(this)
        if (showPassengerTotals) {
            // Extras in both directions count once per leg, so number 3 is shown as "6".
            val quantityText = if (item.extraTravelType == Extra.ExtraDirection.BOTH) {
                (item.number * 2).toString()
            } else {
                item.number.toString()
            }
           binding.text2.text = context.getString(R.string.shoppingCarExtraQuantity.toInt(), item.name, quantityText).toSpannedHtml()
            // This adds priceValue for every passenger extra whose code matches, and a null or
            // unparsable value counts as 0.0; two passengers holding "5.5" give 11.0.
            val goPrice = passengerList.sumOf { passenger ->
                passenger.selectedExtras.filter { it.code == item.code }.sumOf { extra ->
                    extra.priceValue?.toDoubleOrNull() ?: 0.0
                }
            }
            // Empty return prices are also taken as 0.0. The sum is used only for extras in both
            // directions.
            val returnPrice = passengerList.sumOf { passenger ->
                passenger.selectedExtras.filter { it.code == item.code }.sumOf { extra ->
                    extra.returnPriceValue?.takeIf { it.isNotEmpty() }?.toDoubleOrNull() ?: 0.0
                }
            }
            // For example, goPrice 11.0 and returnPrice 4.0 give 15.0 for both directions, while a
            // single direction shows 11.0 and ignores the return sum.
            val totalPrice = if (item.extraTravelType == Extra.ExtraDirection.BOTH) {
                goPrice.toFloat() + returnPrice.toFloat()
            } else {
                goPrice.toFloat()
            }
            binding.text3.text = totalPrice.formatPrice(paymentType).formatPointsText()
        } else {
            binding.text2.text = item.name
            // If the price doesn't parse, formatPrice is skipped and formatPointsText gets null.
            binding.text3.text = item.price.toFloatOrNull()?.formatPrice(paymentType).formatPointsText()
        }


        // Old extras are shown in a separate colour and can't be acted on, so text1 is hidden.
        if (item.isOldExtra) {
            binding.text3.setTextColor(context.getColor(R.color.oldExtraPrice.toInt()))
            binding.text1.visibility = View.GONE
        } else {
            binding.text1.visibility = View.VISIBLE
            // Each bind replaces the listener, so a recycled view always acts on its current item.
            binding.text1.setOnClickListener {
                onExtraClick(item, this@ShoppingCarExtrasAdapter, it)
            }
        }
    }

    private fun onExtraClick(item: ExtraItem, adapter: ShoppingCarExtrasAdapter, view: View) {
        // An item with no direction makes the click do nothing.
        item.extraTravelType?.let {
            adapter.onPassengerSelected?.invoke(
                Extra(
                    item.code,
                   extraTravelType = item.extraTravelType
                )
            )
        }
    }

    /**
     * number is mutable and is only scaled for display; price stays a string until it is bound.
     */
    data class ExtraItem(
        val code: String = "",
        val name: String = "",
        var number: Int = 1,
        val price: String = "",
        val returnPrice: Float? = 0f,
        val extraTravelType: Extra.ExtraDirection? = null,
        val isOldExtra: Boolean = false,
        val isMenuPremium: Boolean = false
    )

    companion object {
        const val VIEW_TYPE = 2
    }
}

// The extras a passenger has chosen.
private val Passenger.selectedExtras get() = extras
