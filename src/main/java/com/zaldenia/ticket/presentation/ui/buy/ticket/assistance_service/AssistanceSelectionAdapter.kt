/*
 * Shows assistance options as radio buttons and reports the option the user picks. Each row takes
 * its state from its item: unavailable items are disabled and dimmed. Both a click and a change to
 * checked send the item to the listener, but only when the item is available. A new list replaces
 * the old one through a DiffUtil pass that matches items by idTypology.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import app.booking.model.InfoPMRAssistance
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.RadioButtonBinding

class AssistanceSelectionAdapter(
    override var listItems: MutableList<InfoPMRAssistance>,
    private val listener: (InfoPMRAssistance) -> Unit,
    private val accessibilityManager: AccessibilityManager,
): BaseRecyclerAdapter<InfoPMRAssistance>() {

    override val layoutId: Int = R.layout.radio_button
    override fun View.bindItem(item: InfoPMRAssistance, position: Int) {
        RadioButtonBinding.bind(this).apply {
            val itemSpace = item.available
            root.isEnabled = itemSpace
            radioButton.isEnabled = itemSpace
            radioButton.alpha = if(itemSpace) 1.0f else 0.5f
            // The old checked listener is removed before isChecked is set, so rebinding a recycled
            // row does not report its previous item.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.text = item.assistanceDescription
            radioButton.isChecked = item.selectedByDefault
            // The row and its radio button share one listener, so a tap anywhere on the row
            // reports the item.
            val clickListener =  View.OnClickListener {
                selectIfAvailable(item, it)
            }
            root.setOnClickListener(clickListener)
            radioButton.setOnClickListener(clickListener)
            // This listener is attached after the default check is applied, so only later changes
            // reach onCheckedChanged.
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(item, buttonView, isChecked)
            }
            accessibilityManager.showPassenger(this)
        }
    }

    fun updateItems(newItems: List<InfoPMRAssistance>) {
        // The diff must be calculated before listItems is cleared, because the callback reads that same list.
        val diffResult = DiffUtil.calculateDiff(AssistanceDiffCallback(listItems, newItems))
        listItems.clear()
        listItems.addAll(newItems)
        // Updates are dispatched after listItems holds the new items, so rebound rows read the new
        // data.
        diffResult.dispatchUpdatesTo(this)
    }

    // The shown list and its replacement under the names the screen calls.
    val currentList: List<InfoPMRAssistance> get() = listItems

    /**
     * Null entries are dropped before the diff, so listItems never holds null.
     */
    fun submitList(newItems: List<InfoPMRAssistance?>) = updateItems(newItems.filterNotNull())

    private fun selectIfAvailable(item: InfoPMRAssistance, view: View) {
        if (item.available) listener(item)
    }

    private fun onCheckedChanged(item: InfoPMRAssistance, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && item.available) listener(item)
    }

    class AssistanceDiffCallback(
        private val oldList: List<InfoPMRAssistance>,
        private val newList: List<InfoPMRAssistance>
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int = newList.size
        override fun getOldListSize(): Int = oldList.size

        /**
         * An item whose idTypology is unchanged counts as the same row, so an edit is shown as a
         * change rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].idTypology == newList[newItemPosition].idTypology

        /**
         * Uses the equals of InfoPMRAssistance. Rows that compare unequal are rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

    }
}
