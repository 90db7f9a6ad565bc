package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket

import androidx.viewpager2.widget.ViewPager2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item.TicketPagerAdapter
import com.zaldenia.ticket.presentation.ui.common.ExpandableQrFragment
import org.kodein.di.generic.instance

/**
 * The ticket viewer: one page per ticket; the page shown is the selected ticket.
 */
class ShowTicketsFragment :
    ExpandableQrFragment<ShowTicketParams, ShowTicketsViewModel, BuyCompletedNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_show_tickets

    override val navigator: BuyCompletedNavigator by instance()

    override val viewModelSeed: ShowTicketsViewModel by instance()

    private lateinit var adapter: TicketPagerAdapter

    override fun bindViewModel(viewModel: ShowTicketsViewModel) {
        super.bindViewModel(viewModel)
        // A pager adapter for each view the screen makes (a new one on coming back from a page's entry): each page's QR opens the
        // ticket's detail, its action shows the QR, its timetable and conditions open theirs.
        adapter = TicketPagerAdapter(
            this,
            onFirstAction = { viewModel.onActionOpenTicketDetail(it) },
            onSecondAction = { viewModel.onActionRunWithTicket(it) },
            onThirdAction = { viewModel.onActionShowSchedule(it) },
            onFourthAction = { viewModel.onActionShowConditions(it) }
        )
        val pager = requireView().findViewById<ViewPager2>(R.id.ticketsPager)
        pager?.adapter = adapter
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onActionSelectTicket(position)
            }
        })
    }

    override fun onDataLoaded(data: ShowTicketParams) {
        super.onDataLoaded(data)
        adapter.submitTickets(data.tickets)
        // The pager moves to the selected ticket's page, where one of the tickets is selected.
        val selected = data.tickets.indexOf(data.selectedTicket)
        if (selected >= 0) requireView().findViewById<ViewPager2>(R.id.ticketsPager)?.setCurrentItem(selected, false)
    }
}
