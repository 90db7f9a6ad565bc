/*
 * Binds each non-null TicketDetailItem into a ticket_detail_item row through HeaderTextBinding.
 * The optional second and third values show their text and colour, and the two images follow the
 * night-train and clickable flags. Clickable rows forward taps to the view model's catering
 * dialog, and every bound row also goes through the accessibility callbacks.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

import android.view.View
import ticket.binding.HeaderTextBinding
import com.zaldenia.ticket.R
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class TicketDetailAdapter(items: List<TicketDetailItem?>, private val accessibilityManager: ViewCallbacks,
                          private val listener: TicketDetailViewModel) : BaseRecyclerAdapter<TicketDetailItem>() {

    /**
     * Null entries in the constructor list are dropped, so indices refer to the filtered list.
     */
    override val listItems = items.filterNotNull()

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_FOOTER = 0
        const val PADDING_END = 35
    }

    override val layoutId = R.layout.ticket_detail_item

    override fun View.bindItem(item: TicketDetailItem, position: Int) {
        val binding = HeaderTextBinding.bind(this)
        binding.labelThree.text = item.firstValue

        item.secondValue?.let {
            binding.labelTwo.visibility = View.VISIBLE
            binding.labelTwo.text = it.text
            it.textColor?.let { textColor ->
                binding.labelTwo.setTextColor(textColor) }
        }
        item.thirdValue?.let {
            binding.labelOne.visibility = View.VISIBLE
            binding.labelOne.text = it.text
            it.textColor?.let { textColor ->
                binding.labelOne.setTextColor(textColor) }
        }
        binding.secondImage.visibility = if (item.isNightTrain) View.VISIBLE else View.GONE
        binding.firstImage.visibility = if (item.isClickable) View.VISIBLE else View.GONE

        // Items at even positions get extra end padding
        if ((listItems.indexOf(item) % 2) == 0) {
            binding.contentLayout.setPadding(0,0, PADDING_END, 0)
        }

        if (item.isClickable) {
            setOnClickListener(this@TicketDetailAdapter::onTicketClick)
        } else {
            // Non-clickable rows clear any listener that an earlier binding set on this view.
            setOnClickListener(null)
            isClickable = false
        }

        accessibilityManager.showFaresInfo(binding)
    }

    private fun onTicketClick(view: View) {
        listener.showCateringDialog()
    }
}
