/*
 * Fragment that shows the fare choices for the selected passenger and travel direction, and
 * renders a new screen state each time one arrives. bindViewModel stores the view model and wires
 * the fare list and the continue button, whose callbacks send user actions back to the view model.
 * onDataLoaded redraws the toolbar, list, button, alert, header and extras dialog from each state.
 * The flow is one way: the view model emits state and the fragment draws it, while input goes back
 * only as view model calls.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.Direction
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.text2.toSpannedHtml
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.ReadingTimeUtils
import com.zaldenia.ticket.presentation.util.getPassengerLabel
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentPassengerFareSelectionBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import android.view.View
import dialogcontract.DialogListener

class PassengerFareSelectionViewFragment : BaseFragment<PassengerFareSelectionViewState, PassengerFareSelectionViewModel, PassengerFareNavigator.NavigationDestination>() {

    override val layoutId = R.layout.fragment_passenger_fare_selection
    private val binding by viewBinding(FragmentPassengerFareSelectionBinding::bind)
    override val navigator: PassengerFareNavigator by instance()
    /**
     * Set only in bindViewModel; every adapter, toolbar and alert callback reads it, so they must
     * not run before that call or they throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PassengerFareSelectionViewModel
    override val viewModelSeed: PassengerFareSelectionViewModel by instance()

    private val seeOptionalExtrasDialog: WebViewContentDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: PassengerFareSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // requireView() throws if the fragment has no view yet, so this binding has to happen
        // after the view is created.
        setupRecyclerView(requireView())
        bindListeners()
    }

    override fun onDataLoaded(data: PassengerFareSelectionViewState) {
        super.onDataLoaded(data)

        bindToolbar(data)
        updateAdapter(data)
        updateContinueButton(data)
        updateAlert(data.isAlertVisible)

        binding.titleText.text =
            requireContext().getString(
                R.string.passenger_fare_selection_header
            ).toSpannedHtml()

        // Runs on every state, so dismiss is also called when no dialog is open.
        if (data.showOptionalExtras) {
            showOptionalExtrasDialog(data)
        } else {
            seeOptionalExtrasDialog.dismiss()
        }
    }

    /**
     * Because && binds tighter than ||, each direction is tested only against its own stored fare.
     * Example: departure with departureFare code A and selected code B gives true; the same code A
     * gives false; no selection always gives false.
     */
    private fun PassengerFareSelectionViewState.isFareChanged() =
        this.selectedFare != null && (
                this.direction.isDeparture() && this.selectedFare.code != this.departureFare?.code ||
                        this.direction.isReturn() && this.selectedFare.code != this.returnFare?.code
                )

    /**
     * True only when the train for the current direction is a pack train and the screen mode skips
     * fare selection.
     */
    private fun PassengerFareSelectionViewState.isNextStepAvailable(): Boolean {
        val buyTicket = this.buyTicket

        return (direction.isDeparture() && buyTicket.departureTrain?.isPackTrain == true ||
                direction.isReturn() && buyTicket.returnTrain?.isPackTrain == true) &&
                buyTicket.dataScreenMode.isSkipFareSelection()
    }

    private fun setupRecyclerView(view: View) {

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter starts empty and updateAdapter fills it. Selecting an item or clicking one
        // hides the keyboard first, while the optional extras click selects the fare without
        // hiding it.
        binding.recyclerView.adapter = PassengerFareSelectionAdapter(
            ArrayList(),
            onItemSelected = { hideKeyboard(view); viewModel.selectFare(it) },
            onValueChanged = { groupId, newValue -> viewModel.selectGroupValue(groupId, newValue) },
            onDiscountSelected = { groupId, optionCode -> viewModel.selectFareOption(groupId, optionCode) },
            onItemOptionalExtrasClickedListener = { viewModel.selectFare(it) },
            onItemClicked = { hideKeyboard(view); viewModel.showDiscountAlert() },
            accessibilityManager = accessibilityManager
        )
    }

    private fun bindListeners() {
        binding.button.setListener { viewModel.onContinueClicked() }
    }

    private fun bindToolbar(data: PassengerFareSelectionViewState) {
        val context = requireContext()
        val passengerLabel = context.getPassengerLabel(data.selectedPassenger?.passengerType, true)

        // Both the plain and the FROM_SUMMARY variants count as the same direction for the title.
        val isDeparture =
            data.direction == Direction.DEPARTURE || data.direction == Direction.DEPARTURE_FROM_SUMMARY
        val isReturn =
            data.direction == Direction.RETURN || data.direction == Direction.RETURN_FROM_SUMMARY

        binding.toolbar.setTitle(
            getString(
                when {
                    // Change mode wins over direction and uses the generic title.
                    data.buyTicket.dataScreenMode.isChangeMode() -> R.string.passenger_fare_selection_title
                    isDeparture -> R.string.passenger_fare_selection_departure_title
                    isReturn -> R.string.passenger_fare_selection_return_title
                    else -> R.string.passenger_fare_selection_title
                }, passengerLabel
            )
        )

        // The close button confirms through the view model.
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                viewModel.onConfirmClicked()
            },
        )
    }

    private fun updateAlert(isVisible: Boolean) {
        binding.alertView.isVisible = isVisible

        // A countdown starts on every state with the alert visible, sized by the reading time of
        // the alert text. A repeated visible state starts it again.
        if (isVisible) {
            val alertString = getString(R.string.passenger_fare_selection_discount_alert)
            viewModel.startPassengerDiscountAlertCountdown(ReadingTimeUtils.getReadingTimeMillis(alertString))
        }

        // Text, style and dismiss listener are set on every call, even when the alert is hidden.
        binding.alertView.setText(getString(R.string.passenger_fare_selection_discount_alert))
        binding.alertView.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
        binding.alertView.setListener { viewModel.hidePassengerDiscountAlert() }
    }

    private fun updateAdapter(data: PassengerFareSelectionViewState) {
        val adapter = binding.recyclerView.adapter as PassengerFareSelectionAdapter

        // The adapter is not touched while RecyclerView is laying out; a state skipped here is
        // applied only when a later state passes the check below.
        if (binding.recyclerView.isComputingLayout) return

        // Refreshes only when nothing is selected, the selection differs, or the fare count
        // differs. Example: same selected fare and same count, with changed fare contents, leaves
        // the list as it was. A null selection refreshes every time.
        if (adapter.selectedItem == null || adapter.selectedItem != data.selectedFare || adapter.itemCount != data.fares.size) {
            adapter.selectedItem = data.selectedFare
            // Any direction that is not a departure takes the return fare.
            adapter.currentItem = if (data.direction.isDeparture()) data.departureFare else data.returnFare
            adapter.items = data.fares
            adapter.dataScreenMode = data.buyTicket.dataScreenMode
            adapter.paymentMethod = data.buyTicket.oldPaymentData?.paymentMethod
        }
    }

    private fun updateContinueButton(data: PassengerFareSelectionViewState) {
        binding.button.setEnabledState(data.isButtonEnabled)
        // Changed fare with a next step gives the next step label; changed fare without one gives
        // the change fare label; an unchanged fare or no selection gives continue.
        binding.button.setText(getString(
            if (data.isFareChanged() && data.isNextStepAvailable()) {
                R.string.passenger_fare_selection_next_step_button
            } else if (data.isFareChanged() && !data.isNextStepAvailable()) {
                R.string.passenger_fare_selection_change_fare_button
            } else {
                R.string.passenger_fare_selection_continue_button
            }
        ))
    }

    private fun showOptionalExtrasDialog(data: PassengerFareSelectionViewState) {

        // Falls back to the fare already chosen for the direction when nothing new is selected;
        // any departure direction, including DEPARTURE_FROM_SUMMARY, picks the departure fare.
        val selectedFare = data.selectedFare?:
            if (data.direction.isDeparture()) data.departureFare else data.returnFare
        // If neither a selected nor a stored fare exists, no dialog is shown. Closing the dialog
        // clears the view model's pending state through the listener set after show.
        selectedFare?.let { fare ->
            seeOptionalExtrasDialog.show(WebViewContentDialog.Data(fare.extrasHtml))
            seeOptionalExtrasDialog.setListener(object :
                DialogListener {
                override fun onClose() {
                    viewModel.clearPendingState()
                }
            })
        }
    }
}
