/*
 * Draws one seat cell of a car's grid and sends taps on it to the view model. The icon and text
 * color come from two facts: seatState, and whether a seat equal to this one is in seatsSelected.
 * The hall icon, dividers and icon rotation come from the seat's type, direction and window
 * position. A tap calls selectSeat when the seat is not yet chosen and the count is below
 * maxSeats; otherwise it calls removeSeat. seatsSelected is fixed for this adapter's life, so a
 * changed selection shows only when the caller builds a new adapter with the updated list.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters

import app.contracts.ViewCallbacks
import android.view.View
import androidx.core.content.ContextCompat
import ticket.binding.TicketItemBinding2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewModel
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.SeatSelection.SeatBean
import app.booking.model.SeatSelection.SeatDirection
import app.booking.model.SeatSelection.SeatType
import app.booking.model.SeatSelection.SeatWindowPosition

class SeatSelectionSeatsAdapter(
    override val listItems: List<SeatBean>,
    private val seatsSelected: List<SeatBean> = ArrayList(),
    private val maxSeats: Int,
    val viewModel: SeatSelectionViewModel,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<SeatBean>() {
    private val getTitleItem: Int = R.layout.seat_layout_id

    companion object {
        const val flippedRotation = 180f
    }

    override val layoutId: Int get() = getTitleItem


    /**
     * Returns false both for a seat already in the list and once the list holds maxSeats seats.
     * For example, with maxSeats 2 and two seats chosen, tapping a third free seat also routes to
     * removeSeat.
     */
    private fun canSelectSeat(seat: SeatBean): Boolean {
        return seatsSelected.find { it == seat } == null &&
                seatsSelected.size < maxSeats
    }

    /**
     * Matches with ==, so the result depends on SeatBean's equals rather than on object identity.
     */
    private fun isSeatSelected(seat: SeatBean): Boolean {
        return seatsSelected.find { it == seat } != null
    }

    private fun applyAvailableStyle(
        view: View,
        binding: TicketItemBinding2
    ) {
        binding.leftIcon.setImageDrawable(
            ContextCompat.getDrawable(
                view.context,
                R.drawable.seat_available_icon
            )
        )
        binding.titleText.setTextColor(view.context.getColor(R.color.seatAvailableColor))
    }

    private fun applySelectedStyle(
        view: View,
        binding: TicketItemBinding2
    ) {
        binding.leftIcon.setImageDrawable(
            ContextCompat.getDrawable(
                view.context,
                R.drawable.seat_selected_icon
            )
        )
        binding.titleText.setTextColor(view.context.getColor(R.color.seatSelectedColor))
    }

    private fun applyUnavailableStyle(
        view: View,
        binding: TicketItemBinding2
    ) {
        binding.leftIcon.setImageDrawable(
            ContextCompat.getDrawable(
                view.context,
                R.drawable.seat_unavailable_icon
            )
        )
        binding.titleText.setTextColor(view.context.getColor(R.color.seatUnavailableColor))
    }


    override fun View.bindItem(item: SeatBean, position: Int) {
        with(TicketItemBinding2.bind(this)) {
            titleText.text = item.seatCode

            // thirdDivider is shown only for a TABLE seat whose direction is BOTTOM.
            thirdDivider.visibility = when (item.seatType) {
                SeatType.TABLE -> {
                    if (item.seatDirection == SeatDirection.BOTTOM) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                else -> {
                    View.GONE
                }
            }

            // The right icon is shown only for HALL seats.
            rightIcon.visibility = when (item.seatType) {
                SeatType.HALL -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }

            // A seat with a null seatCode gets no style. For a non-null code, the three branches
            // cover every combination of seatState and selection, so exactly one style is applied.
            item.seatCode?.let {
                when {
                    item.seatState && isSeatSelected(item) -> {
                        applySelectedStyle(this@bindItem, this)
                    }
                    item.seatState && !isSeatSelected(item) -> {
                        applyAvailableStyle(this@bindItem, this)
                    }
                    !item.seatState -> {
                        applyUnavailableStyle(this@bindItem, this)
                    }
                }
            }

            // LEFT shows firstDivider and RIGHT shows secondDivider. Here they are only ever set
            // to VISIBLE.
            when (item.seatWindowPosition) {
                SeatWindowPosition.LEFT -> {
                    firstDivider.visibility = View.VISIBLE
                }
                SeatWindowPosition.RIGHT -> {
                    secondDivider.visibility = View.VISIBLE
                }
                else -> {}
            }

            // Taken seats get no click listener. A recycled view that held a free seat has its
            // old listener cleared.
            if (item.seatState) {
                this@bindItem.setOnClickListener {
                    // The seat's position in seatsSelected decides the action, so a second tap on
                    // a chosen seat removes it.
                    if (canSelectSeat(item)) {
                        viewModel.selectSeat(item)
                    } else {
                        viewModel.removeSeat(item)
                    }
                }
            } else {
                this@bindItem.setOnClickListener(null)
            }

            // Seats facing BOTTOM get their icon turned 180 degrees.
            if (item.seatDirection == SeatDirection.BOTTOM) {
                leftIcon.rotation = flippedRotation
            }

            // Runs last, after style and listener are set, and receives the seat, its selected
            // flag and the whole binding.
            accessibilityManager.showTicketPaymentResult(
                item,
                isSeatSelected(item),
                this
            )
        }
    }
}
