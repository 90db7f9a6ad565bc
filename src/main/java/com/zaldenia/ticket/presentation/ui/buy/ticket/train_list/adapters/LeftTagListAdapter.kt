/*
 * Displays the left-aligned train tags. Each row inflates the left tag layout, binds it through
 * TagItemBinding and passes its tagView to the shared bindTag styling in TrainTagListAdapter.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters

import app.ticket.model.Tag
import android.view.View
import ticket.binding.TagItemBinding
import com.zaldenia.ticket.R

internal class LeftTagListAdapter(listItems: List<Tag>) : TrainTagListAdapter(listItems) {

    private val items: List<Tag> = listItems

    override val layoutId: Int get() = R.layout.item_train_tag_left

    override val listItems: List<Tag> get() = items

    override fun View.bindItem(item: Tag, position: Int) {
        bindTag(tagView = TagItemBinding.bind(this).tagView, item)
    }

}
