/*
 * Binds each journey leg of a ticket into a transfer card with a numbered title, an optional
 * cercanias notice and code, and a nested two-column grid of detail rows handed to
 * TicketDetailAdapter. A leg's number and its last-leg flag both come from indexOf on listItems,
 * so they follow list order. The view model and callbacks are only passed through to the nested
 * adapter. showPromotions runs on the binding after the grid has been built.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

import ticket.binding.RecyclerTagBinding

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import app.booking.model.TicketDetails
import app.booking.model.TicketDetails.TicketJourney

import app.contracts.ViewCallbacks

import app.text2.IndexFormatter
import app.text2.toSpannedHtml

import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.hasMoreThanOne
import com.zaldenia.ticket.presentation.util.extensions.formatPrice

import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

/**
 * Holds one TicketJourney per row. The whole-ticket TicketDetails is used only for the
 * cancellation-costs row, and isNightTrain only for the last-leg arrival flag.
 */
class TicketDetailTransferAdapter(
    override val listItems: List<TicketJourney>,
    private val isNightTrain: Boolean,
    private val accessibilityManager: ViewCallbacks,
    private val viewModel: TicketDetailViewModel,
    private val ticketDetails: TicketDetails
) : BaseRecyclerAdapter<TicketJourney>() {

    override val layoutId = R.layout.item_ticket_detail_transfer

    companion object {
        const val VIEW_TYPE_TRANSFER = 1
    }

    /**
     * Every position lookup in bindView goes through this list. If two legs are equal, indexOf
     * returns the first one's index, so both cards get the same number.
     */
    fun getItems() = listItems

    override fun View.bindItem(item: TicketJourney, position: Int) = bindView(this, item, position)

    private fun bindView(view: View, item: TicketJourney, position: Int) {
        val binding = RecyclerTagBinding.bind(view)
        // The tag view's visibility follows hasMoreThanOne on the full leg list, not on this leg.
        binding.tvWithLink.isVisible = getItems().hasMoreThanOne()
        // The title number is the leg's zero-based indexOf position passed through
        // IndexFormatter.toPosition.
        binding.thirdText.text = view.context.getString(
            R.string.ticket_detail_transfer_title,
            IndexFormatter.toPosition(getItems().indexOf(item)).toString()
        )
        binding.firstText.run {
            val isCercaniasTransfer = item.cercaniasInfo
            isVisible = isCercaniasTransfer
            if (isCercaniasTransfer) {
                val cercaniasText =
                    view.context.getString(R.string.ticket_detail_cercanias_info).toSpannedHtml()
                text = cercaniasText
                binding.tvItemTicketDetailTransferInfoCode.text = item.cercaniasCode
            }
        }
        // Visibility is set outside the branch so a reused view is hidden again when this leg has
        // no cercanias info.
        binding.tvItemTicketDetailTransferInfoCode.isVisible = item.cercaniasInfo
        // A new two-column grid is set on each bind. Rows fill in pairs: origin next to arrival,
        // service next to fare, and then the optional rows.
        binding.recyclerView.layoutManager = GridLayoutManager(view.context, 2)
        // The first four rows are always present. The list is mutable so the optional rows can be
        // appended. Departure date goes in the same third slot as arrival date.
        val items = mutableListOf(
            createItem(item.originTrainStationDescription, item.travelTime, item.travelDate),
            createItem(
                item.arrivalTrainStationDescription,
                item.arrivalTime,
                item.arrivalDate,
                isLastItem(item)
            ),
            createItem(
                view.context.getString(R.string.ticket_detail_service_title),
                item.trainDescription
            ),
            createItem(
                view.context.getString(R.string.ticket_detail_fare_title),
                view.context.getString(
                    R.string.ticket_detail_fare_value,
                    item.fareDescription,
                    item.fareCode
                )
            )
        )

        if (!item.pmrServiceInfo.isNullOrEmpty()) {
            items.add(
                createItem(
                    view.context.getString(R.string.ticket_detail_pmr_title),
                    item.pmrServiceInfo
                )
            )
        }

        if (!item.restorationServiceInfo.isNullOrEmpty()) {
            items.add(
                createItem(
                    view.context.getString(R.string.ticket_detail_restoration_title),
                    item.restorationServiceInfo
                )
            )
        }

        // The costs come from the whole ticket, so every leg card repeats the same row, formatted
        // with the ticket's payment method.
        if (!ticketDetails.cancellationCosts.isNullOrEmpty()) {
            items.add(
                createItem(
                    view.context.getString(R.string.ticket_detail_cancellation_costs_title),
                    ticketDetails.cancellationCosts.formatPrice(
                        ticketDetails.paymentMethod
                    )
                )
            )
        }

        // A new nested adapter is created on each bind from the rows just built.
        binding.recyclerView.adapter = TicketDetailAdapter(items, accessibilityManager, viewModel)
        accessibilityManager.showPromotions(binding)
    }

    /**
     * Wraps each non-null subtitle or date in a TextItem. Null stays null rather than becoming an
     * empty item, and the title is passed through as given.
     */
    private fun createItem(
        title: String?, subtitle: String? = null,
        arrivalDate: String? = null, isLastItem: Boolean = false
    ) = TicketDetailItem(
        title,
        subtitle?.let { TicketDetailItem.TextItem(it) },
        arrivalDate?.let { TicketDetailItem.TextItem(it) },
        isLastItem
    )

    // Only the final journey's arrival is flagged, and only when the ticket arrives on a later day
    private fun isLastItem(item: TicketJourney) =
        isNightTrain && (getItems().indexOf(item) + 1 == getItems().size)
}

// The journey card is the tag list row: its views under the names this card gives them.
private val RecyclerTagBinding.tvWithLink get() = tagView
private val RecyclerTagBinding.tvItemTicketDetailTransferInfoCode get() = secondText
