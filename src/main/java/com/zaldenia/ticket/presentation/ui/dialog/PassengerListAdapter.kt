/*
 * Binds passengers as radio rows, checks the row whose position equals selectedIndex, and passes
 * the clicked position to onItemClick. Each bound row is also handed to
 * listener.showPassengerDetails together with the whole list.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.RadioItemBinding

class PassengerListAdapter(
    override val listItems: List<Passenger>,
    private val selectedIndex: Int = DEFAULT_SELECTED_INDEX,
    private val onItemClick: ((Int) -> Unit)? = null,
    private val listener: ViewCallbacks?
) : BaseRecyclerAdapter<PassengerListAdapter.Passenger>() {

  companion object {

    const val DEFAULT_SELECTED_INDEX: Int = -1
  }

  override val layoutId: Int = R.layout.passenger_list_item

  override fun View.bindItem(item: Passenger, position: Int) {
    with(RadioItemBinding.bind(this@bindItem)) {
      text.text = this@bindItem.context.getString(R.string.passenger_full_name, item.name, item.firstLastName, item.secondLastName)
      // The position comes from indexOf, which compares by data-class equality, so equal entries
      // all resolve to the first one. The default -1 leaves every row unchecked.
      radioButton.isChecked = listItems.indexOf(item) == selectedIndex
      container.setOnClickListener {
        onItemClick?.invoke(listItems.indexOf(item))
      }
      listener?.showPassengerDetails(item, listItems, selectedIndex, this)
    }
  }

  data class Passenger(val name: String, val firstLastName: String? = "", val secondLastName: String? = "", val passengerId: String)
}
