/*
 * Binds each stop of a train schedule to a row. The row's place in the list decides its dividers
 * and icons, the station name and real times fill the text views, and a scheduled time is shown
 * struck through only when its delay parses as a positive number.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_details

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import com.zaldenia.ticket.R
import ticket.binding.TicketSummaryBinding3
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.text2.capitalizeWords
import app.text2.toLastIndex
import app.booking.model.TrainTimesAggregated

/**
 * Adapter for the stations of a train schedule; the first and last stations get the
 * origin/arrival icon and a bold name.
 */
class TrainScheduleStationAdapter(override val listItems: List<TrainTimesAggregated>) : BaseRecyclerAdapter<TrainTimesAggregated>() {

    override val layoutId: Int = R.layout.item_details_station

    override fun View.bindItem(item: TrainTimesAggregated, position: Int) {
        val viewBinding = TicketSummaryBinding3.bind(this)

        with(viewBinding) {

            // The row's place comes from indexOf on listItems rather than from the position
            // argument; the first row hides its top divider and the last row hides its bottom
            // separator.
            dividerView.isVisible = listItems.indexOf(item) != 0

            separatorView.isVisible = listItems.indexOf(item) != toLastIndex(listItems.size)

            if (listItems.indexOf(item) == toLastIndex(listItems.size) || listItems.indexOf(item) == 0) {

                iconImage.isVisible = false
                logoImage.isVisible = true
                timeText.typeface = Typeface.DEFAULT_BOLD
            } else {

                iconImage.isVisible = true
                logoImage.isVisible = false
                timeText.typeface = Typeface.DEFAULT
            }

            timeText.text = item.destinationStationDescription?.capitalizeWords()
            subtitleText.text = item.realTimeArrival
            dateText.text = item.realTimeDeparture

            // For example, a delayArrival of "5" shows the programmed arrival, while "0", "-2", a
            // non-number or null hides it.
            titleText.isVisible = item.delayArrival?.toIntOrNull()?.let { it > 0 } ?: false
            titleText.text = item.programmedTimeArrival
            // Assigning the flag replaces any other paint flags the view had.
            titleText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            priceText.isVisible = item.delayDeparture?.toIntOrNull()?.let { it > 0 } ?: false
            priceText.text = item.programmedTimeDeparture
            priceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
