/*
 * Renders titled sections of service names, each an optional heading above its own nested list of
 * TrainDetailsServiceAdapter rows. updateSections replaces every section and redraws the list, and
 * each bound section is then passed to the ViewCallbacks.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import ticket.binding.ListBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.contracts.ViewCallbacks

class TrainDetailsSectionServicesAdapter(
    override val listItems: MutableList<Pair<String?, List<String>>>,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<Pair<String?, List<String>>>() {

    override val layoutId: Int get() = R.layout.section_services

    /**
     * The whole list of sections is replaced, as [TrainDetailsAdapter.updateItems] does with the
     * routes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSections(sections: List<Pair<String?, List<String>>>) {
        listItems.clear()
        listItems.addAll(sections)
        notifyDataSetChanged()
    }

    

    override fun View.bindItem(item: Pair<String?, List<String>>, pos: Int) {
        val layout = ListBinding.bind(this)
        with(layout) {
            text.also { titleText ->
                val title = item.first
                // A null title hides the heading, so the section shows only its services.
                if (title != null) {
                    titleText.text = title
                    titleText.isVisible = true
                } else {
                    titleText.isVisible = false
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL,
                false
            )
            // Each bind creates a new service adapter over a copy of the section's names.
            recyclerView.adapter = TrainDetailsServiceAdapter(item.second.toMutableList())
        }
        // Called after the title and nested list are bound, with the whole section layout.
        accessibilityManager.showDiscountList(layout)
    }
}
