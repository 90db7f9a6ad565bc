/*
 * Shows each service name as one text row; the list is fixed at construction and has no update
 * method.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.TicketTitleBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class TrainDetailsServiceAdapter(
    override val listItems: List<String>
) : BaseRecyclerAdapter<String>() {

    override val layoutId: Int get() = R.layout.service_item

    

    override fun View.bindItem(item: String, pos: Int) {
        val layout = TicketTitleBinding.bind(this)
        with(layout) {
            titleText.text = item
        }
    }

}
