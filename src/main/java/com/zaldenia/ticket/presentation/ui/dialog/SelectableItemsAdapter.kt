/*
 * Shows a list of phone prefixes, each row labelled with its country name, and hands extra per-row
 * setup to an optional ViewCallbacks object. Taps are reported through onItemClick, which can be
 * swapped at any time because it is read when the tap happens. replaceItems swaps the whole
 * contents of the one backing list.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import app.contracts.ViewCallbacks
import ticket.binding.SimpleTextBinding
import app.booking.model.PhonePrefix
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class SelectableItemsAdapter(
    private val items: MutableList<PhonePrefix>,
    var onItemClick: ((PhonePrefix) -> Unit)? = null,
    private val itemBinder: ViewCallbacks?
) : BaseRecyclerAdapter<PhonePrefix>() {

    override val layoutId: Int = R.layout.item_simple_text

    override val listItems: MutableList<PhonePrefix> get() = items

    override fun View.bindItem(item: PhonePrefix, position: Int) {
        val binding = SimpleTextBinding.bind(this)
        binding.label.text = item.country
        itemBinder?.showPersonalDataInfo(item, binding)
        // The listener captures the item of the current bind, so a recycled row reports the item
        // it was last bound to.
        setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(listItems: List<PhonePrefix>) {
        // The list is refilled in place because listItems returns this same object; passing that
        // same list in would empty it before addAll reads it.
        items.clear()
        items.addAll(listItems)
        notifyDataSetChanged()
    }

}
