/*
 * Works like the left tag list but for right-aligned tags, which TrainListAdapter puts in the
 * bottom list. Rows use the right tag layout, and TagViewBinding's tag view goes through the
 * shared bindTag styling.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters

import app.ticket.model.Tag
import android.view.View
import ticket.binding.TagViewBinding
import com.zaldenia.ticket.R

internal class RightTagListAdapter(listItems: List<Tag>) : TrainTagListAdapter(listItems) {

    private val items: List<Tag> = listItems

    override val layoutId: Int get() = R.layout.item_train_tag_right

    override val listItems: List<Tag> get() = items

    override fun View.bindItem(item: Tag, position: Int) {

        bindTag(tagView = TagViewBinding.bind(this).tag, item)

    }

}
