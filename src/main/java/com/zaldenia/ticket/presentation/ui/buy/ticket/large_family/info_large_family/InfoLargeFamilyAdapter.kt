/*
 * Shows a fixed list of label/value pairs in a recycler list. Each row view is bound to a two-text
 * layout, and the item with its binding is then handed to the ViewCallbacks for extra setup.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family

import android.view.View
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.TwoTextBinding

class InfoLargeFamilyAdapter(
    private val items: List<InfoLargeFamilyItem>,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<InfoLargeFamilyItem>() {
    private val layoutRes = R.layout.item_info_large_family
    override val layoutId: Int get() = layoutRes

    override val listItems: List<InfoLargeFamilyItem> get() = items

    override fun View.bindItem(item: InfoLargeFamilyItem, position: Int) {
        // The label goes into secondText and the value into firstText. A null value leaves
        // firstText empty.
        val binding = TwoTextBinding.bind(this)
        binding.secondText.text = item.label
        binding.firstText.text = item.value
        // This runs after both texts are set, so the callback gets a filled binding.
        accessibilityManager.showLargeFamilyInfo(item, binding)
    }
}
