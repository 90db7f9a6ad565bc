/*
 * Shows FrequentJourney rows in the item_frequent_journey layout, filling each row's view in
 * bindItem for BaseRecyclerAdapter. Each row shows the route, plus a line with the trip type and
 * passenger count. Taps go to the callback given to the constructor, and the row for the last item
 * hides its divider.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.ImageTwoTextBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.FrequentJourney

class FrequentJourneysAdapter(
    override val listItems: List<FrequentJourney>,
    private val onItemClickListener: (frequentJourney: FrequentJourney) -> Unit,
) : BaseRecyclerAdapter<FrequentJourney>() {

    override val layoutId: Int = R.layout.item_frequent_journey

    override fun View.bindItem(item: FrequentJourney, position: Int) {
        val binding = ImageTwoTextBinding.bind(this)

        binding.secondText.text = context.getString(
            R.string.frequent_journey_route,
            item.originTrainStation.description,
            item.destinationTrainStation.description,
        )

        // Screen readers get a separate route string built from the same two station descriptions.
        binding.secondText.contentDescription = context.getString(
            R.string.frequent_journey_route_description,
            item.originTrainStation.description,
            item.destinationTrainStation.description,
        )

        // The passenger count is passed twice: once to pick the plural form and once to fill it
        // in, so a count of 1 picks the singular form and shows 1.
        binding.firstText.text = context.getString(
            R.string.frequent_journey_details,
            if (item.isRoundTrip) {
                context.getString(R.string.round_trip)
            } else {
                context.getString(R.string.one_way)
            },
            resources.getQuantityString(
                R.plurals.passengers,
                item.simplifiedPassengers.size,
                item.simplifiedPassengers.size
            )
        )

        binding.container.setOnClickListener {
            onItemClickListener.invoke(item)
        }

        // The check uses == instead of the position, so any row whose item equals the last item
        // also hides its divider.
        binding.divider.visibility = if (item == listItems.last()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
