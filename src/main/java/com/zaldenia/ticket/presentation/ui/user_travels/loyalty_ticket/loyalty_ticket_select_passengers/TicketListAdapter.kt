/*
 * Binds each SelectedTicked to a radio_option row showing a passenger label, the fare description
 * and a radio button that is checked when the row's index equals selectedPosition. A tap reports
 * the row's list index through onItemClick. The owner pushes the new list and selection back
 * through updateItems, which replaces the contents and redraws every row.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers

import android.annotation.SuppressLint
import android.view.View
import com.zaldenia.ticket.databinding.RadioOptionBinding
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.marker2.SerializableRecord
import app.booking.model.TicketDetails
import app.text2.IndexFormatter
import app.text2.capitalizeWords

class TicketListAdapter(
  override val listItems: MutableList<SelectedTicked>,
  private var selectedPosition: Int = -1,
  private val onItemClick: ((pos: Int) -> Unit)? = null
) : BaseRecyclerAdapter<TicketListAdapter.SelectedTicked>() {

  override val layoutId: Int
    get() = R.layout.radio_option

  override fun View.bindItem(item: SelectedTicked, position: Int) {
    val view = this
    val binding = RadioOptionBinding.bind(view)

    val nameAlias = item.ticket.nominativeData?.name
    // The full name is used only when name is non-empty, with missing surnames filled as empty
    // strings; otherwise the row is labelled by its index, for example index 2 goes through
    // IndexFormatter.format into passenger_number.
    val text = if (nameAlias?.isNotEmpty() == true) {
      view.context.getString(
        R.string.passenger_full_name,
        item.ticket.nominativeData?.name ?: "",
        item.ticket.nominativeData?.surname1 ?: "",
        item.ticket.nominativeData?.surname2 ?: ""
      ).capitalizeWords()
    } else {
      view.context.getString(
        R.string.passenger_number, IndexFormatter.format(listItems.indexOf(item))
      )
    }

    with(binding) {
      tvItemPassengerId.setHtmlText(text)
      labelText.text = item.ticket.fareDescription
      container.setOnClickListener { onItemClicked(it, item) }
      // indexOf compares by data-class equality, so a row's index is the first position holding an
      // equal ticket.
      radioButton.isChecked = listItems.indexOf(item) == selectedPosition
      // Tickets without allowLoyalty get a disabled container, so tapping them does not report a
      // selection.
      container.isEnabled = item.ticket.allowLoyalty
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun updateItems(listUpdate: List<SelectedTicked>, position: Int) {
    // The position is stored before notifyDataSetChanged so the rebinding pass checks the right
    // radio button.
    selectedPosition = position
    listItems.clear()
    listItems.addAll(listUpdate)
    notifyDataSetChanged()
  }

  private fun onItemClicked(view: View, item: SelectedTicked) {
    onItemClick?.invoke(listItems.indexOf(item))
  }

  /**
   * Wraps a ticket as a list item; being a SerializableRecord lets it sit inside
   * LoyaltyPassengersState.
   */
  data class SelectedTicked(val ticket: TicketDetails) : SerializableRecord
}
