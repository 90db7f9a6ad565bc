/*
 * Shows a loyalty-ticket success screen. Once the base fragment binds the injected view model, the
 * toolbar gets a close button that calls the view model's onNoticeClick. Each loaded
 * LoyaltySuccessState fills up to four text views, and the first three are hidden when their text
 * is null or empty.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success

import android.view.View
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketLoyaltySuccessBinding
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

/**
 * The state, view model and navigator destination type arguments tie this screen to the
 * user-travels navigation flow.
 */
class TicketLoyaltySuccessFragment :
    BaseFragment<LoyaltySuccessState, TicketLoyaltySuccessViewModel, UserTravelsNavigator.Destination>() {
    override val layoutId: Int
        get() = R.layout.fragment_ticket_loyalty_success

    private val binding by viewBinding(FragmentTicketLoyaltySuccessBinding::bind)

    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: TicketLoyaltySuccessViewModel by instance()

    private lateinit var viewModel: TicketLoyaltySuccessViewModel

    override fun bindViewModel(viewModel: TicketLoyaltySuccessViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupToolbar(viewModel)
    }

    private fun setupToolbar(viewModel: TicketLoyaltySuccessViewModel) {
        // requireContext throws if the fragment is not attached, so the toolbar can only be set up
        // while it is attached.
        requireContext().let { context ->
            binding.toolbar.setEndButton(
                ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(context) {
                    viewModel.onNoticeClick()
                }
            )
        }
    }


    override fun onDataLoaded(data: LoyaltySuccessState) {
        super.onDataLoaded(data)

        // An empty fourthText leaves this view as the layout defines it, with its default text and
        // visibility; the other three views are hidden instead.
        if (!data.fourthText.isNullOrEmpty()) {
            binding.fourthText.text = data.fourthText
        }

        if (!data.thirdText.isNullOrEmpty()) {
            binding.thirdText.text = data.thirdText
        } else {
            // GONE rather than INVISIBLE, so a missing line takes no space and the remaining texts
            // close up.
            binding.thirdText.visibility = View.GONE
        }

        if (!data.firstText.isNullOrEmpty()) {
            binding.firstText.text = data.firstText
        } else {
            binding.firstText.visibility = View.GONE
        }

        if (!data.secondText.isNullOrEmpty()) {
            binding.secondText.text = data.secondText
        } else {
            binding.secondText.visibility = View.GONE
        }


    }
}
