/*
 * Shows frequent origin and destination pairs as radio rows and keeps a selection list of its own
 * that decides which rows are checked. A tap on either the radio button or the row passes the item
 * to onItemClicked, and the adapter never changes its selection by itself. Selection changes only
 * through setSelectedStations, and the rows change through updateItems.
 */
package com.zaldenia.ticket.presentation.ui.profile.travel_preferences

import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.RadioOptionBinding3
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.FrequentPassStations
import app.text2.capitalizeWords
import java.util.Locale

class TravelPreferencesStationsAdapter(
    override var listItems: List<FrequentPassStations>,
    private val onItemClicked: (FrequentPassStations) -> Unit
) : BaseRecyclerAdapter<FrequentPassStations>() {

    override val layoutId = R.layout.item_travel_preferences_station
    /**
     * Empty until setSelectedStations is called, so every row starts unchecked.
     */
    private var selectedStations: List<FrequentPassStations> = emptyList()


    /**
     * Enlaza los datos de un trayecto frecuente con su vista en el RecyclerView.
     * Muestra el origen y el destino y actualiza el estado de selección del botón.
     */
    override fun View.bindItem(item: FrequentPassStations, position: Int) {
        val binding = RadioOptionBinding3.bind(this)

        binding.radioButton.text = context.getString(
            R.string.travel_preferences_station_route,
            item.originStation.description.lowercase(Locale.ROOT).capitalizeWords(),
            item.destinationStation.description.lowercase(Locale.ROOT).capitalizeWords()
        )
        // Compares by reference, so an equal but distinct copy of an item in selectedStations
        // leaves its row unchecked.
        binding.radioButton.isChecked = selectedStations.any { it === item }

        binding.radioButton.setOnClickListener {
            onCheckClick(item)
        }
        binding.root.setOnClickListener {
            onRowClick(
                item
            )
        }
    }

    private fun onCheckClick(item: FrequentPassStations) {
        onItemClicked(item)
    }

    private fun onRowClick(item: FrequentPassStations) {
        onItemClicked(item)
    }

    /**
     * Passing notifyChange as false skips the redraw, which suits a caller that calls updateItems
     * right after, since that refreshes every row anyway.
     */
    fun setSelectedStations(selectedStations: List<FrequentPassStations>, notifyChange: Boolean = true) {
        this.selectedStations = selectedStations
        if (notifyChange) {
            notifyDataSetChanged()
        }
    }

    /**
     * Shows [items] in place of the current rows.
     */
    fun updateItems(items: List<FrequentPassStations>) {
        listItems = items
        notifyDataSetChanged()
    }
}
