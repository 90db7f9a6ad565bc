/*
 * Drives the passenger data step of buying a ticket. It lists the passengers, shows alerts driven
 * by state flags, and turns known domain errors into a dialog whose dismissal sends the view model
 * a follow-up action. bindViewModel runs first: it stores the view model, sets up the list layout
 * and wires the switch. Each onDataLoaded then rebuilds the adapter, enables or disables the
 * action button, and shows or hides every alert, starting a view model countdown for the timed
 * ones. Every listener and dialog callback reaches the view model through the viewModel field, so
 * they depend on bindViewModel having run.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentPassengersDataBinding
import com.zaldenia.ticket.domain.exception.ChildUnderFourException
import com.zaldenia.ticket.domain.exception.IncorrectLargeFamilyCardException
import com.zaldenia.ticket.domain.exception.NotApplicableFareException
import com.zaldenia.ticket.domain.exception.NotEnoughTimeException
import com.zaldenia.ticket.domain.exception.OperationNotAllowedException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.util.ReadingTimeUtils
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.Passenger
import app.booking.model.isDiscountValid
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

internal class PassengersDataViewFragment :
    BaseFragment<PassengersDataViewState, PassengersDataViewModel, PassengersDataNavigator.Destination>() {
    /**
     * Assigned only in bindViewModel. Any listener or dialog dismissal that fires before then
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PassengersDataViewModel
    override val layoutId: Int = R.layout.fragment_passengers_data
    private val binding: FragmentPassengersDataBinding by viewBinding(FragmentPassengersDataBinding::bind)

    override val navigator: PassengersDataNavigator by instance()
    override val viewModelSeed: PassengersDataViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * One injected dialog serves every error kind below. Each show first resets its description
     * and dismiss listener, so the last configured error decides what dismissal does.
     */
    private val nativeErrorDialog: NativeErrorDialog by instance()

    /**
     * The form and footer are hidden before the dialog opens. onDataLoaded makes scrollView
     * visible again.
     */
    override fun onError(error: Throwable) {
        with(binding) {
            scrollView.visibility = View.GONE
            footerText.visibility = View.GONE
        }

        // Each known exception type shows the same dialog but sets a different dismiss action. Any
        // other throwable falls through to the base class handling.
        when (error) {
            is ChildUnderFourException -> {
                showChildUnderFourError(error)
            }

            is NotEnoughTimeException -> {
                showNotEnoughTimeError(error)
            }

            is NotApplicableFareException -> {
                showNotApplicableFareError(error)
            }

            is OperationNotAllowedException -> {
                showOperationNotAllowedError(error)
            }

            is IncorrectLargeFamilyCardException -> {
                showIncorrectLargeFamilyError(error)
            }

            is UnknownException -> {
                showUnknownError(error)
            }

            else -> {
                super.onError(error)
            }
        }
    }

    /**
     * Unlike most handlers here, this one passes detail to setDescription without checking it for
     * empty text first.
     */
    private fun showChildUnderFourError(error: ChildUnderFourException) {
        nativeErrorDialog.apply {
            setDescription(error.detail)
            setOnDismissListener(::onChildUnderFourDismissed)
        }.show()
    }

    private fun onChildUnderFourDismissed(dialogInterface: DialogInterface) {
        // Dismissing the dialog asks the view model to recompute the fares summary.
        viewModel.updateFaresSummary()
    }

    private fun showIncorrectLargeFamilyError(error: IncorrectLargeFamilyCardException) {
        nativeErrorDialog.apply {
            // When detail is null or empty, setDescription is not called at all. The ?: "" only
            // satisfies nullability, because the check above has already ruled out null.
            if (!error.detail.isNullOrEmpty()) {
                setDescription(error.detail ?: "")
            }
            setOnDismissListener(::onIncorrectLargeFamilyDismissed)
        }.show()
    }

    private fun onIncorrectLargeFamilyDismissed(dialogInterface: DialogInterface) {
        // Dismissing this dialog calls onSkip on the view model.
        viewModel.onSkip()
    }

    private fun showNotApplicableFareError(error: NotApplicableFareException) {
        nativeErrorDialog.apply {
            if (!error.detail.isNullOrEmpty()) {
                setDescription(error.detail ?: "")
            }
            setOnDismissListener(::onNotApplicableFareDismissed)
        }.show()
    }

    private fun onNotApplicableFareDismissed(dialogInterface: DialogInterface) {
        // Dismissing this dialog emits a back event through the view model.
        viewModel.emitBackEvent()
    }

    private fun showNotEnoughTimeError(error: NotEnoughTimeException) {
        nativeErrorDialog.apply {
            setDescription(error.detail)
            setOnDismissListener(::onNotEnoughTimeDismissed)
        }.show()
    }

    private fun onNotEnoughTimeDismissed(dialogInterface: DialogInterface) {
        // Dismissing this dialog calls onChangeClick on the view model.
        viewModel.onChangeClick()
    }

    private fun showOperationNotAllowedError(error: OperationNotAllowedException) {
        nativeErrorDialog.apply {
            if (!error.detail.isNullOrEmpty()) {
                setDescription(error.detail ?: "")
            }
            setOnDismissListener(::onOperationNotAllowedDismissed)
        }.show()
    }

    private fun onOperationNotAllowedDismissed(dialogInterface: DialogInterface) {
        // Dismissing this dialog calls onPmrSelectionChanged on the view model.
        viewModel.onPmrSelectionChanged()
    }

    private fun showUnknownError(error: UnknownException) {
        nativeErrorDialog.apply {
            if (!error.detail.isNullOrEmpty()) {
                setDescription(error.detail ?: "")
            }
            setOnDismissListener(::onUnknownErrorDismissed)
        }.show()
    }

    private fun onUnknownErrorDismissed(dialogInterface: DialogInterface) {
        // Dismissing this dialog cancels through the view model's onCancel.
        viewModel.onCancel()
    }

    /**
     * super runs first, then the field is stored. It has to be stored before setupRecyclerView,
     * whose switch listener calls into viewModel.
     */
    override fun bindViewModel(vm: PassengersDataViewModel) {
        super.bindViewModel(vm)
        viewModel = vm

        setupRecyclerView()
        accessibilityManager.showFormError(binding)
    }

    private fun onPmrUnavailable() {
        // Clicking the PMR alert reports the PMR_UNAVAILABLE update type.
        viewModel.setStateType(PassengersDataViewModel.PassengerUpdateType.PMR_UNAVAILABLE)
    }

    /**
     * Text, style and click listener are set on every call, whatever the flag. A countdown starts
     * only when the alert is visible, timed by the reading time of the same string and tagged
     * LARGE_FAMILY.
     */
    private fun setLargeFamilyAlertVisible(visble: Boolean) {
        with(binding) {
            fourthAlert.setText(getString(R.string.large_family_discount_alert))
            fourthAlert.setType(AlertView.AlertType.AlertStyle.InfoAlertStyle())
            fourthAlert.setListener {
                onLargeFamilyAlertClick()
            }
            fourthAlert.isVisible = visble
            if (visble) {
                viewModel.startAlertCountdown(
                    ReadingTimeUtils.getReadingTimeMillis(
                        getString(
                            R.string.large_family_discount_alert
                        )
                    ),
                    PassengersDataViewModel.PassengerUpdateType.LARGE_FAMILY
                )
            }
        }
    }

    private fun onLargeFamilyAlertClick() {
        viewModel.setStateType(PassengersDataViewModel.PassengerUpdateType.LARGE_FAMILY)
    }

    private fun setupRecyclerView() {
        // The layout is vertical and not reversed. The adapter is attached later, in onDataLoaded.
        with(binding.recyclerView) {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        with(binding) {
            switchView.setListener(::onSwitchChanged)
            switchView.setText(getString(R.string.passengers_data_large_family_switch))
        }
    }

    /**
     * Turning the switch on opens the large family form. Turning it off confirms the passengers
     * instead.
     */
    private fun onSwitchChanged(isChecked: Boolean) {
        if (isChecked) {
            viewModel.openLargeFamilyForm()
        } else {
            viewModel.onPassengerConfirmed()
        }
    }

    override fun onDataLoaded(data: PassengersDataViewState) {
        super.onDataLoaded(data)
        val buyTicket = data.buyHandler

        with(binding) {
            // The third section is shown only when dataScreenMode is not empty.
            thirdSection.isVisible = !buyTicket.dataScreenMode.isEmpty()
            footerText.text = getString(R.string.passengers_data_footer).toSpannedHtml()
            scrollView.visibility = View.VISIBLE
            switchView.setChecked(data.isThereAnyLargeFamilyCard)
        }
        // This is null when travelFares is null, and null fails the == true test. Example: fares
        // null and passengers [ADULT, BABY] leaves both in the list, while a true flag leaves only
        // [ADULT].
        val removeBabyUnderFour = data.travelFares?.isRemoveBabyUnderFour
        // Babies are left out of the passenger list when the fares ask for it
        val passengers = if (removeBabyUnderFour == true) {
            // The baby alert is configured only in this branch. A null modal text becomes an empty
            // string.
            showBabyUnderFourAlert(data.showBabyUnderFourAlert, data.travelFares?.modalMessageText ?: "")
            buyTicket.passengers.filter {
                it.type != Passenger.Type.BABY
            }
        } else {
            buyTicket.passengers.toMutableList()
        }
        val ticketPrice = buyTicket.changeDataPrice
        // Each data load builds a fresh adapter over a mutable copy of the filtered passengers.
        binding.recyclerView.adapter =
            PassengersDataListAdapter(
                listItems = passengers.toMutableList(),
                viewModel = viewModel,
                accessibilityManager = accessibilityManager,
                dataScreenMode = buyTicket.dataScreenMode,
                itemClickListener = ::onPassengerClicked,
                paymentType = ticketPrice?.paymentMethod
            )

        // The button is valid when no passenger fails isDiscountValid. An empty list gives
        // firstOrNull null, so it counts as valid.
        val isValid = passengers.firstOrNull {
            !it.isDiscountValid()
        } == null

        with(binding.actionButton) {
            setEnabledState(isValid)
            setListener(::onActionButtonClicked)
        }
        // Alerts are refreshed on every load, so a false flag hides an alert that an earlier state
        // showed.
        setLargeFamilyAlertVisible(data.showLargeFamilyDiscountAlert)
        showPassengerDiscountsAlert(data.showPassengerDiscountsAlert)
        updateAlerts(data)
        showPmrUnavailableAlert(data.showPmrUnavailableDialog)
        // This reads the unfiltered passengers, so a baby left out of the list can still add
        // journey advice.
        showJourneyAdvice(buyTicket.passengers)
    }

    private fun onPassengerClicked(it: Passenger) {
        viewModel.onPassengerSelected(it)
    }

    private fun onActionButtonClicked() {
        // The action button asks the view model to refresh the price.
        viewModel.refreshPrice()
    }

    /**
     * Collects outward and return advice for every passenger, drops nulls and blank texts, and
     * joins the rest with a blank line. Example: outward "A" and return "  " gives just "A".
     * Duplicate texts from different passengers are kept.
     */
    private fun showJourneyAdvice(passengers: List<Passenger>) {
        val strings = passengers.flatMap { passenger ->
            val firstRide = passenger.outwardFare?.journeyAdvice
            val secondRide = passenger.returnFare?.journeyAdvice
            listOfNotNull(firstRide, secondRide)
        }.filter {
            it.isBlank().not()
        }.toList()

        // With no advice at all, the advice block is hidden and its text is left untouched.
        if (strings.isEmpty()) {
            with(binding) {
                clPassengerJourneyAdvice.isVisible = false
            }
            return
        }

        with(binding) {
            clPassengerJourneyAdvice.isVisible = true
            titleText.text = strings.joinToString("\n\n")
        }
    }

    /**
     * Same pattern as the other timed alerts: visibility follows the flag, and a countdown tagged
     * BABY_UNDER_FOUR starts only when the alert is shown, timed by the modal text.
     */
    private fun showBabyUnderFourAlert(
        isShowBabyUnderFourAlert: Boolean,
        modalMessageText: String
    ) {
        with(binding) {
            firstAlert.isVisible = isShowBabyUnderFourAlert
            if (isShowBabyUnderFourAlert) {
                viewModel.startAlertCountdown(
                    ReadingTimeUtils.getReadingTimeMillis(
                        modalMessageText
                    ),
                    PassengersDataViewModel.PassengerUpdateType.BABY_UNDER_FOUR
                )
            }
            firstAlert.setText(modalMessageText)
            firstAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
            firstAlert.setListener {
                onBabyUnderFourAlertClicked()
            }
        }
    }

    private fun onBabyUnderFourAlertClicked() {
        // Clicking the baby alert reports the BABY_UNDER_FOUR update type.
        viewModel.setStateType(PassengersDataViewModel.PassengerUpdateType.BABY_UNDER_FOUR)
    }

    /**
     * The countdown, tagged PASSENGER_DISCOUNTS, uses the reading time of the same string the
     * alert displays.
     */
    private fun showPassengerDiscountsAlert(isShowPassengerDiscountsAlert: Boolean) {
        with(binding) {
            thirdAlert.isVisible = isShowPassengerDiscountsAlert
            if (isShowPassengerDiscountsAlert) {
                viewModel.startAlertCountdown(
                    ReadingTimeUtils.getReadingTimeMillis(
                        getString(
                            R.string.passenger_discounts_alert
                        )
                    ),
                    PassengersDataViewModel.PassengerUpdateType.PASSENGER_DISCOUNTS
                )
            }
            thirdAlert.setText(getString(R.string.passenger_discounts_alert))
            thirdAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
            thirdAlert.setListener {
                onPassengerDiscountsAlertClicked()
            }
        }
    }

    private fun onPassengerDiscountsAlertClicked() {
        // Clicking the discounts alert reports the PASSENGER_DISCOUNTS update type.
        viewModel.setStateType(PassengersDataViewModel.PassengerUpdateType.PASSENGER_DISCOUNTS)
    }

    /**
     * Unlike the other alerts, this one starts no countdown. It stays until the state flag turns
     * false.
     */
    private fun showPmrUnavailableAlert(isShowPmrUnavailableDialog: Boolean) {
        with(binding) {
            fifthAlert.isVisible = isShowPmrUnavailableDialog
            fifthAlert.setText(getString(R.string.pmr_unavailable_alert))
            fifthAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            fifthAlert.setListener {
                onPmrUnavailable()
            }
        }
    }

    /**
     * Four flags share one alert view. The view is visible if any of them is set, and the when
     * branches decide the content in priority order: loyalty points, then no H seat, then frequent
     * traveller added, then its error. Example: loyalty and traveller-added both true shows the
     * loyalty text.
     */
    private fun updateAlerts(state: PassengersDataViewState) {
        val toShow = state.showLoyaltyPointsToGainAlert ||
                state.showFrequentTravellerAddedAlert ||
                state.showFrequentTravellerAddedErrorAlert ||
                state.showNoHSeatSelectedAlert
        with(binding.cvPassengersDataAlert) {
            isVisible = toShow
            if (toShow) {
                // The click listener is attached only while the alert is shown.
                setListener(::onGenericAlertClicked)
            }
            when {
                state.showLoyaltyPointsToGainAlert -> {
                    val loyaltyPointsToGainMessage = state.loyaltyPointsToGainMessage
                    setText(loyaltyPointsToGainMessage)
                    // A null loyalty message gives a countdown of 0L instead of a reading time.
                    viewModel.startAlertCountdown(
                        loyaltyPointsToGainMessage?.let { message ->
                            ReadingTimeUtils.getReadingTimeMillis(message)
                        } ?: 0L, PassengersDataViewModel.PassengerUpdateType.GENERIC
                    )
                    setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
                }

                state.showNoHSeatSelectedAlert -> {
                    setText(getString(R.string.no_h_seat_selected_alert))
                    // Here the countdown gets Long.MAX_VALUE instead of a reading time.
                    viewModel.startAlertCountdown(Long.MAX_VALUE, PassengersDataViewModel.PassengerUpdateType.GENERIC)
                    setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
                }

                state.showFrequentTravellerAddedAlert -> {
                    setText(getString(R.string.frequent_traveller_added_alert))
                    viewModel.startAlertCountdown(
                        ReadingTimeUtils.getReadingTimeMillis(
                            getString(
                                R.string.frequent_traveller_added_alert
                            )
                        ),
                        PassengersDataViewModel.PassengerUpdateType.GENERIC
                    )
                    setType(AlertView.AlertType.AlertStyle.InfoAlertStyle())
                }

                state.showFrequentTravellerAddedErrorAlert -> {
                    // A null code is looked up as an empty string. Any code missing from
                    // errorMessages falls back to the default message. Example: "VF06" gets its
                    // own text, and any other code gets the default.
                    val id = errorMessages.get(
                        state.frequentTravellerAddedErrorCode ?: ""
                    ) ?: R.string.frequent_traveller_error_default
                    setText(getString(id))
                    viewModel.startAlertCountdown(
                        ReadingTimeUtils.getReadingTimeMillis(
                            getString(id)
                        ),
                        PassengersDataViewModel.PassengerUpdateType.GENERIC
                    )
                    setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
                }
            }
        }
    }

    private fun onGenericAlertClicked() {
        // Clicking the shared alert reports the GENERIC update type, whichever message it shows.
        viewModel.setStateType(PassengersDataViewModel.PassengerUpdateType.GENERIC)
    }

    /**
     * updateAlerts reads errorMessages. The map holds one code, so every other code uses the
     * default resource.
     */
    companion object {
        // Message resources for known frequent traveller error codes
        val errorMessages = hashMapOf(
            "VF06" to R.string.frequent_traveller_error_vf06
        )
    }
}
