/*
 * Adapter for the train schedule details, where each row is one journey given as a list of
 * aggregated train times. bindItem labels a row with its journey number when there are several
 * journeys. It shows an on-time or delayed banner from the first entry's arrival delay and fills a
 * nested list of stops through TrainScheduleStationAdapter. updateItems swaps the whole backing
 * list in place and redraws every row.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_details

import com.zaldenia.ticket.domain.manager.AccessibilityManager
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ticket.binding.TicketListBinding4
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.TrainTimesAggregated
import app.text2.IndexFormatter

internal class TrainScheduleAdapter(
    override val listItems: MutableList<List<TrainTimesAggregated>>,
    private val accessibilityManager: AccessibilityManager
) : BaseRecyclerAdapter<List<TrainTimesAggregated>>() {

    override val layoutId: Int = R.layout.ticket_schedule_details

    override fun View.bindItem(item: List<TrainTimesAggregated>, position: Int) {
        val binding = TicketListBinding4.bind(this)
        with(binding) {
            headerText.isVisible = false
            // A single journey hides the number label; two or more show it on each row.
            if (listItems.size > 1) {
                // The index comes from indexOf, which compares with equals, so two equal journey
                // lists both get the first one's index.
                timeText.text = context.getString(
                    R.string.journeyNumber,
                    IndexFormatter[listItems.indexOf(item)].toString()
                )
                contentLayout.isVisible = true
            } else {
                contentLayout.isVisible = false
                headerText.isVisible = false
            }
            // Reset on every bind, because recycled views keep the visibility left by their
            // previous row.
            listContainer.isVisible = false
            item?.firstOrNull()?.delayArrival?.let { arrivalDelay ->
                listContainer.isVisible = true
                // This compares strings, not numbers, so it goes by characters: "5" > "0" is true.
                if (arrivalDelay > "0") {
                    titleText.text = context.getString(R.string.delayedMessage)
                    iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.delay_icon
                        )
                    )
                    subtitleText.isVisible = true
                    // toInt picks the plural form and throws NumberFormatException if the delay
                    // text is not an integer.
                    subtitleText.text = resources.getQuantityString(
                        R.plurals.delayMinutes,
                        arrivalDelay.toInt(),
                        arrivalDelay
                    )
                } else {
                    titleText.text = context.getString(R.string.onTimeMessage)
                    iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.on_time_icon
                        )
                    )
                    subtitleText.isVisible = false
                }
            }
            // A new layout manager and nested adapter are built on every bind, so each journey
            // gets its own stop list.
            itemsList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemsList.adapter = item?.let { TrainScheduleStationAdapter(it.toMutableList()) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(listItems: List<List<TrainTimesAggregated>>) {
        // The adapter keeps the same list object, so it is cleared and refilled here rather than
        // replaced.
        this.listItems.clear()
        this.listItems.addAll(listItems)
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
