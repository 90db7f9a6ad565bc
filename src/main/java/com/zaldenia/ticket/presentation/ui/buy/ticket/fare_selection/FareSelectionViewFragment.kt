/*
 * Renders the fare selection screen from each FareSelectionViewState and sends the user's taps
 * back to the view model. bindViewModel stores the view model, builds the fare list adapter and
 * wires the action button. onDataLoaded then redraws the toolbar, stations, discount alert, fares,
 * switch, button and dialogs from scratch for every state. onDataReceived handles one-off UiEvents
 * by numeric code, and onError maps domain exceptions to dialogs or navigation. Every callback
 * reads the lateinit viewModel, so bindViewModel has to run before any state, event, error or tap
 * arrives.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentFareSelectionBinding
import com.zaldenia.ticket.domain.exception.IncompatibleFaresException
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.NotApplicableFareException
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.UpgradeFareDialog
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.extensions.countIncludedLegs
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.booking.model.Direction.DEPARTURE
import app.booking.model.Direction.DEPARTURE_FROM_SUMMARY
import app.booking.model.Train
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.TripType
import app.booking.model.Link
import org.kodein.di.generic.instance
import app.text2.capitalize
import app.ticket.model.toMessages
import dialogcontract.DialogListener

class FareSelectionViewFragment :
    BaseFragment<FareSelectionViewState, FareSelectionViewModel, FareSelectionNavigator.Destination>() {

    override val layoutId = R.layout.fragment_fare_selection
    private val binding by viewBinding(FragmentFareSelectionBinding::bind)
    /**
     * Assigned only in bindViewModel. Any listener, update or error handler that reads it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FareSelectionViewModel

    override val navigator: FareSelectionNavigator by instance()
    /**
     * The code in this class reads viewModel, set in bindViewModel, and not this injected
     * instance.
     */
    override val viewModelSeed: FareSelectionViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * One dialog is shared by three show methods, and each call overwrites its description and
     * dismiss listener. showNotApplicableFare sets no title, so it shows whichever title an
     * earlier call left.
     */
    private val nativeErrorDialog: NativeErrorDialog by instance()
    private val warningsDialog: WarningsDialog.Provider by instance()
    private val seeOptionalExtrasDialog: WebViewContentDialog.Provider by instance()
    private val upgradeFareDialog: UpgradeFareDialog.Provider by instance()

    private fun setupListeners() {
        binding.actionButton.setListener {
            viewModel.onActionAcceptButtonClicked()
        }
    }

    /**
     * The base handling runs first. Exceptions of any other type get only that handling, and
     * invalid fields lead to the login dialog rather than an error dialog.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        when (error) {
            is NotApplicableFareException -> showNotApplicableFare(error)
            is IncompatibleFaresException -> showIncompatibleFaresAlert()
            is InvalidFieldsException -> viewModel.navigateToLoginDialog()
        }
    }

    /**
     * Codes 1 and 4 expect a FareSelectionViewState payload and code 3 expects a String. A payload
     * of another type makes `as?` yield null, so the event is dropped. Unknown codes are ignored.
     */
    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        when (data.type) {
            1 -> (data.payload as? FareSelectionViewState)?.let { showChangeFareDialog(it) }
            2 -> upgradeFareDialog.dismiss()
            3 -> (data.payload as? String)?.let { message ->
                showErrorMessage(message) { viewModel.onUpgradeErrorDismissed() }
            }
            4 -> (data.payload as? FareSelectionViewState)?.let { showTrainInfoDialog(it.trainInfoDialog) }
        }
    }

    /**
     * The adapter is created here, and updateFareList only finds it because it exists before the
     * first state is loaded.
     */
    override fun bindViewModel(viewModel: FareSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupRecyclerView()
        setupListeners()
    }

    /**
     * Runs for every emitted state, so listeners are replaced and dialogs are re-shown or
     * dismissed again each time.
     */
    override fun onDataLoaded(data: FareSelectionViewState) {
        super.onDataLoaded(data)
        updateToolbar(data)
        updateStations(data)
        showDiscountAlert(data.isDiscountAlertShown)
        updateFareList(data)
        updateSilenceCarSwitch(data)
        updateActionButton(data)
        updateDialogs(data)
        accessibilityManager.showRouteInfo(binding)
    }

    private fun updateStations(v: FareSelectionViewState) {
        binding.stationsText.run {
            // DEPARTURE and DEPARTURE_FROM_SUMMARY keep the booking's order. Every other view type
            // swaps it, so a return leg shows the booking's destination as its origin.
            val (originStation, destinationStation) = when (v.viewType) {
                DEPARTURE_FROM_SUMMARY, DEPARTURE ->
                    Pair(v.buyHandlerValue.originStation, v.buyHandlerValue.destinationStation)
                else -> Pair(v.buyHandlerValue.destinationStation, v.buyHandlerValue.originStation)
            }

            setOriginStationName(originStation?.description?.capitalize())
            setDestinationStationName(destinationStation?.description?.capitalize())
            // The count comes from the return links when the direction is inbound and from the
            // departure links otherwise.
            setNumberOfLinks(
                if (v.viewType.isInbound())
                    v.buyHandlerValue.inboundLinks.countIncludedLegs() else
                    v.buyHandlerValue.outboundLinks.countIncludedLegs()
            )
        }
    }

    private fun updateToolbar(v: FareSelectionViewState) {
        binding.toolbar.setTitle(
            requireContext().getString(
                when {
                    // A one-way trip takes the single title whatever the direction. A round trip
                    // on DEPARTURE takes the departure title. Every other case,
                    // DEPARTURE_FROM_SUMMARY included, takes the return title.
                    v.buyHandlerValue.travel.isSingleTrip -> R.string.fare_selection_title_single
                    v.viewType == DEPARTURE               -> R.string.fare_selection_title_departure
                    else                                  -> R.string.fare_selection_title_return
                }
            )
        )
        binding.toolbar.setStartButton(ToolbarState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) {
            viewModel.onBackNavigated()
        })
        // The close button calls onNextClicked, the same call the incompatible-fares dialog makes
        // on dismiss.
        binding.toolbar.setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            viewModel.onNextClicked()
        })
    }

    private fun showIncompatibleFaresAlert() {
        nativeErrorDialog.setTitle(requireContext().getString(R.string.error_title))
        nativeErrorDialog.setDescription(getString(R.string.fare_selection_incompatible_fares))
        nativeErrorDialog.setOnDismissListener { viewModel.onNextClicked() }
        nativeErrorDialog.show()
    }

    private fun showNotApplicableFare(exception: NotApplicableFareException) {
        nativeErrorDialog.setDescription(exception.detail)
        nativeErrorDialog.setOnDismissListener { viewModel.onCancelNavigated() }
        nativeErrorDialog.show()
    }

    private fun showErrorMessage(message: String, onDismiss: () -> Unit) {
        nativeErrorDialog.setTitle(requireContext().getString(R.string.error_title))
        nativeErrorDialog.setDescription(message)
        nativeErrorDialog.setOnDismissListener { onDismiss() }
        nativeErrorDialog.show()
    }

    private fun showDiscountAlert(show: Boolean) {
        // The countdown length comes from the reading time of the alert text. It is requested
        // again on each state where the flag is true.
        if (show) viewModel.startDiscountAlertCountdown(getReadingTimeMillis(getString(R.string.fare_selection_discount_alert)))

        binding.cvFareSelectionDiscountAlert.isVisible = show
        binding.cvFareSelectionDiscountAlert.setText(getString(R.string.fare_selection_discount_alert))
        binding.cvFareSelectionDiscountAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
        // Tapping the alert asks the view model to reset the discount state.
        binding.cvFareSelectionDiscountAlert.setListener { viewModel.resetDiscountState() }
    }

    private fun showWebViewDialog(html: String?) {
        seeOptionalExtrasDialog.show(
            WebViewContentDialog.Data(html ?: "")
        )
        // The listener is set after show. Closing the dialog clears the upgrade fare selection.
        seeOptionalExtrasDialog.setListener(object : DialogListener {
            override fun onClose() {
                viewModel.clearUpgradeFareSelection()
            }
        })
    }

    private fun showTrainInfoDialog(state: WarningsDialog.State?) {
        // The dialog appears only when the state is visible and carries warnings. A null state, a
        // hidden state or null warnings dismisses it.
        if (state?.isVisible == true && state.trainWarnings != null) {
            val list = state.trainWarnings.toMessages()
            warningsDialog.show(WarningsDialog.Data(list))
            warningsDialog.setListener(object : WarningsDialog.Listener {
                fun onDismiss() {
                    viewModel.resetFareData()
                }

                override fun onClose() {
                    viewModel.resetFareData()
                }
            })
        } else {
            warningsDialog.dismiss()
        }
    }

    private fun showChangeFareDialog(v: FareSelectionViewState) {
        // Both fares are needed for the two description lines. Without them nothing is shown or
        // dismissed, so an open dialog stays as it was.
        if (v.chosenFare == null || v.fareToOffer == null) return

        upgradeFareDialog.show(
            UpgradeFareDialog.Data(
                v.upgradeDialogHtml,
                getString(R.string.upgrade_fare_current_fare, v.chosenFare.description),
                getString(R.string.upgrade_fare_new_fare, v.fareToOffer.description),
                accessibilityManager
            )
        )

        // Change fare selects the offered fare, continue cancels the upgrade, close hides the
        // dialog, and the toggle stores the don't-show-again choice.
        upgradeFareDialog.setListener(object : UpgradeFareDialog.Listener {
            override fun onClose() {
                viewModel.hideUpgradeFareDialog()
            }

            override fun onChangeFare() {
                viewModel.onFareSelected(v.fareToOffer)
            }

            override fun onContinue() {
                viewModel.onUpgradeFareCancelled()
            }

            override fun onToggle(enabled: Boolean) {
                viewModel.setDontShowAgain(enabled)
            }
        })
    }

    private fun updateActionButton(v: FareSelectionViewState) {
        // The button stays disabled until a fare is chosen.
        binding.actionButton.setEnabledState(v.chosenFare != null)
    }

    private fun updateDialogs(v: FareSelectionViewState) {
        // The message appears only when the flag is set and the chosen fare's feature carries a
        // non-null message. Dismissing it notifies the view model.
        if (v.isFeatureMessageShown) {
            v.chosenFare?.feature?.message?.let { message ->
                showErrorMessage(message) { viewModel.onFeatureMessageDismissed() }
            }
        }
        accessibilityManager.showRouteInfo(binding)
        if (v.isOptionalExtrasDialogShown) {
            showWebViewDialog(v.optionalExtrasHtml)
        } else {
            seeOptionalExtrasDialog.dismiss()
        }
    }

    private fun updateFareList(v: FareSelectionViewState) {
        (binding.recyclerView.adapter as? FareSelectionAdapter)?.apply {
            // The selection is set before the items are replaced, so the redrawn rows already
            // reflect it.
            selectedItem = v.chosenFare
            // Prices are parsed from text, and unparseable ones become null, which sortedBy places
            // first. For example, "12.50", "n/a" and "9" sort as "n/a", "9", "12.50". If the
            // adapter is missing or of another type, nothing is updated.
            replaceListItems(v.fareList.sortedBy { it.price.toDoubleOrNull() })
        }
    }

    private fun updateSilenceCarSwitch(v: FareSelectionViewState) {
        v.chosenFare?.feature?.let { feature ->
            if (feature.codeValue == "S" && !viewModel.hasBabyOrKidPassengers()) {
                binding.switchView.setSwEnabled(true)

                // The switch is checked when the state's features already contain this feature.
                // Otherwise it keeps its current checked state.
                if (v.features.contains(feature)) binding.switchView.setChecked(true)

                binding.secondLayout.visibility = View.VISIBLE

                binding.switchView.setListener { checked ->
                    viewModel.updateFeature(feature, checked)
                }

                // When the feature is marked only-silence-car, the switch is forced on, locked,
                // and the view model is told it is selected.
                if (feature.isOnlySilenceCarValue == true) {
                    binding.switchView.setChecked(true)
                    binding.switchView.setSwEnabled(false)
                    viewModel.updateFeature(feature, true)
                }

            } else hideSilenceCarSwitch()

        } ?: hideSilenceCarSwitch()
    }

    private fun hideSilenceCarSwitch() {
        binding.switchView.setSwEnabled(false)
        binding.switchView.setChecked(false)
        binding.secondLayout.visibility = View.GONE
        // The view model is told the feature is off, using a Feature built from only its code.
        viewModel.updateFeature(Train.Feature(code = "S"), false)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The list starts empty and is filled by updateFareList. Row taps select a fare, and the
        // optional-extras tap updates the fare selection.
        binding.recyclerView.adapter = FareSelectionAdapter(
            ArrayList(),
            accessibilityManager,
            onItemClickListener = { viewModel.selectFare(it) },
            onItemOptionalExtrasClickedListener = { viewModel.updateFareSelection(it) }
        )
    }
}

// The event's code under the name this fragment reads.
private val UiEvent.type get() = code

// The feature's fields under the names this fragment reads.
private val Train.Feature.codeValue get() = code
private val Train.Feature.isOnlySilenceCarValue get() = isOnlySilenceCar
private val Train.Feature.message get() = featureAlertMessage

// The booking's stations, trip and direction under the names this fragment reads.
private val BuyTicket.originStation get() = origin
private val BuyTicket.destinationStation get() = destination
private val BuyTicket.travel get() = tripType
/**
 * Only ONE_WAY counts as a single trip. Every other trip type gets the departure or return title.
 */
private val TripType.isSingleTrip get() = this == TripType.ONE_WAY
/**
 * Inbound is whatever Direction.isReturn reports. The station swap above is decided by matching
 * view types instead.
 */
private fun Direction.isInbound() = isReturn()
private val BuyTicket.outboundLinks get() = departureLinks
private val BuyTicket.inboundLinks get() = returnLinks

// Station changes along the links, by the rule the train route use case marks them with: a link
// that leaves from another station than the one the previous link reached.
private fun List<Link>.countIncludedLegs() =
    zipWithNext().count { (previous, link) -> link.originStationCode != previous.destinationStationCode }
