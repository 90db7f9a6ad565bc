/*
 * Shows travellers as full-name rows in a RecyclerView and reports a tapped row as its current
 * list position. submitList works out a DiffUtil diff between the held list and the new one,
 * replaces the contents, then dispatches the changes to the adapter.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.frequent_traveller_list

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.zaldenia.ticket.R
import ticket.binding.IconTitleItemBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.TravellerInfo

class FrequentTravellerListAdapter(
    listItems: MutableList<TravellerInfo>,
    private val onItemClickListener: ((Int) -> Unit)? = null,
) : BaseRecyclerAdapter<TravellerInfo>() {
    /**
     * The caller's list is kept by reference, not copied, so submitList clears and refills that
     * same list object.
     */
    private val travellers = listItems

    override val layoutId: Int
        get() = R.layout.item_frequent_traveller

    override val listItems
        get() = travellers

    override fun View.bindItem(
        item: TravellerInfo,
        position: Int,
    ) {
        val binding = IconTitleItemBinding.bind(this)
        binding.titleText.text =
            context.getString(
                R.string.frequent_traveller_full_name,
                item.name,
                item.firstLastName,
                item.secondLastName,
            )

        binding.contentLayout.setOnClickListener {
            // The position is looked up with indexOf at tap time, so it follows later submitList
            // calls; an item equal to an earlier one resolves to the earlier index.
            onItemClickListener?.invoke(listItems.indexOf(item))
        }
    }

    fun submitList(newList: List<TravellerInfo>) {
        // The diff has to be computed before the clear below because the callback reads listItems,
        // which is travellers; clearing first would make the old list look empty.
        val diffResult =
            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = listItems.size

                    override fun getNewListSize(): Int = newList.size

                    override fun areItemsTheSame(
                        oldPos: Int,
                        newPos: Int,
                    ): Boolean = listItems[oldPos] == newList[newPos]

                    override fun areContentsTheSame(
                        oldPos: Int,
                        newPos: Int,
                    ): Boolean = listItems[oldPos].travellerId == newList[newPos].travellerId
                },
            )

        travellers.clear()
        travellers.addAll(newList)
        // Dispatched after the swap so the notifications describe data the adapter already holds.
        diffResult.dispatchUpdatesTo(this)
    }
}
