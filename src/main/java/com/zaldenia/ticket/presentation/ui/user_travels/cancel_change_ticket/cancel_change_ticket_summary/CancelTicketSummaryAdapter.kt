package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary

import android.annotation.SuppressLint
import android.view.View
import app.booking.model.TicketDetails
import app.contracts.ViewCallbacks
import app.text2.IndexFormatter
import app.text2.capitalizeWords
import app.text2.formatEuro
import app.text2.formatNumberWithComma
import app.text2.toSpannedHtml
import com.zaldenia.ticket.R
import app.text2.formatPoints
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.InfoGuidelineBinding

/**
 * Adapter to show tickets in the cancel ticket summary
 */
class CancelTicketSummaryAdapter(
    override val listItems: MutableList<TicketDetails>,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<TicketDetails>() {

    /**
     * The adapter holds the caller's list itself, so updateItems clears and refills the same list
     * the caller passed in.
     */
    private val items = listItems
    override val layoutId = R.layout.cancel_ticket_summary_item
    /**
     * Stays false until updateItems sets it, so the first bind shows amounts in euros.
     */
    private var useAccessibleText = false

    /**
     * Apply format to text shown in tickets
     */
    private fun formatText(couponPrice: String?) = when(useAccessibleText) {
            // A null amount stays null in both modes, leaving the text view empty.
            true -> couponPrice?.formatNumberWithComma()?.formatPoints()
            false -> couponPrice?.formatEuro()
        }

    override fun View.bindItem(item: TicketDetails, position: Int) {
        val view = this
        val binding = InfoGuidelineBinding.bind(view)
        // A ticket with a non-empty name alias gets the passenger's name; otherwise it is labelled
        // by its position in the list.
        binding.textDate.text = if (item.nominativeData?.name.orEmpty()
                .isNotEmpty()
        ) {
            // The "GL021" fare code picks its own cancel info string; every other fare uses the
            // default one.
            val stringResource = if (item.fareCode == "GL021") {
                R.string.cancelInfoGl021
            } else { R.string.cancelInfo }
            view.context.getString(
                stringResource,
                item.nominativeData?.name.orEmpty(),
                item.nominativeData?.surname1.orEmpty(),
                item.nominativeData?.surname2.orEmpty()
            )
        .capitalizeWords()
        } else {
            view.context.getString(
                R.string.itemPosition,
                IndexFormatter.format(items.indexOf(item))
            )
        .toSpannedHtml()
        }
        binding.textPrice.text = formatText(item.ticketPrice)
        binding.textSubtitle.text = formatText(item.cancellationCosts)
        binding.textNote.text = formatText(item.cancellationReturnAmount)
        // Runs after all texts are set so the accessibility callback sees the final values.
        accessibilityManager.showTravelDetails(binding)
    }

    /**
     * Update items to show in the adapter
     *
     * @param list values to show
     * @param useAccessibleText if enabled, amounts are formatted as points instead of euros
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<TicketDetails>, useAccessibleText: Boolean = false) {
        // Clear and add keep the list instance that listItems holds, rather than swapping in a new one.
        items.clear()
        items.addAll(list)
        // Set before the refresh so every rebound row uses the new amount format.
        this.useAccessibleText = useAccessibleText
        notifyDataSetChanged()
    }
}
