/*
 * Renders one row per passenger type with its count and plus and minus buttons, counting matches
 * in listPassengers each time a row is bound. Taps only call the onIncrement and onDecrement
 * callbacks. The shown counts and button states change only after a new list arrives through
 * updatePassengers, which rebinds every row. The plus button is disabled once the total reaches
 * MAX_PASSENGERS, and for babies also when babies would no longer be fewer than the other
 * passengers.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import app.contracts.ViewCallbacks
import android.annotation.SuppressLint
import android.view.View
import app.booking.model.Passenger
import app.booking.model.Passenger.Type as PassengerType
import com.zaldenia.ticket.R
import ticket.binding.TicketHeaderBinding2
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

/**
 * listItems fixes which types appear and in what order, while listPassengers supplies every count.
 */
class PassengersAdapter(
        override val listItems: List<PassengerType>,
        var listPassengers: MutableList<Passenger>,
        var onIncrement: ((PassengerType) -> Unit)? = null,
        var onDecrement: ((PassengerType) -> Unit)? = null,
        private val accessibilityHelper: ViewCallbacks?
) : BaseRecyclerAdapter<PassengerType>() {

    override val layoutId: Int = R.layout.item_passenger_selection
    /**
     * selectedCount and passengerCount are shared fields that each bindItem overwrites first, so
     * they hold only the values of the row bound last.
     */
    private var selectedCount = DEFAULT_COUNT
    private var passengerCount = DEFAULT_COUNT

    override fun View.bindItem(item: PassengerType, position: Int) {
        // Matching is by enum name, so a passenger whose type is null counts toward the total but
        // toward no row.
        selectedCount = listPassengers.count { it.type?.name == item.name }
        passengerCount = listPassengers.count()
        val binding = TicketHeaderBinding2.bind(this)

        with(binding) {
            valueText.text = context.getString(
                when (item) {
                    PassengerType.ADULT -> R.string.passenger_adult_title
                    PassengerType.KID -> R.string.passenger_kid_title
                    PassengerType.BABY -> R.string.passenger_baby_title
                    PassengerType.YOUNG -> R.string.passenger_young_title
                    PassengerType.GOLDEN_CARD -> R.string.passenger_golden_card_title
                }
            )
            subtitleText.text = context.getString(
                when (item) {
                    PassengerType.ADULT -> R.string.passenger_adult_subtitle
                    PassengerType.KID -> R.string.passenger_kid_subtitle
                    PassengerType.BABY -> R.string.passenger_baby_subtitle
                    PassengerType.YOUNG -> R.string.passenger_young_subtitle
                    PassengerType.GOLDEN_CARD -> R.string.passenger_golden_card_subtitle
                }
            )
            titleText.text = "$selectedCount"

            // Babies may only be added while they are fewer than the other passengers
            if (item != PassengerType.BABY || (item == PassengerType.BABY && passengerCount > 0 && selectedCount < (passengerCount - selectedCount))) {
                // Once the total reaches 9, no type can be incremented, babies included.
                if (passengerCount < MAX_PASSENGERS) {
                    leftImage.setOnClickListener { onIncrement?.invoke(item) }
                    leftImage.setColorFilter(context.getColor(R.color.button_enabled))
                } else {
                    // The listener is cleared because recycled views could otherwise keep one from
                    // an earlier bind.
                    leftImage.setOnClickListener(null)
                    leftImage.setColorFilter(context.getColor(R.color.button_disabled))
                }
            } else {
                leftImage.setOnClickListener(null)
                leftImage.setColorFilter(context.getColor(R.color.button_disabled))
            }

            // Decrement is offered only while this type has at least one passenger, so this row
            // never asks to go below zero.
            if (selectedCount > 0) {
                rightImage.setOnClickListener { onDecrement?.invoke(item) }
                rightImage.setColorFilter(context.getColor(R.color.button_enabled))
            } else {
                rightImage.setOnClickListener(null)
                rightImage.setColorFilter(context.getColor(R.color.button_disabled))
            }

            accessibilityHelper?.showSeatSelection(item, binding, passengerCount, selectedCount)
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
        const val MAX_PASSENGERS = 9
        const val MIN_PASSENGERS = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePassengers(listItems: List<Passenger>) {
        listPassengers = listItems.toMutableList()
        notifyDataSetChanged()
    }
}
