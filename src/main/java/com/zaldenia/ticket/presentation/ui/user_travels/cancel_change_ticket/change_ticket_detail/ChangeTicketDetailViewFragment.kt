package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail

import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import org.kodein.di.generic.instance

/**
 * Payment step of a ticket change: binds ChangeTicketDetailViewModel to its navigator.
 */
class ChangeTicketDetailViewFragment :
    BaseFragment<ChangeTicketDetailViewState, ChangeTicketDetailViewModel, ChangeTicketDetailNavigator.NavigationTarget>() {

    override val layoutId: Int = R.layout.fragment_change_ticket_detail

    override val navigator: ChangeTicketDetailNavigator by instance()

    override val viewModelSeed: ChangeTicketDetailViewModel by instance()
}
