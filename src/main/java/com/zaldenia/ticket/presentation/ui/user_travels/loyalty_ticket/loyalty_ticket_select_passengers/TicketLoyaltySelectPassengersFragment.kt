/*
 * Shows the trip of one ticket and a list of its passengers, from which the user picks one and
 * continues. `bindViewModel` wires the button, builds the list with an empty adapter and sets the
 * close action. After that, each `LoyaltyPassengersState` in `onDataLoaded` fills the trip labels
 * from the first passenger's ticket. It also pushes the passengers and the chosen index into that
 * adapter. Row taps and button presses go only to the view model, and the screen shows a selection
 * only when a new state comes back.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketLoyaltySelectTicketsBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.capitalize
import app.text2.formatDate as format
import org.kodein.di.generic.instance

class TicketLoyaltySelectPassengersFragment : BaseFragment<LoyaltyPassengersState, TicketLoyaltySelectPassengersViewModel, UserTravelsNavigator.Destination>() {
    private lateinit var viewModel: TicketLoyaltySelectPassengersViewModel
    private val binding by viewBinding(FragmentTicketLoyaltySelectTicketsBinding::bind)
    override val layoutId = R.layout.fragment_ticket_loyalty_select_tickets
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: TicketLoyaltySelectPassengersViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    private fun setupRecyclerView() = with(binding) {
        resultsList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // The adapter starts empty with `-1`, meaning nothing is selected. `onDataLoaded` casts
        // `resultsList.adapter` to this type, so this setup must run before any data arrives.
        resultsList.adapter = TicketListAdapter(mutableListOf(),
            selectedPosition = -1,
            onItemClick =  { onPassengerSelected(it) }
        )
    }

    /**
     * `i` is the row index the adapter reports for the tapped passenger.
     */
    private fun onPassengerSelected(i: Int) = viewModel.onPassengerSelected(i)

    private fun bindListeners() {
        binding.button.setListener {
            onConfirmClicked()
        }
    }

    private fun onConfirmClicked() {
        viewModel.onContinueClick()
    }

    private fun setupToolbar(viewModel: TicketLoyaltySelectPassengersViewModel) = with(binding) {
        toolbar.setTitle(getString(R.string.ticket_loyalty_select_passengers_title))
        toolbar.setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onCloseClicked(viewModel) })
    }

    private fun onCloseClicked(viewModel: TicketLoyaltySelectPassengersViewModel) {
        viewModel.onCloseClick()
    }

    override fun bindViewModel(viewModel: TicketLoyaltySelectPassengersViewModel) {
        super.bindViewModel(viewModel)
        // Set before `bindListeners` and `setupRecyclerView`, whose click lambdas call into this
        // field.
        this.viewModel = viewModel
        bindListeners()
        setupRecyclerView()
        setupToolbar(viewModel)
    }

    @SuppressLint("DefaultLocale")
    override fun onDataLoaded(data: LoyaltyPassengersState) {
        super.onDataLoaded(data)
        with(binding) {
            noteLabel.text = getString(R.string.ticket_loyalty_select_passengers_header)
            // `first()` throws `NoSuchElementException` on an empty list, so every state needs at
            // least one passenger. Only that passenger's ticket fills the header.
            val ticket = data.passengers.first().ticket
            // The binding names don't match what they hold. `priceLabel` gets the formatted travel
            // date, `durationLabel` and `stopsLabel` get the origin, `statusLabel` the departure
            // time, and `title`, `subtitle` and `dateLabel` the arrival. A null `travelDate` gives
            // null text.
            priceLabel.text = ticket.travelDate?.format(
                getString(R.string.ticket_loyalty_date_format)
            )?.capitalize()
            durationLabel.text = ticket.originTrainProvince
            stopsLabel.text = ticket.originTrainStation
            statusLabel.text = ticket.departureTime
            title.text = ticket.arrivalTrainProvince
            subtitle.text = ticket.arrivalTrainStation
            dateLabel.text = ticket.arrivalTime
            // Empty station names hide their line rather than leaving a blank row.
            if (ticket.originTrainStation.isEmpty()) stopsLabel.visibility = View.GONE
            if (ticket.arrivalTrainStation.isEmpty()) subtitle.visibility = View.GONE
            (resultsList.adapter as TicketListAdapter).updateItems(data.passengers, data.selectedPosition)
            // `-1` is the "none selected" value used when the adapter is built. For example,
            // `selectedPosition` 2 enables continue, while `-1` keeps it disabled.
            button.setEnabledState(data.selectedPosition != -1)
        }
    }
}
