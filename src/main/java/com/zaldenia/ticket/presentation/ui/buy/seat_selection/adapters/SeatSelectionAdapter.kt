/*
 * Binds one row per car of a seat map. Header rows show only the body layout; other rows show the
 * car number and, when the car has a positive column count, a nested grid of its seats. Before the
 * grid is built, each table seat flags the seat one row below it with hasTableAccessibility. The
 * grid then gets a SeatSelectionSeatsAdapter that shares this adapter's viewModel, seatsSelected
 * and accessibilityManager. Because bindItem reads seatsSelected, selectedPosition and
 * silenceEnabled each time it runs, changes to them take effect on the next bind, for example
 * after setItems.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters

import app.contracts.ViewCallbacks
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ticket.binding.ImageScrollBinding
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewModel
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.SeatSelection.Car
import app.booking.model.SeatSelection.SeatBean
import app.booking.model.SeatSelection.SeatType

/**
 * selectedPosition is handed to the nested seat adapter as its maxSeats, so it caps how many seats
 * can be chosen; it defaults to 9.
 */
class SeatSelectionAdapter(
    override var listItems: List<SeatSelectionListItem>,
    var seatsSelected: List<SeatBean> = ArrayList(),
    val viewModel: SeatSelectionViewModel,
    var selectedPosition: Int = defaultColumns,
    var silenceEnabled: Boolean = false,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<SeatSelectionAdapter.SeatSelectionListItem>() {
    private val getTitleItem: Int = R.layout.car_layout_id


    companion object {
        const val defaultOffset = 0
        const val defaultColumns = 9
    }

    /**
     * seatMat is a flat row-major list, so index + columns is the cell directly below. With 4
     * columns, a table seat at index 2 flags index 6. For a table seat in the last row, the size
     * check skips it. Only TABLE seats have an effect.
     */
    private fun selectAdjacentSeat(item: SeatBean, badgeList: MutableList<SeatBean>, position: Int, columns: Int) {
        when (item.seatType) {
            SeatType.TABLE -> {
                if (badgeList.size > position + columns) {
                    // toMutableList copies the list but not the beans, so this flag also lands on
                    // the SeatBean objects held by the car's seatMat.
                    badgeList[position + columns].hasTableAccessibility = true
                }
            }
            else -> {}
        }
    }

    override val layoutId: Int get() = getTitleItem


    override fun View.bindItem(item: SeatSelectionListItem, position: Int) {
        with(ImageScrollBinding.bind(this)) {
            titleText.text = this@bindItem.context.getString(R.string.seatLabelFormat, item.carNumber)
            imageOne.visibility = if (silenceEnabled) View.VISIBLE else View.GONE

            if (item.isHeader) {
                headerLayout.visibility = View.GONE
                bodyLayout.visibility = View.VISIBLE
                recyclerList.visibility = View.GONE
                subtitleText.visibility = View.GONE
                imageTwo.visibility = View.GONE
            } else {
                imageTwo.visibility = if (silenceEnabled) View.VISIBLE else View.GONE
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = this@bindItem.context.getString(R.string.seatLabelFormat, item.carNumber)

                // The grid is built only for a car with a positive column count. That count
                // becomes the GridLayoutManager span, so the seats wrap into rows of that many
                // cells.
                item.seatSelection?.columns?.let { columns ->
                    if (columns > 0) {
                        recyclerList.visibility = View.VISIBLE
                        headerLayout.visibility = View.VISIBLE
                        bodyLayout.visibility = View.GONE

                        recyclerList.layoutManager = GridLayoutManager(this@bindItem.context, columns)
                        item.seatSelection?.seatMat?.let { seatList ->
                            val badgeList = seatList.toMutableList()
                            badgeList.forEachIndexed { index, cell ->
                                selectAdjacentSeat(cell, badgeList, index, columns)
                            }

                            // A new nested adapter is made on every bind, so it picks up the
                            // current seatsSelected list and seat limit.
                            recyclerList.adapter =
                                SeatSelectionSeatsAdapter(
                                    badgeList,
                                    seatsSelected,
                                    selectedPosition,
                                    viewModel,
                                    accessibilityManager
                                )
                        }
                    }
                }
            }

        }
    }

    override fun getItemCount(): Int = listItems.size

    data class SeatSelectionListItem(
        val isHeader: Boolean,
        val carCode: String,
        val carNumber: String,
        val seatSelection: Car? = null
    ) {
        val selection get() = seatSelection
    }

    val items get() = listItems

    /**
     * notifyDataSetChanged rebinds every visible row, which also rebuilds every nested seat grid.
     */
    fun setItems(newItems: List<SeatSelectionListItem>) {
        listItems = newItems
        notifyDataSetChanged()
    }

}
