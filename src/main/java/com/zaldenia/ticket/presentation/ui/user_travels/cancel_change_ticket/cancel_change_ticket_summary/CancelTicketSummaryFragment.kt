/*
 * Shows the summary of tickets chosen for cancellation: a list of them, the summed return amount,
 * the card alias, and the payment method's label and icon. bindViewModel keeps the view model,
 * wires the confirm button and toolbar to it, and installs an empty adapter. onDataLoaded later
 * fills that adapter and the text fields from each new view state. Payment details are read from
 * the first selected ticket, so the state must hold at least one ticket when data arrives.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.PaymentMethod
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentCancelTicketSummaryBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import org.kodein.di.generic.instance
import app.text2.formatNumberWithComma
import app.text2.parseCommaFloat

class CancelTicketSummaryFragment :
    BaseFragment<CancelTicketSummaryViewState, CancelTicketSummaryViewModel, UserTravelsNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_cancel_ticket_summary
    private val binding by viewBinding(FragmentCancelTicketSummaryBinding::bind)
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: CancelTicketSummaryViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * Assigned in bindViewModel; the confirm listener reads it at click time, so it must be set
     * before any click.
     */
    private lateinit var viewModel: CancelTicketSummaryViewModel

    companion object {
        /**
         * Seed of the return-amount sum, and the value used for tickets with no return amount.
         */
        const val ZERO_AMOUNT = 0f
    }

    override fun bindViewModel(viewModel: CancelTicketSummaryViewModel) {
        super.bindViewModel(viewModel)
        // Stored before the setup calls so the click listener built next finds it initialised.
        this.viewModel = viewModel

        setupCloseListener()
        setupRecyclerView()
        setupToolbar(viewModel)

    }

    /**
     * Starts with an empty list; onDataLoaded casts the adapter back to CancelTicketSummaryAdapter
     * and replaces its items, so this must run first.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = CancelTicketSummaryAdapter(
            ArrayList(),
            accessibilityManager
        )
    }

    private fun setupCloseListener() {
        val fragment = this
        binding.button.setListener {
            fragment.viewModel.onActionConfirmClicked()
        }
    }

    /**
     * The view model's setupToolbar is empty, so the title and the close and back actions are set
     * here.
     */
    private fun setupToolbar(viewModel: CancelTicketSummaryViewModel) {
        with(binding) {
            toolbar.title = getString(R.string.cancel_ticket_summary_title)
            toolbar.endButton = MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                viewModel.onCloseClicked()
            }
            toolbar.startButton = MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) {
                viewModel.goBack()
            }
        }
    }

    override fun onDataLoaded(data: CancelTicketSummaryViewState) {
        super.onDataLoaded(data)
        // The adapter gets a copy of the tickets and a flag that is true only when the first
        // ticket was paid with a point card.
        with(binding) {
            (recyclerView.adapter as CancelTicketSummaryAdapter).updateItems(
                data.selectedTickets.toMutableList(), data.selectedTickets.firstOrNull()?.paymentMethod == PaymentMethod.POINT_CARD
            )
            //textC: sum of the tickets' return amounts

            val formattedPrice = data.selectedTickets.fold(ZERO_AMOUNT) { acc, ticket ->
                val price = ticket.cancellationReturnAmount?.parseCommaFloat() ?: ZERO_AMOUNT
                // Null return amounts add zero; for example, amounts parsing to 1.5 and 2.0 sum to
                // 3.5.
                acc + price
            }

            // The float sum goes through toString, and only point-card payments also pass through
            // formatNumberWithComma. formatPrice then receives the result together with the first
            // ticket's payment method.
            textC.text = getString(
                R.string.cancel_ticket_summary_amount, formatPrice(
                    if (data.selectedTickets.first().paymentMethod == PaymentMethod.POINT_CARD) formattedPrice.toString()
                        .formatNumberWithComma() else formattedPrice.toString(), data.selectedTickets.first().paymentMethod
                )
            )

            //textD: card number alias number
            textD.text = data.selectedTickets.first().creditCardNumber
            //textE: value of payment method
            textE.text = getString(
                when (data.selectedTickets.first().paymentMethod) {
                    // Amazon Pay, like every method other than point card and PayPal, gets the
                    // generic card label, though the icon below has its own Amazon Pay case.
                    PaymentMethod.POINT_CARD -> R.string.payment_method_point_card
                    PaymentMethod.PAY_PAL -> R.string.payment_method_paypal
                    else -> R.string.payment_method_card
                }
            )
            //imageB: icon of payment method
            imageB.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    when (data.selectedTickets.first().paymentMethod) {
                        PaymentMethod.POINT_CARD -> R.drawable.ic_payment_point_card
                        PaymentMethod.PAY_PAL -> R.drawable.ic_payment_paypal
                        PaymentMethod.AMAZON_PAY -> R.drawable.ic_payment_amazon_pay
                        else -> R.drawable.ic_payment_card
                    }
                )
            )
        }
    }
}
