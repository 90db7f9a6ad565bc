/*
 * Binds each train route of a journey into a card with layover info, a train-type badge, code,
 * duration and a nested list of the route's stations. updateItems swaps the whole route list in
 * place and redraws every card. bindItem fills the layover group only when the route has a layover
 * time. It then shows the train type through the remote image loader, or through bindTrainType
 * when there is no URL or as the loader's fallback. Each card builds its own
 * TrainDetailsStationAdapter and hands the filled binding to the ViewCallbacks after all views are
 * set.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.getProductDrawable
import ticket.binding.TicketSummaryBinding4
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.contracts.ImageLoader2
import app.contracts.ViewCallbacks
import app.booking.model.TrainRoute
import app.text2.capitalizeWords

class TrainDetailsAdapter(
    override val listItems: MutableList<TrainRoute>,
    private val accessibilityManager: ViewCallbacks,
    private val remoteImageManager: ImageLoader2
) : BaseRecyclerAdapter<TrainRoute>() {

    companion object {
        /**
         * Divisor formatDuration uses to split a minute count into hours and remaining minutes.
         */
        const val MINUTES_PER_HOUR = 60

        private fun showTrainTypeImage(layout: TicketSummaryBinding4) {
            with(layout) {
                icon.isVisible = true
            }
        }

        private fun bindTrainTypeSuccess(
            adapter: TrainDetailsAdapter,
            layout: TicketSummaryBinding4,
            trainType: String
        ) {
            adapter.bindTrainType(
                layout,
                context = layout.root.context,
                trainType
            )
        }

        private fun bindTrainTypeError(
            adapter: TrainDetailsAdapter,
            layout: TicketSummaryBinding4,
            trainType: String
        ) {
            adapter.bindTrainType(
                layout,
                context = layout.root.context,
                trainType
            )
        }
    }

    override val layoutId: Int get() = R.layout.train_details_item


    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(listItems: List<TrainRoute>) {
        // listItems returns the same mutable list the adapter renders, so clearing and refilling it
        // changes the displayed data in place.
        this.listItems.clear()
        this.listItems.addAll(listItems)
        // A full refresh, since the replaced list may differ in size and in content at any
        // position.
        notifyDataSetChanged()
    }

    override fun View.bindItem(item: TrainRoute, pos: Int) {
        val layout = TicketSummaryBinding4.bind(this)
        item.apply {
            val layoverTime = layoverTime
            // Without a layover time the whole group is hidden, so that area of the card shows no
            // icon, label or time.
            if (layoverTime != null) {
                with(layout) {
                    groupSection.isVisible = true
                    // The value is converted with toInt and then treated as minutes by
                    // formatDuration.
                    timeText.text = formatDuration(this@bindItem.resources, layoverTime.toInt())
                    logo.setImageDrawable(
                        getTrainIcon(this@bindItem.resources, item)
                    )
                    codeText.text = getTrainTypeLabel(this@bindItem.resources, item)
                }
            } else {
                layout.groupSection.isVisible = false
            }

            val trainImg = trainImg
            val trainType = trainType
            // Both badge views start hidden because the row may be reused; bindTrainType or the
            // loader's first callback turns one of them on.
            layout.statusText.isVisible = false
            layout.icon.isVisible = false
            if (!trainImg.isNullOrEmpty()) {
                // The second and third callbacks both run bindTrainType, so whichever one the
                // loader invokes, the badge falls back to the product drawable or the capitalized
                // type text.
                remoteImageManager.loadImageFromUrl(
                    trainImg,
                    layout.icon,
                    { showTrainTypeImage(layout) },
                    { bindTrainTypeSuccess(this@TrainDetailsAdapter, layout, trainType) },
                    { bindTrainTypeError(this@TrainDetailsAdapter, layout, trainType) }
                )
            } else {
                bindTrainType(layout, layout.root.context, trainType)
            }

            layout.subtitleText.text = trainCode
            layout.titleText.text = duration
            // A fresh vertical layout manager and station adapter are set on every bind; the
            // adapter gets a new list copied from stationRoutes rather than the route's own list.
            layout.list.apply {
                layoutManager =
                    LinearLayoutManager(this@bindItem.context, LinearLayoutManager.VERTICAL, false)
                adapter = TrainDetailsStationAdapter(
                    stationRoutes.toMutableList(),
                    accessibilityManager,
                )
            }
            // Runs last so the callbacks receive the card with every text and visibility already
            // set.
            accessibilityManager.showTicketView(item, layout)
        }
    }

    /**
     * Picks the station-change or direct icon from hasStationChange; passing a null theme loads
     * the drawable without a theme.
     */
    private fun getTrainIcon(resources: Resources, trainRoute: TrainRoute): Drawable? {
        return ResourcesCompat.getDrawable(
            resources,
            if (trainRoute.hasStationChange) {
                R.drawable.station_change_icon
            } else {
                R.drawable.direct_icon
            },
            null
        )
    }

    /**
     * Uses the same hasStationChange flag as getTrainIcon, so a card's label and icon always
     * agree.
     */
    private fun getTrainTypeLabel(resources: Resources, trainRoute: TrainRoute): String {
        return resources.getString(
            if (trainRoute.hasStationChange) {
                R.string.withStationChange
            } else {
                R.string.withoutStationChange
            }
        )
    }

    /**
     * Chooses one of three string formats: 125 gives durationHoursMinutes with 2 and 5, 120 gives
     * durationHours with 2, and 45 gives durationMinutes with 45. Zero and every negative count
     * fall through to an empty string; for example, -90 gives hours -1 and remainder -30, which
     * matches no branch.
     */
    private fun formatDuration(resources: Resources, minutes: Int): String {
        val hours = minutes / MINUTES_PER_HOUR
        val remainingMinutes = minutes % MINUTES_PER_HOUR

        val formattedHours = if (hours > 0 && remainingMinutes > 0) {
            resources.getString(
                R.string.durationHoursMinutes,
                hours,
                remainingMinutes
            )
        } else if (hours > 0 && remainingMinutes == 0) {
            resources.getString(R.string.durationHours, hours)
        } else if (hours == 0 && remainingMinutes > 0) {
            resources.getString(R.string.durationMinutes, remainingMinutes)
        } else {
            ""
        }
        return formattedHours
    }

    /**
     * Shows the bundled drawable for the train type in the icon view or, if none exists, the
     * capitalized type name in statusText.
     */
    private fun bindTrainType(layout: TicketSummaryBinding4, context: Context, trainType: String) {
        with(layout) {
            val trainDrawable = context.getProductDrawable(trainType)
            if (trainDrawable != null) {
                icon.apply {
                    setImageDrawable(trainDrawable)
                    isVisible = true
                }
            } else {
                statusText.apply {
                    text = trainType.capitalizeWords()
                    isVisible = true
                }
            }
        }
    }

}
