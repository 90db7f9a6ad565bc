/*
 * Renders warnings grouped by origin station. getItemViewType marks the first warning of each run
 * with the same origin name as a title row and every later warning in that run as a separator row.
 * bindItem then shows a route heading or a separator line and always shows the message as HTML.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.view.View
import androidx.core.view.isVisible
import ticket.binding.ValueRowBinding
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import java.util.Locale
import app.ticket.model.Warning
import app.text2.capitalizeWords

class WarningsDialogListAdapter(private val items: MutableList<Warning>): BaseRecyclerAdapter<Warning>() {

    override val layoutId: Int = R.layout.item_dialog_warnings

    companion object {
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_SEPARATOR = 2
    }

    override val listItems: MutableList<Warning> get() = items

    override fun View.bindItem(item: Warning, viewType: Int) {
        val context = this.context
        val binding = ValueRowBinding.bind(this)
        // Both views are hidden first so that a recycled row does not keep the heading or
        // separator from its previous item.
        binding.valueText.isVisible = false
        binding.separator.isVisible = false
        if (viewType == VIEW_TYPE_TITLE) {
            val originStation = item.originStationName?.lowercase(Locale.ROOT)
            val destinationStation = item.destinationStationName?.lowercase(Locale.ROOT)
            // A title row shows a heading only when both station names exist; otherwise it shows
            // just the message. Each name is lowercased and then passed through capitalizeWords.
            if (originStation != null && destinationStation != null) {
                binding.valueText.isVisible = true
                binding.valueText.text =
                    context.getString(R.string.warningsSectionTitle, originStation.capitalizeWords(), destinationStation.capitalizeWords())
            }
        }
        if (viewType == VIEW_TYPE_SEPARATOR) {
            binding.separator.isVisible = true
        }
        binding.labelText.setHtmlText(item.message)
    }

    // A warning with the same origin station as the previous one gets a separator instead of a title
    override fun getItemViewType(position: Int): Int =
        when (position) {
            // Only origin names are compared, and null equals null. For origins A, A, B, null,
            // null the types are TITLE, SEPARATOR, TITLE, TITLE, SEPARATOR, and a second A with a
            // different destination gets no new heading.
            0 -> VIEW_TYPE_TITLE
            else -> when (items[position].originStationName) {
                items[position - 1].originStationName -> VIEW_TYPE_SEPARATOR
                else -> VIEW_TYPE_TITLE
            }
        }

}
