package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import app.booking.model.Extra
import com.zaldenia.ticket.AppResources
import com.squareup.picasso.Picasso
import ticket.binding.ItemLabelBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

/**
 * The item list is fixed at construction; changing the extras means creating a new adapter.
 */
class ExtrasAdapter(listItems: List<Extra>) : BaseRecyclerAdapter<Extra>() {
    override val items: List<Extra> = listItems
    override val itemLayoutRes: Int = AppResources.LayoutIds.extraItem

    override fun View.bindItem(item: Extra, position: Int) {
        val itemBinding = ItemLabelBinding.bind(this)
        itemBinding.labelText.text = item.name
        // The placeholder shows while the small image loads, so a recycled row never keeps the
        // previous item's icon.
        Picasso
            .get()
            .load(item.smallImageValue)
            .placeholder(AppResources.DrawableIds.placeholderImage)
            .into(itemBinding.iconImage)
    }
}
