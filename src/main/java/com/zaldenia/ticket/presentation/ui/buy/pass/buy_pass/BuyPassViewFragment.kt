/*
 * Shows the buy-pass form and keeps it in step with its view model. Each loaded BuyPassViewState
 * is pushed into the station input, date selector, passenger selector, search button,
 * accessibility switch and accessibility manager, and bindViewModel wires those widgets back to
 * view-model calls. Message code 1000 opens the passenger dialog, whose choice goes to the view
 * model. The navigator, view-model seed, dialog provider and accessibility manager come from
 * Kodein. bindViewModel must run before any state or event that reads viewModel, since that
 * property is lateinit.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass

import android.view.View
import com.zaldenia.components.presentation.ui.input.InputOriginDestinationView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.PassengerListAdapter.Passenger
import com.zaldenia.ticket.presentation.ui.dialog.SelectPassengerDialog
import com.zaldenia.ticket.databinding.FragmentBuyPassBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.BuyPass
import app.booking.model.UserPass as Pass
import app.marker2.UiEvent
import org.kodein.di.generic.instance
import app.text2.capitalizeWithoutDots
import app.text2.capitalizeWords
import app.text2.formatDate
import java.util.Date

class BuyPassViewFragment :
    BaseFragment<
        BuyPassViewState,
        BuyPassViewModel,
        BuyPassNavigator.Destination,
    >() {
    private val binding by viewBinding(FragmentBuyPassBinding::bind)

    override val navigator: BuyPassNavigator by instance()
    override val viewModelSeed: BuyPassViewModel by instance()
    override val layoutId: Int = R.layout.fragment_buy_pass

    /**
     * Set only in bindViewModel; reading it earlier, from onAlternativeState or a dialog choice,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BuyPassViewModel

    private val selectPassengerDialog: SelectPassengerDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Runs every bind step on each loaded state, after the base class has handled it.
     */
    override fun onDataLoaded(data: BuyPassViewState) {
        super.onDataLoaded(data)
        bindOriginDestination(data)
        bindDates(data)
        bindPassengerSelector(data)
        bindButtonEnabled(data)
        bindCheckbox(data)
        bindAccessibility(data)
    }

    override fun onAlternativeState(data: BuyPassViewState) {
        super.onAlternativeState(data)
        // Flags the empty state on the view model's mainViewModel.
        viewModel.mainViewModel.setEmptyState(true)
    }

    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        when (data.code) {
            // The event carries the pass whose travellers can be chosen
            1000 -> showPassengerDialog(data.payload as BuyPass)
        }
    }

    private fun showPassengerDialog(buyPass: BuyPass) {
        // All three callbacks dismiss the dialog; only a chosen passenger is reported to the view
        // model.
        val listener = object : SelectPassengerDialog.Listener {
            override fun onClose() {
                selectPassengerDialog.dismiss()
            }

            override fun onCancel() {
                selectPassengerDialog.dismiss()
            }

            override fun onPassengerChosen(passenger: Passenger) {
                selectPassengerDialog.dismiss()
                viewModel.onPassengerSelected(passenger)
            }
        }
        // Passenger ids are list positions as strings, so the traveller at index 2 gets "2"; an id
        // identifies a traveller only by its place in listTravellers.
        val passengers = buyPass.listTravellers
            .mapIndexed { index, itemTraveller ->
                Passenger(
                    name = itemTraveller.name,
                    firstLastName = itemTraveller.firstLastName,
                    secondLastName = itemTraveller.secondLastName,
                    passengerId = index.toString(),
                )
            }
        val dialogData = SelectPassengerDialog.Data(
            passengers = passengers,
            accessibilityManager = accessibilityManager
        )
        selectPassengerDialog.show(dialogData)
        selectPassengerDialog.setListener(listener)
    }

    private fun bindAccessibility(state: BuyPassViewState) {
        accessibilityManager.showBuyPass(state, binding)
        // Forwards the station input's accessibility callbacks to the manager with the view and
        // its enabled flag.
        binding.originDestinationInput.setAccessibilityListener { view, enabled ->
            accessibilityManager.showInputOrigin(view, enabled)
        }
    }

    private fun bindCheckbox(state: BuyPassViewState) {
        // Mirrors the stored reduced-mobility seat choice, so the switch matches the state after
        // every load.
        binding.switchView.setChecked(state.buyHandler.accessibilitySeatSelected)
    }

    private fun bindButtonEnabled(state: BuyPassViewState) {
        binding.searchButton.setEnabledState(state.isButtonEnabled)
    }

    private fun bindOriginDestination(state: BuyPassViewState) {
        val travelType = state.buyHandler.travelType
        // Stations can be edited only for the FLEX and CORE travel types; any other type shows the
        // input disabled but still fills in both station names.
        if (travelType == Pass.TravelType.FLEX || travelType == Pass.TravelType.CORE) {
            binding.originDestinationInput.setStatus(InputOriginDestinationView.Model.Status.Enabled())
        } else {
            binding.originDestinationInput.setStatus(InputOriginDestinationView.Model.Status.Disabled())
        }
        binding.originDestinationInput.setOriginText(state.buyHandler.origin.name.capitalizeWords())
        binding.originDestinationInput.setDestinationText(state.buyHandler.destination.name.capitalizeWords())
    }

    private fun bindDates(state: BuyPassViewState) {
        // A null date yields null through the safe calls, and that null is passed to
        // setStartDateText.
        binding.datesSelector.setStartDateText(
            state.buyHandler.date
                ?.formatDate("EEE, d 'de' MMM")
                ?.capitalizeWithoutDots(),
        )
        binding.datesSelector.setIsSingleMode(true)
        binding.datesSelector.setStartDateHint(requireContext().getString(R.string.buy_pass_start_date_hint))
        binding.datesSelector.setCalendarTitleText(requireContext().getString(R.string.buy_pass_calendar_title))
        binding.datesSelector.setReturnDate(state.buyHandler.endValidDate)
        // Pass mode and the departure date are applied only when there is at least one close
        // travel and the initial valid date lies strictly after now; numberOfCloseTravels 0, or a
        // start at or before the current time, skips both.
        if (state.buyHandler.numberOfCloseTravels >= 1 && state.buyHandler.initialValidDate?.after(
                Date()
            ) == true
        ) {
            binding.datesSelector.setIsPassMode(true)
            binding.datesSelector.setDepartureDate(state.buyHandler.initialValidDate)
        }
    }

    private fun bindPassengerSelector(state: BuyPassViewState) {
        // Shown only with more than SINGLE_COUNT (1) travellers: two travellers show it, while one
        // or none hide it.
        val visibility = state.buyHandler.listTravellers.size > BuyPassViewFragment.SINGLE_COUNT
        binding.iconInput.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.iconInput.setHint(requireContext().getString(R.string.buy_pass_traveller_hint))
        // The name is written only when a traveller is selected; with none, the text already in
        // the input is left unchanged.
        state.buyHandler.travellerSelected?.let { itemTraveller ->
            binding.iconInput.setText(itemTraveller.name)
        }
    }

    override fun bindViewModel(viewModel: BuyPassViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        with(viewModel) {
            // Wraps the selected start date value in a Date before handing it to the view model.
            binding.datesSelector.setStartDateListener {
                onDateSelected(Date(it))
            }
            binding.originDestinationInput.setOriginListener {
                onOriginClick()
            }
            binding.originDestinationInput.setDestinationListener {
                onDestinationClick()
            }
            binding.originDestinationInput.setSwapIconListener {
                onSwapStations()
            }
            binding.searchButton.setListener {
                onActionSearch()
            }
            binding.iconInput.setOnClickListener {
                onPassengerAddClick()
            }
            binding.switchView.setListener {
                // The switch state is kept as the reduced-mobility seat asked for.
                setAccessibilitySeatSelected(value = it)
            }
        }
    }

    /**
     * SINGLE_COUNT is the traveller count at or below which the passenger selector is hidden.
     */
    companion object {
        const val SINGLE_COUNT = 1
        const val DEFAULT_COUNT = 1
    }
}
