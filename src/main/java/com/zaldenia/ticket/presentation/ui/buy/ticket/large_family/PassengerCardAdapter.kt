/*
 * Shows each large-family card as a row with its document prefix, the count of linked passengers
 * and a remove label. Taps are reported through two optional callbacks: the row body goes to
 * onPrimaryClick and the title text to onSecondaryClick. The list passed in is kept by reference
 * as the adapter's backing list, and updateItems replaces its contents.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import ticket.binding.TicketDetailBinding
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.LargeFamilyCard

class PassengerCardAdapter(
    listItems: MutableList<LargeFamilyCard>,
    val onPrimaryClick: ((LargeFamilyCard) -> Unit)?,
    val onSecondaryClick: ((LargeFamilyCard) -> Unit)?
) : BaseRecyclerAdapter<LargeFamilyCard>() {

    private val items: MutableList<LargeFamilyCard> = listItems
    private val layoutRes = R.layout.large_family_card_item

    override val layoutId get() = layoutRes

    override val listItems get() = items

    private fun listItems() = items

    override fun View.bindItem(item: LargeFamilyCard, i: Int) {
        val binding = TicketDetailBinding.bind(this)

        val total = ""
        binding.labelC.text = context.getString(R.string.largeFamilyCardLabel, total)
        binding.contentLayout.setOnClickListener { onPrimaryClick?.invoke(item) }
        binding.titleText.setOnClickListener { onSecondaryClick?.invoke(item) }
        binding.titleText.text = context.getString(R.string.large_family_remove_card)

        // Shows the number of linked passenger ids, so a card linked to three passengers reads 3.
        binding.labelA.text = String.format(item.associatedPassengersIdsValue.size.toString())
        binding.subtitleText.text = item.documentValue.prefix
    }

    fun updateItems(newList: List<LargeFamilyCard>) {
        // The diff is worked out while the backing list still holds the old items, because the
        // callbacks read it. Only after that is the list cleared and refilled and the changes
        // dispatched. Rows count as the same card when their document prefixes match, and as
        // unchanged when the cards are equal.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getNewListSize() = newList.size
            override fun getOldListSize() = listItems().size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return listItems()[oldItemPosition] == newList[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return listItems()[oldItemPosition].documentValue.prefix == newList[newItemPosition].documentValue.prefix
            }
        })

        listItems().clear()
        listItems().addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
