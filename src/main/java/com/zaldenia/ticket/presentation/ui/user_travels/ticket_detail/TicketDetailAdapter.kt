package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

import android.view.View
import ticket.binding.HeaderTextBinding
import com.zaldenia.ticket.R
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class TicketDetailAdapter(override val listItems: List<TicketDetailItem>, private val accessibilityManager: ViewCallbacks,
                          private val viewModel: TicketDetailViewModel) : BaseRecyclerAdapter<TicketDetailItem>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_FOOTER = 0
        const val PADDING_END = 35
    }

    override val layoutId = R.layout.ticket_detail_item

    override fun View.bindItem(item: TicketDetailItem, position: Int) {
        val binding = HeaderTextBinding.bind(this)
        binding.labelThree.text = item.title

        // A null text leaves labelTwo's visibility and content as the layout sets them; a null
        // textColor keeps the current color.
        item.text?.let {
            binding.labelTwo.visibility = View.VISIBLE
            binding.labelTwo.text = it.text
            it.textColor?.let { textColor ->
                binding.labelTwo.setTextColor(textColor) }
        }
        item.subText?.let {
            binding.labelOne.visibility = View.VISIBLE
            binding.labelOne.text = it.text
            it.textColor?.let { textColor ->
                binding.labelOne.setTextColor(textColor) }
        }
        binding.secondImage.visibility = if (item.icon) View.VISIBLE else View.GONE
        binding.firstImage.visibility = if (item.cateringIcon) View.VISIBLE else View.GONE

        // Items at even positions get extra end padding
        if ((listItems.indexOf(item) % 2) == 0) {
            binding.contentLayout.setPadding(0,0, PADDING_END, 0)
        }

        // Only items with the catering icon get a click listener, and that listener opens the
        // catering dialog.
        if (item.cateringIcon) {
            setOnClickListener(this@TicketDetailAdapter::onTicketClick)
        }

        accessibilityManager.showFaresInfo(binding)
    }

    private fun onTicketClick(view: View) {
        viewModel.showCateringDialog()
    }
}
