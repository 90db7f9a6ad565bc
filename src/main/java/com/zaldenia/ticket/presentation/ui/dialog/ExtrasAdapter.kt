/*
 * Feeds a list of Extra to a RecyclerView, one extra_item row per extra, showing the extra's name
 * and its small image. Picasso loads the image and shows a placeholder drawable until the load
 * completes.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import app.booking.model.Extra
import com.zaldenia.ticket.R
import com.squareup.picasso.Picasso
import ticket.binding.ItemLabelBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class ExtrasAdapter(listItems: List<Extra>) : BaseRecyclerAdapter<Extra>() {
    override val listItems: List<Extra> = listItems
    override val layoutId: Int = R.layout.extra_item

    override fun View.bindItem(item: Extra, position: Int) {
        // The row binding is rebuilt from the view on each bind rather than cached.
        val itemBinding = ItemLabelBinding.bind(this)
        itemBinding.labelText.text = item.name
        Picasso
            .get()
            .load(item.smallImage)
            .placeholder(R.drawable.placeholder_image)
            .into(itemBinding.iconImage)
    }
}
