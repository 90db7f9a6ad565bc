/*
 * Binds each TrainTimes row of the train schedule list, picking the station to show by direction
 * and marking cancelled or delayed trains. bindItem first works out from the item whether the
 * train is cancelled or delayed. Those two flags then set click handling, the real-time location
 * button, the status text and a struck-through programmed time. setItems swaps the whole list and
 * the direction, then rebinds every row. Both click callbacks come from the constructor.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_list

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import ticket.binding.TicketDetailBinding7
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.text2.capitalizeWords
import app.booking.model.Direction
import app.booking.model.TrainTimes

/**
 * Adapter for the train schedule list.
 * Displays train schedules with optional real-time location tracking.
 */
class TrainScheduleListAdapter(
    override val listItems: MutableList<TrainTimes>,
    private var direction: Int = Direction.DEPARTURE.ordinal,
    private val showRealTime: Boolean,
    private val onItemClicked: (item: TrainTimes) -> Unit,
    private val onRealTimeLocationClicked: (item: TrainTimes) -> Unit
) : BaseRecyclerAdapter<TrainTimes>() {

    companion object {
        /**
         * Alpha of the real-time location button: full when it can be tapped, dimmed when it is
         * shown but disabled.
         */
        private const val ALPHA_ENABLED = 1f
        private const val ALPHA_DISABLED = 0.4f
    }

    override val layoutId = R.layout.train_time

    /**
     * For departures the row names the destination station, and for any other direction the
     * origin. The ordinal compared is the one the adapter holds, which setItems can change.
     */
    override fun View.bindItem(item: TrainTimes, position: Int) {
        TicketDetailBinding7.bind(this).apply {
            textBottom.text = if (direction == Direction.DEPARTURE.ordinal) {
                item.destinationStationDescription?.capitalizeWords()
            } else {
                item.originStationDescription?.capitalizeWords()
            }
            textValue.text = context.getString(
                R.string.train_description_and_code,
                item.trainDescription,
                item.trainCode
            )
            textLabel.text = item.realTime
            
            // The real-time button shows only when the feature is on and the train has a non-blank
            // code. A cancelled train keeps the button visible but disabled.
            val hasTrainCode = !item.trainCode.isNullOrBlank()
            frameContainer.isVisible = showRealTime && hasTrainCode

            // A delay starting with "999" marks the train as cancelled
            val isCancelled = item.canceled == true || item.delay?.startsWith("999", true) == true
            // A delay counts only when the train is not cancelled and the text is neither empty
            // nor "0". For example, "5" gives a delay, while "0", null or "" give none.
            val hasDelay = !isCancelled && !item.delay.isNullOrEmpty() && item.delay != "0"
            
            // Both branches set every property, so a reused view never keeps the clickability of
            // an earlier row, and cancelled rows ignore taps.
            if (isCancelled) {
                container.isEnabled = false
                container.isClickable = false
                container.setOnClickListener(null)
            } else {
                container.isEnabled = true
                container.isClickable = true
                container.setOnClickListener { onItemClicked(item) }
            }
            
            if (showRealTime && hasTrainCode && !isCancelled) {
                frameContainer.isEnabled = true
                frameContainer.alpha = ALPHA_ENABLED
                frameContainer.setOnClickListener { onRealTimeLocationClicked(item) }
            } else {
                frameContainer.isEnabled = false
                frameContainer.alpha = ALPHA_DISABLED
                frameContainer.setOnClickListener(null)
            }
            
            // Cancellation takes precedence over delay in the status text. With neither, the text
            // is hidden and emptied.
            textTop.isVisible = hasDelay || isCancelled
            textTop.text = when {
                isCancelled -> textTop.context.getString(R.string.train_cancelled)
                hasDelay -> textTop.context.getString(R.string.train_delay, item.delay)
                else -> ""
            }
            
            // When the train is delayed or cancelled, the programmed time is shown struck through.
            // Otherwise only the strike-through bit is cleared, so any other paint flags stay as
            // they were.
            val showOriginalTime = hasDelay || isCancelled
            textHeader.isVisible = showOriginalTime
            textHeader.text = item.programmedTime.takeIf { showOriginalTime }.orEmpty()
            textHeader.paintFlags = if (showOriginalTime) {
                textHeader.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textHeader.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Replaces the contents of listItems in place; this is the same list object the caller passed
     * to the constructor. The direction is set before notifying, so every rebound row uses the new
     * one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listItems: List<TrainTimes>, direction: Int) {
        this.listItems.clear()
        this.listItems.addAll(listItems)
        this.direction = direction
        notifyDataSetChanged()
    }
}
