/*
 * Recycler adapter that shows each TabSelection as a row whose title comes from string resources.
 * getItemText uses the plain title format when tabIndex is 1 and otherwise adds the index as a
 * count. It is protected so that subclasses with other layouts, such as the delete variant, reuse
 * the same text.
 */
package com.zaldenia.ticket.presentation.ui.common

import android.content.Context
import android.view.View
import com.zaldenia.ticket.R
import app.ticket.model.TabSelection
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.ImageTextBinding

open class TicketItemAdapter(
    open val context : Context,
    listItems: List<TabSelection> = ArrayList()) : BaseRecyclerAdapter<TabSelection>() {

    // ---------- protected properties ----------
    override val layoutId = R.layout.ticket_item_layout

    // ---------- public properties ----------
    override var listItems: List<TabSelection> = listItems

    // ---------- protected methods ----------
    override fun View.bindItem(item: TabSelection, position: Int) {
        val binding = ImageTextBinding.bind(this)

        binding.textTitle.text = getItemText(item)
    }

    protected fun getItemText(item: TabSelection): String {
        // For example, tabIndex 1 formats ticketItemTitle with the name, while tabIndex 3 also
        // passes "3" to ticketItemTitleWithCount.
        return if (item.tabIndex == 1) {
            context.getString(R.string.ticketItemTitle, item.label)
        } else {
            context.getString(
                R.string.ticketItemTitleWithCount,
                item.label,
                item.tabIndex.toString()
            )
        }
    }
}

// The row's title is the layout's label; a selection's label is its name.
private val ImageTextBinding.textTitle get() = label
private val TabSelection.label get() = name
