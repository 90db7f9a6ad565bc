/*
 * Binds a list of station pairs to radio-button rows, labelling each with its capitalised origin
 * and destination. The row that equals the currently selected item is checked, and checking a row
 * reports that item through selectionListener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import ticket.binding.RadioOptionBinding
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.FrequentPassStations
import app.text2.capitalizeWords

class OptionSelectionAdapter(
    override val listItems: List<FrequentPassStations>,
    private var selectedItem: FrequentPassStations? = null,
    private val selectionListener: (FrequentPassStations) -> Unit
) : BaseRecyclerAdapter<FrequentPassStations>() {

    override val layoutId: Int = R.layout.item_frequent_pass_stations

    override fun View.bindItem(item: FrequentPassStations, position: Int) {

        RadioOptionBinding.bind(this).apply {
            radioButton.text = this@bindItem.context.getString(
                R.string.stationFormat,
                item.originStation.description.lowercase().capitalizeWords(),
                item.destinationStation.description.lowercase().capitalizeWords()
            )
            // Clearing the listener first stops a recycled row's old listener from reporting a
            // stale item when isChecked is set below.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = item == selectedItem

            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectionListener(item)
                }
            }
        }
    }

    fun setSelectedItem(item: FrequentPassStations?) {
        // Only stores the value, so rows already bound keep their checked state until they are
        // rebound.
        selectedItem = item
    }
}
