/*
 * Renders each discount passenger as a radio row and forwards taps through onSelected. The checked
 * state comes from comparing each item's id and direction with selectedPassenger.
 * passengersWithDiscount decides which taps are forwarded. The adapter keeps no selection state of
 * its own, so the checked row changes only when rows are bound against a different
 * selectedPassenger.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.util.formatPassengerType
import com.zaldenia.ticket.presentation.util.formatPriceText
import ticket.binding.RadioOptionBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Direction
import app.booking.model.Passenger

class PassengerDiscountListAdapter(
    override val listItems: List<DiscountPassenger>,
    private val passengersWithDiscount: List<PaymentMethodViewState.Discount>,
    private val selectedPassenger: PassengerDiscountDialog.Data.SelectedPassenger,
    private val onSelected: ((id: Int, index: Int, direction: Direction) -> Unit)? = null
) :
    BaseRecyclerAdapter<PassengerDiscountListAdapter.DiscountPassenger>() {
    override val layoutId = R.layout.radio_option

    /**
     * Matching on both index and direction lets a passenger be picked again for the other
     * direction; for example, a discount stored for index 2 outward still lets the index 2 return
     * row through.
     */
    private fun onItemClicked(itemView: View, item: DiscountPassenger) {
        // Passengers that already have a discount for this direction can't be selected
        if (passengersWithDiscount.none { it.index == item.index && it.direction == item.direction })
            onSelected?.invoke(item.id, item.index, item.direction)
    }

    /**
     * The click listener is reassigned on every bind, so a recycled view reports the item it
     * currently shows.
     */
    override fun View.bindItem(item: DiscountPassenger, position: Int) {
        val binding = RadioOptionBinding.bind(this)
        // Both id and direction must match, so a passenger listed once per direction is checked
        // only in the row for the selected direction.
        binding.radioButton.isChecked =
            item.id == selectedPassenger.id && item.direction == selectedPassenger.direction
        binding.detailText.text =
            context.getString(R.string.passenger_discount_index, item.index)
        binding.extraText.text =
            context.getString(
                R.string.passenger_discount_name_type,
                item.name,
                context.formatPassengerType(item.type)
            )
        // Holds the localized outward or return label, chosen by isDeparture(), which the title
        // string combines with item.fare.
        val fare =
            context.getString(if (item.direction.isDeparture()) R.string.direction_outward else R.string.direction_return)
        binding.titleText.text =
            context.getString(
                R.string.passenger_discount_direction_fare, fare, item.fare
            )
        binding.container.setOnClickListener {
            onItemClicked(it, item)
        }
        binding.subtitleText.text = formatPriceText(item.price)

    }

    data class DiscountPassenger(
        val index: Int,
        val id: Int,
        val name: String,
        val price: String,
        val type: Passenger.Type?,
        val direction: Direction,
        val fare: String,
    )

    companion object {
        const val NO_INDEX = -1
    }
}
