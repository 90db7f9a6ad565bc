package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.ImageTwoTextBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.FrequentJourney

class FrequentJourneysAdapter(
    private val listItems: List<FrequentJourney>,
    private val onItemClickListener: (frequentJourney: FrequentJourney) -> Unit,
) : BaseRecyclerAdapter<FrequentJourney>() {

    override fun N(): Int = R.layout.item_frequent_journey

    override fun O(): List<FrequentJourney> = listItems

    override fun View.L(item: FrequentJourney, position: Int) {
        // Binds to the row view already inflated from the layout id.
        val binding = ImageTwoTextBinding.bind(this)

        binding.secondText.text = context.getString(
            R.string.frequent_journey_route,
            item.originTrainStationValue.displayName,
            item.destinationTrainStationValue.displayName,
        )

        binding.secondText.contentDescription = context.getString(
            R.string.frequent_journey_route_description,
            item.originTrainStationValue.displayName,
            item.destinationTrainStationValue.displayName,
        )

        binding.firstText.text = context.getString(
            R.string.frequent_journey_details,
            if (item.isRoundTripValue) {
                context.getString(R.string.round_trip)
            } else {
                context.getString(R.string.one_way)
            },
            resources.getQuantityString(
                R.plurals.passengers,
                item.simplifiedPassengersValue.size,
                item.simplifiedPassengersValue.size
            )
        )

        binding.container.setOnClickListener {
            onItemClickListener.invoke(item)
        }

        // The divider hides for the item equal to the last one, so a duplicate journey earlier in
        // the list also loses its divider; an empty list never reaches here, since there is no row
        // to bind.
        binding.divider.visibility = if (item == O().last()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
