package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.zaldenia.ticket.R
import app.booking.model.TicketDetails

/**
 * Pages hold one fragment per ticket; the action callbacks are optional and a null one makes its
 * button a no-op.
 */
class TicketPagerAdapter(
    fragment: Fragment,
    private val onFirstAction: ((TicketDetails) -> Unit)? = null,
    private val onSecondAction: ((TicketDetails) -> Unit)? = null,
    private val onThirdAction: ((TicketDetails) -> Unit)? = null,
    private val onFourthAction: ((TicketDetails) -> Unit)? = null,
    private val onFifthAction: ((TicketDetails) -> Unit)? = null,
    private val onSixthAction: ((TicketDetails) -> Unit)? = null,
    private val onTransferAction: ((TicketDetails) -> Unit)? = null
) : FragmentStateAdapter(fragment) {

    private val tickets = mutableListOf<TicketDetails>()
    private val ids = mutableListOf<Long>()

    override fun createFragment(position: Int): Fragment {
        val ticket = tickets[position]
        // Matches the first code in the ticket's linked-child list against ticket codes in this
        // list; an empty or missing list, or a code not present, gives null.
        val linkedTicket =
            tickets.firstOrNull { it.ticketCodeAlias == ticket.linkedChildTicket?.firstOrNull() }

        val args = BaseTicketFragment.Data(
            ticket,
            position,
            linkedTicket
        )

        // PDF-mode tickets get the international page, whose download button calls the transfer
        // action, not one of the numbered actions.
        val itemFragment = if (ticket.isPdfMode == true)
            TicketInternationalFragment.newInstance(args).apply {
                listener = { selectedTicket ->
                    args.ticket?.let {
                        // Calls with the page's own ticket, ignoring the value passed to the
                        // listener.
                        onTransferAction?.invoke(it)
                    }
                }
            }
        else
            TicketItemFragment.newInstance(args)

        // Each callback captures this ticket, so a page keeps acting on the ticket it was created
        // with until the fragment is recreated.
        args.ticket?.let { itemTicket ->
            itemFragment.setOnFirstAction { onFirstAction?.invoke(itemTicket) }
            itemFragment.setOnSecondAction { onSecondAction?.invoke(itemTicket) }
            itemFragment.setOnThirdAction { onThirdAction?.invoke(itemTicket) }
            itemFragment.setOnFourthAction { onFourthAction?.invoke(itemTicket) }
            itemFragment.setOnFifthAction { onFifthAction?.invoke(itemTicket) }
            itemFragment.setOnSixthAction { onSixthAction?.invoke(itemTicket) }
        }
        return itemFragment
    }

    override fun getItemCount(): Int = tickets.size

    // A page is its ticket as it stands: a ticket that changed (loaded, or another at its place) gets a new page, under a
    // new id (not its hashCode: a ticket changed back before the pager lays out would find its old page still on screen).
    override fun getItemId(position: Int): Long = ids[position]
    override fun containsItem(itemId: Long): Boolean = itemId in ids

    /**
     * Runs on every bind, so the loading state follows the current list even when the fragment
     * itself is reused.
     */
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val ticket = tickets[position]

        // Lookups may return null if the fragment's view is not attached to the holder yet; the
        // safe calls then skip the update.
        val bottomView = holder.itemView.findViewById<TextView>(R.id.tvTicketRouteInfo)
        val loadingBar =
            holder.itemView.findViewById<ProgressBar>(R.id.pbTicketDetailLoading)

        bottomView?.apply {
            // While info is loading the action text is dimmed to 30% and made unclickable.
            alpha = if (ticket.isShowInfoLoading) 0.3f else 1f
            isClickable = ticket.isShowInfoLoading.not()
        }
        loadingBar?.visibility = if (ticket.isShowInfoLoading) View.VISIBLE else View.GONE
    }


    fun submitTickets(newTickets: List<TicketDetails>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = tickets.size
            override fun getNewListSize(): Int = newTickets.size

            // A page is its ticket as it stands, as getItemId keys it: a changed ticket is another page.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return tickets[oldItemPosition] == newTickets[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return tickets[oldItemPosition] == newTickets[newItemPosition]
            }
        }

        // The diff must be computed while the old list is still in place, because the callback
        // reads it; it is replaced only afterwards.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        val newIds = newTickets.map { ticket -> tickets.indexOf(ticket).let { if (it >= 0) ids[it] else ++lastId } }
        ids.clear()
        ids.addAll(newIds)
        tickets.clear()
        tickets.addAll(newTickets)
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        // Shared by the pagers, so no id comes twice: one made again with the screen's view gets back the pages of the one before under their ids.
        private var lastId = 0L
    }
}
