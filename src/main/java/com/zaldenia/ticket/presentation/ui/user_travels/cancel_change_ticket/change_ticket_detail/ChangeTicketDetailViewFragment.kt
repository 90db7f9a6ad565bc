package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import org.kodein.di.generic.instance

/**
 * Payment step of a ticket change: the amount to pay, the user's saved cards or a new one, and the
 * button that pays it (through the card gateway) and confirms the change.
 */
class ChangeTicketDetailViewFragment :
    BaseFragment<ChangeTicketDetailViewState, ChangeTicketDetailViewModel, ChangeTicketDetailNavigator.NavigationTarget>() {

    override val layoutId: Int = R.layout.fragment_change_ticket_detail

    override val navigator: ChangeTicketDetailNavigator by instance()

    override val viewModelSeed: ChangeTicketDetailViewModel by instance()

    private lateinit var viewModel: ChangeTicketDetailViewModel

    override fun bindViewModel(viewModel: ChangeTicketDetailViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        requireView().findViewById<View>(R.id.changeTicketDetailNewCard)!!.setOnClickListener { viewModel.selectNewCard() }
        requireView().findViewById<View>(R.id.changeTicketDetailPayButton)!!.setOnClickListener { viewModel.checkPaymentMethod() }
    }

    override fun onDataLoaded(data: ChangeTicketDetailViewState) {
        super.onDataLoaded(data)
        requireView().findViewById<TextView>(R.id.changeTicketDetailAmount)!!.text = data.buyHandler.changeDataPrice?.chargeAmount
        requireView().findViewById<View>(R.id.changeTicketDetailNewCard)!!.isSelected = data.isNewCard
        val cards = requireView().findViewById<LinearLayout>(R.id.changeTicketDetailCards)!!
        cards.removeAllViews()
        data.cards?.userCards.orEmpty().forEach { card ->
            cards.addView(TextView(requireContext()).apply {
                text = card.cardNumber
                isSelected = card == data.selectedCard
                setOnClickListener { viewModel.selectCard(card) }
            })
        }
    }
}
