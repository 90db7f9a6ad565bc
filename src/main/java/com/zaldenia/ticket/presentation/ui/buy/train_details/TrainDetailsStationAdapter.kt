/*
 * Renders the stops of one train route as rows with station name, arrival and departure times, and
 * dividers between neighbouring stops. Stops without a type show a tinted icon, while typed stops
 * show the logo and a bold name.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import com.zaldenia.ticket.R
import ticket.binding.ImageTextRowBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.contracts.ViewCallbacks
import app.booking.model.TrainRoute
import app.text2.lastIndex

class TrainDetailsStationAdapter(
    override val listItems: List<TrainRoute.StationRoute>,
    private val accessibilityManager: ViewCallbacks,
) : BaseRecyclerAdapter<TrainRoute.StationRoute>() {

    override val layoutId: Int get() = R.layout.station_item

    

    override fun View.bindItem(item: TrainRoute.StationRoute, pos: Int) {
        val layout = ImageTextRowBinding.bind(this)
        with(layout) {
            // Dividers come from the item's index found by indexOf, which returns the first equal
            // entry, rather than from pos; the first stop gets no top divider.
            topDivider.isVisible = listItems.indexOf(item) != 0
            bottomDivider.isVisible = listItems.indexOf(item) != listItems.size.lastIndex
            if (item.type == null) {
                iconImage.isVisible = true
                logoImage.isVisible = false
                iconImage.setColorFilter(context.getColor(R.color.iconTint))
            } else {
                detailText.typeface = Typeface.DEFAULT_BOLD
                iconImage.isVisible = false
                logoImage.isVisible = true
            }
            detailText.text = item.name
            titleText.text = item.arrivalTime
            subtitleText.text = item.departureTime
        }
        // Runs after every view of the row is filled.
        accessibilityManager.showTicketType(item, layout)
    }
}
