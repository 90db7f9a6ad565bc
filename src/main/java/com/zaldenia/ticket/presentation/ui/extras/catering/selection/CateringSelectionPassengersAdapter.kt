/*
 * Shows each passenger as a toggle labelled with their 1-based place in listItems. The toggle at
 * selectedPosition is checked and disabled. A tap on an unchecked toggle passes its passenger to
 * onPassengerClick. selectPassenger moves selectedPosition by passengerId and redraws only the old
 * and new rows.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import android.view.View
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import ticket.binding.ToggleBinding
import com.zaldenia.ticket.R
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Passenger

internal class CateringSelectionPassengersAdapter(
  override val listItems: List<Passenger>,
  private var selectedPosition: Int = 0,
  private val onPassengerClick: ((selectedPassenger: Passenger) -> Unit)? = null,
  private val accessibilityManager: ViewCallbacks,
) : BaseRecyclerAdapter<Passenger>() {
  init {
    setHasStableIds(true)
  }

  override val layoutId = R.layout.toggle

  override fun View.bindItem(item: Passenger, position: Int) {
    val viewBinding = ToggleBinding.bind(this)
    val toggleButton = viewBinding.toggleButton
    // The index is looked up by passengerId, so the third passenger gives 2, which is labelled
    // "3".
    val passengerIndex = listItems.indexOfFirst { it.passengerId == item.passengerId }
    val active = passengerIndex.plus(1).toString()

    toggleButton.apply {
      textOn = active
      textOff = active
      isChecked = selectedPosition == passengerIndex
      isEnabled = !isChecked
    }
    toggleButton.setOnClickListener { view ->
      if ((view as? ToggleButton)?.isChecked == true) {
        onPassengerClick?.invoke(item)
      }
    }

    accessibilityManager.showSummary(viewBinding)
  }

  fun selectPassenger(selectedPassenger: Passenger) {
    val lastItemSelected = selectedPosition
    // For an unknown passenger indexOfFirst yields -1, which equals NO_POSITION, so the check
    // below skips redrawing that row.
    selectedPosition = listItems.indexOfFirst { it.passengerId == selectedPassenger.passengerId }
    if (lastItemSelected != RecyclerView.NO_POSITION) {
      notifyItemChanged(lastItemSelected)
    }
    if (selectedPosition != RecyclerView.NO_POSITION) {
      notifyItemChanged(selectedPosition)
    }
  }

  override fun getItemId(position: Int) = listItems[position].passengerId.toLong()
}
