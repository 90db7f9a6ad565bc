/*
 * Adapter that shows one row per journey of a ticket, inflating ticket_seat_info_item and binding
 * it through TicketSummaryBinding2. Each row shows the train label, the route, and the coach and
 * seat, which fall back to the given ticket's values when the journey has none. The row is then
 * passed to ViewCallbacks for accessibility.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item

import android.view.View
import ticket.binding.TicketSummaryBinding2
import com.zaldenia.ticket.R
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.TicketDetails

class TicketListAdapter(
    override val listItems: List<TicketDetails.TicketJourney>,
    private val ticket: TicketDetails? = null,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<TicketDetails.TicketJourney>() {

    companion object {
        const val VIEW_TYPE = 1
    }

    /**
     * A single journey shows only its train code. Two or more journeys combine the train
     * description and code in one formatted string.
     */
    private fun titleFor(view: View, item: TicketDetails.TicketJourney): String? =
        if (listItems.size == 1)
            item.trainCode
        else
            view.context.getString(R.string.train_description_with_code, item.trainDescription, item.trainCode)

    override val layoutId: Int = R.layout.ticket_seat_info_item


    override fun View.bindItem(item: TicketDetails.TicketJourney, position: Int) {
        val viewHolder = TicketSummaryBinding2.bind(this)
        viewHolder.priceText.setText(titleFor(this, item))
        viewHolder.titleText.setText(item.title)
        viewHolder.statusText.setText(item.coachNumber ?: ticket?.coachNumberAlias)
        viewHolder.dateText.setText(item.seatCode ?: ticket?.seatCodeAlias)
        accessibilityManager.showOriginSelection(item, viewHolder)
    }

}

// A journey's title is its route, from the origin station to the arrival station.
private val TicketDetails.TicketJourney.title get() =
    listOfNotNull(originTrainStationShortDesc, arrivalTrainStationShortDesc).joinToString(" - ")
