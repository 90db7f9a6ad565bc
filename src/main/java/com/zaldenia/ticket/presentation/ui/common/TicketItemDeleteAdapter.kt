/*
 * Variant of the ticket row adapter that uses its own layout and puts an icon beside each title.
 * The icon and its tint are chosen once, at construction, from TintMode. The same drawable
 * instance is then set on every row, and the title text still comes from the parent's getItemText.
 */
package com.zaldenia.ticket.presentation.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.ticket.R
import app.ticket.model.TabSelection
import ticket.binding.TicketHeaderBinding

class TicketItemDeleteAdapter(
    context: Context,
    listItems: List<TabSelection> = ArrayList(),
    tintMode: TintMode? = TintMode.DELETE
): TicketItemAdapter(context, listItems) {
    enum class TintMode { DELETE, INHERIT }

    // ---------- protected properties ----------
    override val layoutId =  R.layout.ticket_item_delete_layout

    // ---------- private properties ----------
    private var tintDrawable: Drawable? = null

    init {
        // DELETE and null both keep the delete icon and delete tint; only INHERIT swaps both.
        var icon = R.drawable.delete_icon
        var color = R.color.deleteTint

        if (tintMode == TintMode.INHERIT) {
            icon = ComponentsR.drawable.inherit_icon
            color = R.color.inheritTint
        }

        // mutate gives this drawable its own state, so tinting it does not change other uses of
        // the same resource. If the resource cannot be loaded, rows show no image.
        tintDrawable = ContextCompat.getDrawable(context, icon)?.mutate()
        tintDrawable?.setTint(ContextCompat.getColor(context, color))
    }

    // ---------- protected methods ----------
    override fun View.bindItem(item: TabSelection, position: Int) {
        val binding = TicketHeaderBinding.bind(this)

        binding.text.text = getItemText(item)
        binding.image.setImageDrawable(tintDrawable)
    }
}
