package com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket

import com.zaldenia.ticket.databinding.FragmentBuyTicketBinding
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import app.booking.model.Passenger
import app.booking.model.TripType
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.PromotionalCodeDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.dialog.PassengersDialog as PassengerSelectionDialog
import es.galvadex.easymvvm.android.extension.viewBinding
import java.util.Date
import org.kodein.di.generic.instance
import app.text2.formatDate
import app.text2.capitalizeWithoutDots as improveDateText
import app.marker2.UiEvent
import com.zaldenia.ticket.data.manager.PermissionsManager
import app.contracts.ViewCallbacks as AccessibilityManager

/**
 * Screen for choosing a ticket search. It renders every BuyTicketViewState it receives and sends
 * each user action back to BuyTicketViewModel. The passenger, promotional-code and GPS dialogs are
 * opened by message events and are dismissed or refreshed from later states.
 */
class BuyTicketViewFragment :
    BaseFragment<BuyTicketViewState, BuyTicketViewModel, BuyTicketNavigator.Destination>() {

    /**
     * Set only in bindViewModel. onAlternativeState, onActivityResult, the GPS dialog buttons and
     * the dialog listeners all read it, so none of them may run before bindViewModel, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BuyTicketViewModel

    override val layoutId: Int = R.layout.fragment_buy_ticket

    /**
     * Binds to the view inflated from layoutId. Every binding access below assumes that view
     * exists, so these methods work only while the fragment has a view.
     */
    private val binding: FragmentBuyTicketBinding by viewBinding(FragmentBuyTicketBinding::bind)

    /**
     * These dependencies are resolved from the Kodein container through property delegation, on
     * first access rather than at construction.
     */
    override val navigator: BuyTicketNavigator by instance()
    override val viewModelSeed: BuyTicketViewModel by instance()
    private val passengerSelectionDialog: PassengerSelectionDialog.Provider by instance()
    private val promotionalCodeDialog: PromotionalCodeDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val permissionsManager: PermissionsManager by instance()
    private val gpsSettingsDialog: NativeConfirmationDialog by instance()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // All permission results go to permissionsManager, the same object that
        // requestLocationPermissions passes its callbacks to.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun bindViewModel(viewModel: BuyTicketViewModel) {
        // The base class binds first. The view model is then stored before setupTabs and
        // bindListeners capture it in their click lambdas.
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupTabs(viewModel)
        bindListeners(viewModel)
    }

    @SuppressLint("DefaultLocale")
    override fun onDataLoaded(data: BuyTicketViewState) {
        super.onDataLoaded(data)

        // The update banner is made visible only when the state reports the app version as not
        // updated. No branch here hides it again.
        if (!data.appVersionUpdated) {
            binding.updateBanner.visibility = View.VISIBLE
        }

        // Keeps the passenger dialog in step with the state. If the state marks it visible, the
        // open dialog gets the new passenger list, and nothing happens when the current dialog is
        // not a PassengerSelectionDialog. Otherwise it is dismissed. The dialog is first opened
        // through message code 3.
        if (data.passengerSelectionDialog.isVisible) {
            (passengerSelectionDialog.currentDialog() as? PassengerSelectionDialog)
                ?.setPassengers(data.passengerSelectionDialog.passengers)
        } else {
            passengerSelectionDialog.dismiss()
        }
        //ticket info
        binding.originDestinationInput.setOriginText(data.origin?.description)
        binding.originDestinationInput.setDestinationText(data.destination?.description)
        updateDates(data)

        val ticketsPassengersCount = data.passengers.size
        // With no passengers the field stays empty and the hint set in bindListeners shows. With 2
        // passengers the plural resource is given a quantity of 2 for both choosing the form and
        // formatting.
        val passengersLabel =
            if (ticketsPassengersCount == 0) "" else requireContext().resources.getQuantityString(
                R.plurals.passengers,
                ticketsPassengersCount,
                ticketsPassengersCount
            )
        binding.passengersInput.setText(passengersLabel)
        // Searching needs an origin, a destination, a departure date and at least one passenger. A
        // return date is also needed unless the trip is ONE_WAY. Example: a ROUND trip with every
        // field set except returnDate stays disabled, while the same data as ONE_WAY enables the
        // button.
        binding.searchButton.setEnabledState(
            data.origin != null && data.destination != null && data.departureDate != null
                    && (ticketsPassengersCount > 0
                    && (data.tripType == TripType.ONE_WAY || data.returnDate != null))
        )
        updatePromotionalCodeDialog(data)
        setDestinationLabel(data.promotionalCodeDialog.promotionalCode)
        accessibilityManager.showBuyTicket(data, ticketsPassengersCount, binding)

        // The permission request flow starts only when the state asks for a location and
        // hasLocationPermissions returns true.
        if (data.getLocation && this.hasLocationPermissions()) {
            requestLocationPermissions()
        }

        // The steps from here to the end copy the state's switch flags onto the switch views, so
        // the views show the state after each render.
        updateGpsDialog(data)
        setSeniorSwitch(data)
        setTicketSwitchOutbound(data)
        setReturnSwitch(data)
        setYouthSwitch(data)
        setDiscountSwitch(data)
    }

    override fun onAlternativeState(data: BuyTicketViewState) {
        super.onAlternativeState(data)
        // For an alternative state, the base handling runs first and then the view model is asked
        // to observe its state again.
        viewModel.observeState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only three request codes go to the view model: 300 when the result is RESULT_OK, 102
        // with any result, and 103 only if location permissions are held by then.
        if ((requestCode == 300 && resultCode == Activity.RESULT_OK) || requestCode == 102 || (requestCode == 103 && hasLocationPermissions())) {
            viewModel.onActivityResultReceived(requestCode)
        }
    }

    override fun onMessageEvent(data: UiEvent) {
        // The view model opens dialogs through UiEvent codes, and the payload must be a
        // BuyTicketViewState for codes 3 and 4, or the cast throws. Code 3 opens passengers, 4
        // opens the promotional code and 5 opens the GPS prompt. Any other code goes to the base
        // class.
        when (data.code) {
            3 -> showPassengerSelection(data.payload as BuyTicketViewState)
            4 -> showPromotionalCode(data.payload as BuyTicketViewState)
            5 -> showGpsDialog()
            else -> super.onMessageEvent(data)
        }
    }

    // ------------------------------------------------------------------
    // Listener binding
    // ------------------------------------------------------------------
    private fun bindListeners(viewModel: BuyTicketViewModel) = binding.run {
        // Every click only forwards to the view model. The screen changes when the next state
        // comes back through onDataLoaded.
        originDestinationInput.setOriginListener { viewModel.onOriginClick() }
        originDestinationInput.setDestinationListener { viewModel.onDestinationClick() }
        originDestinationInput.setSwapIconListener { viewModel.onSwapClick() }
        // Accessibility callbacks are answered by accessibilityManager, not by the view model.
        originDestinationInput.setAccessibilityListener { view, s ->
            accessibilityManager.showInputOrigin(view, s)
        }
        // The binding root is passed to showInputError, not the container the callback receives.
        tripTypeSelector.setAccessibilityListener { container, inputView, segment ->
            accessibilityManager.showInputError(
                root,
                inputView,
                segment
            )
        }

        // Each date from the selector is wrapped in a java.util.Date before it reaches the view
        // model.
        datesSelector.setStartDateListener { viewModel.onDepartureDateSelected(Date(it)) }
        datesSelector.setEndDateListener { viewModel.onReturnDateSelected(Date(it)) }
        passengersInput.setOnClickListener { viewModel.onPassengersClick() }
        passengersInput.setHint(getString(R.string.search_passengers_hint))
        searchButton.setListener { viewModel.onSearchClick() }
        promotionalCodeButton.setOnClickListener { viewModel.onPromotionalCodeClick() }
        removePromotionalCodeButton.setOnClickListener { viewModel.onRemovePromotionalCodeClick() }
        seniorSwitch.setListener { viewModel.onSeniorSwitchChanged(it) }
        outboundSwitch.setListener { viewModel.onOutboundSwitchChanged(it) }
        returnSwitch.setListener { viewModel.onReturnSwitchChanged(it) }
        youthSwitch.setListener { viewModel.onYouthSwitchChanged(it) }
        discountSwitch.setListener { viewModel.onDiscountSwitchChanged(it) }
    }

    private fun setupTabs(viewModel: BuyTicketViewModel) {
        // Each tab uses the id of its TripType, which lets updateDates select the right tab later
        // through data.tripType.id. Choosing a tab hides the keyboard before the view model is
        // told.
        binding.tripTypeSelector.setItems(
            listOf(
                TabSelectorView.Model.Item(TripType.ONE_WAY.id, getString(R.string.one_way)) {
                    hideKeyboard(view)
                    viewModel.onTripTypeSelected(it)
                },
                TabSelectorView.Model.Item(TripType.ROUND.id, getString(R.string.round_trip)) {
                    hideKeyboard(view)
                    viewModel.onTripTypeSelected(it)
                }
            )
        )
        binding.tripTypeSelector.setUnselectedTabColor(R.color.tab_unselected)
    }

    /**
     * A null or empty code hides both the label and the remove button. Any other value shows the
     * label, formatted with the code, along with the button.
     */
    private fun setDestinationLabel(promotionalCode: String?) = binding.run {
        if (promotionalCode.isNullOrEmpty()) {
            promotionalCodeLabel.visibility = View.GONE
            removePromotionalCodeButton.visibility = View.GONE
        } else {
            promotionalCodeLabel.visibility = View.VISIBLE
            promotionalCodeLabel.text = getString(R.string.promotional_code_applied, promotionalCode)
            removePromotionalCodeButton.visibility = View.VISIBLE
        }
    }

    private fun getDateFormat(): String {
        // The date pattern comes from string resources, so it can differ between locales.
        return requireContext().getString(R.string.buy_ticket_date_format)
    }

    private fun updatePromotionalCodeDialog(viewState: BuyTicketViewState) {
        // This works like the passenger dialog sync: a visible state updates the open dialog's
        // code, and any other state dismisses it.
        if (viewState.promotionalCodeDialog.isVisible) {
            (promotionalCodeDialog.currentDialog() as? PromotionalCodeDialog)
                ?.updatePromotionalCode(viewState.promotionalCodeDialog.promotionalCode)
        } else {
            promotionalCodeDialog.dismiss()
        }
    }

    private fun updateDates(data: BuyTicketViewState) = binding.run {
        datesSelector.setDepartureDate(data.departureDate)
        datesSelector.setReturnDate(data.returnDate)

        // Single or round trip
        tripTypeSelector.setSelectedItem(data.tripType.id)
        // The selector is in single mode for every trip type except ROUND.
        datesSelector.setIsSingleMode(data.tripType != TripType.ROUND)

        // Outward
        val outwardPrices = data.calendarPrices?.outwardDatePrices
        if (outwardPrices != null) {
            datesSelector.setOutwardDatePrices(outwardPrices)
        } else {
            datesSelector.setOutwardDatePrices(null)
        }

        // Return
        val returnPrices = data.calendarPrices?.returnDatePrices
        if (returnPrices != null) {
            datesSelector.setReturnDatePrices(returnPrices)
        } else {
            datesSelector.setReturnDatePrices(null)
        }

        // Labels
        datesSelector.setStartDateText(
            data.departureDate?.let {
                // A null departure date gives a null label. Otherwise the date is formatted with
                // the resource pattern and then passed through improveDateText.
                it.formatDate(this@BuyTicketViewFragment.getDateFormat())
            }?.improveDateText()
        )
        datesSelector.setEndDateText(
            data.returnDate?.let {
                // The return label is built the same way from returnDate.
                it.formatDate(this@BuyTicketViewFragment.getDateFormat())
            }?.improveDateText()
        )
    }

    /***
     * GPS.
     * */
    private fun updateGpsDialog(viewState: BuyTicketViewState) {
        // This only hides the dialog. It is shown solely by message code 5.
        if (!viewState.showGPSSettingsDialog) {
            gpsSettingsDialog.hide()
        }
    }

    private fun showGpsDialog() {
        gpsSettingsDialog.apply {
            setTitleRes(R.string.gps_settings_title)
            setMessageRes(R.string.gps_settings_message)
            // Both buttons report that the dialog closed, so the view model hears about it
            // whichever is pressed. The positive button opens settings first.
            setPositiveListener({ permissionsManager.openSettings(); viewModel.onGpsDialogClosed() })
            setNegativeListener { viewModel.onGpsDialogClosed() }
        }.show()
    }

    /***
     * Passengers.
     */
    private fun showPassengerSelection(data: BuyTicketViewState) {
        // The dialog is shown first and its listener is attached afterwards, replacing any
        // listener set by an earlier call.
        passengerSelectionDialog.show(
            PassengerSelectionDialog.Data(
                data.passengerSelectionDialog.passengers,
                accessibilityManager = accessibilityManager
            )
        )
        passengerSelectionDialog.setListener(object : PassengerSelectionDialog.PassengersListener {
            override fun onConfirm() {
                viewModel.onPassengersAccepted()
            }

            override fun onPassengerRemoved(passenger: Passenger.Type) {
                hideKeyboard(view)
                // The dialog reports only a Passenger.Type, which is wrapped in a new Passenger
                // before the view model gets it.
                viewModel.removePassenger(Passenger(passenger))
            }

            override fun onPassengerAdded(passenger: Passenger.Type) {
                hideKeyboard(view)
                viewModel.addPassenger(Passenger(passenger))
            }

            override fun onClose() {
                // Closing reports a cancel, which is separate from onConfirm's acceptance.
                viewModel.onPassengersCancelled()
            }
        })
    }

    /***
     * Promotional code.
     */
    private fun showPromotionalCode(data: BuyTicketViewState) {
        promotionalCodeDialog.show(
            PromotionalCodeDialog.Data(
                data.promotionalCodeDialog.promotionalCode,
                accessibilityManager = accessibilityManager
            )
        )
        // The listener is attached after showing, as for passengers. Applying, cancelling and
        // closing each call a different view-model method.
        promotionalCodeDialog.setListener(object : PromotionalCodeDialog.PromotionalCodeListener {
            override fun onAccept() {}

            override fun onCancel() {
                viewModel.onPromotionalCodeCancelled()
            }

            override fun onClose() {
                viewModel.onPromotionalCodeDismissed()
            }

            override fun onPromotionalCodeApplied(promotionalCode: String) {
                viewModel.applyPromotionalCode(promotionalCode)
            }
        })
    }

    /***
     * Permissions.
     * */
    private fun requestLocationPermissions() {
        // The first two callbacks both hand over to the view model; the last two do nothing
        permissionsManager.handlePermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            101,
            { viewModel.onLocationPermissionResult() },
            { viewModel.onLocationPermissionResult() },
            {},
            {}
        )
    }

    /**
     * Both fine and coarse location are passed in a single check.
     */
    private fun hasLocationPermissions() =
        permissionsManager.hasPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    private fun setTicketSwitchOutbound(viewState: BuyTicketViewState) {
        // The outbound switch shows the flag held in the state's switches.
        binding.outboundSwitch.setChecked(viewState.switches.outbound)
    }

    private fun setReturnSwitch(viewState: BuyTicketViewState) {
        binding.returnSwitch.setChecked(viewState.switches.returnTrip)
    }

    private fun setDiscountSwitch(viewState: BuyTicketViewState) {
        binding.discountSwitch.setChecked(viewState.switches.discount)
    }

    private fun setYouthSwitch(viewState: BuyTicketViewState) {
        binding.youthSwitch.setChecked(viewState.switches.youth)
    }

    private fun setSeniorSwitch(viewState: BuyTicketViewState) {
        binding.seniorSwitch.setChecked(viewState.switches.senior)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
