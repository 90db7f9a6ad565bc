/*
 * Shows one row per selected-seats entry, with the car number and that entry's seats sorted and
 * joined by SEPARATOR. setItems swaps in a new list and redraws every row. When a row is bound,
 * its divider is hidden if its item equals the last item of the current list.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters

import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.ItemDetailBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.ticket.model.SeatsSelected

class SeatsSelectedAdapter(listItems: List<SeatsSelected>): BaseRecyclerAdapter<SeatsSelected>() {

    companion object {
        const val SEPARATOR = ", "
    }

    /**
     * compareValues puts a null before any string and otherwise uses plain string order, so "10"
     * sorts before "9".
     */
    private class StringComparator: Comparator<String> {
        override fun compare(s1: String?, s2: String?): Int {
            return compareValues(s1, s2)
        }
    }
    /**
     * Reads the listItems property, so it reflects the latest list passed to setItems.
     */
    val items: List<SeatsSelected> get() = listItems
    private val layoutResId: Int = R.layout.item_detail
    override val layoutId: Int get() = layoutResId
    override var listItems: List<SeatsSelected> = listItems

    fun setItems(newItems: List<SeatsSelected>) {
        listItems = newItems
        notifyDataSetChanged()
    }
    override fun View.bindItem(item: SeatsSelected, position: Int) {
        val binding = ItemDetailBinding.bind(this)
        binding.firstText.text = item.car.toInt().toString()
        binding.secondText.text =
            context.getString(
                R.string.seats_selected_seats,
                item.seats.sortedWith(StringComparator()).joinToString(SEPARATOR)
            )
        // The separator is hidden below the last item of the list
        binding.divider.visibility = if (listItems.last() == item) View.GONE else View.VISIBLE
    }
}
