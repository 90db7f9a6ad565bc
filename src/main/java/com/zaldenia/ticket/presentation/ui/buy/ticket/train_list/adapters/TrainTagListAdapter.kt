/*
 * Base for the two tag lists. It holds the tag list and styles one TagView per tag, while
 * subclasses supply only the layout and the binding that finds the TagView. bindTag uppercases the
 * text and applies the text color, icon and icon tint only when they are non-null. It then sets
 * the background tint from the tag's color string.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters

import app.ticket.model.Tag
import com.zaldenia.components.presentation.ui.tag.TagView
import com.zaldenia.ticket.presentation.util.isHexColor
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

internal abstract class TrainTagListAdapter(listItems: List<Tag>) : BaseRecyclerAdapter<Tag>() {

    private val items: List<Tag> = listItems

    override val listItems: List<Tag> get() = items

    private fun String.ensureHashPrefix() = if (this.startsWith(prefix = HASH_PREFIX)) this else "$HASH_PREFIX$this"

    protected fun bindTag(tagView: TagView, item: Tag) {
        tagView.run {
            setText(item.textValue.uppercase())
            item.textColorValue?.let {
                setTextColor(it.toInt())
            }
            item.iconResourceIdValue?.let {
                setIcon(it.toInt())
            }
            item.iconTintColorValue?.let {
                setIconTintColor(it.toInt())
            }
            setBackgroundTintColor(
                backgroundTintColor = (if (item.colorValue.isHexColor()) item.colorValue else "#1FA881").ensureHashPrefix()
            )
        }
    }

    companion object {
        const val HASH_PREFIX = "#"
    }

}

// The tag's fields under the names the lists read.
private val Tag.textValue get() = text
private val Tag.textColorValue get() = textColor
private val Tag.iconResourceIdValue get() = iconResourceId
private val Tag.iconTintColorValue get() = iconTintColor
private val Tag.colorValue get() = color
