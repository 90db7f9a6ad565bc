/*
 * Shows a screen for choosing which legs of a booking one extra applies to: departure, return or
 * both directions. bindViewModel wires the click and toggle listeners once, and onDataLoaded
 * redraws the whole screen from each new state. Every user action goes back to the view model as a
 * step number, an all-directions flag, continue or back. On each redraw, the extra being edited is
 * checked against the extras already held by all passengers, and direction checkboxes whose leg
 * conflicts are disabled. Prices shown are per-direction sums of matching extras.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_journey

import android.view.View
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentExtraJourneyBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopCode
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopName
import com.zaldenia.ticket.presentation.util.extensions.getLastStopCode
import com.zaldenia.ticket.presentation.util.extensions.getLastStopName
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.createPrice
import app.text2.orDefault as nullToEmpty
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.Extra
import app.booking.model.PaymentMethod
import app.booking.model.TripType
import org.kodein.di.generic.instance
import app.text2.parseCommaFloat

class ExtrasJourneyViewFragment : BaseFragment<ExtrasJourneyViewState, ExtrasJourneyViewModel, ExtrasJourneyNavigator.ExtrasJourneyDestination>() {

    override val layoutId: Int = R.layout.extra_journey
    private val binding: FragmentExtraJourneyBinding by viewBinding(FragmentExtraJourneyBinding::bind)

    override val navigator: ExtrasJourneyNavigator by instance()
    override val viewModelSeed: ExtrasJourneyViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * Assigned in bindViewModel before any listener is attached, so the handlers that read it
     * cannot fire while it is unassigned.
     */
    private lateinit var viewModel: ExtrasJourneyViewModel

    override fun bindViewModel(viewModel: ExtrasJourneyViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Listeners are attached only here, while updateCheckBoxes only ever removes them, so a
        // removed listener stays removed unless the view model is bound again.
        setUpListeners()
        binding.checkBoxTwo.setFocusable(false)
        binding.checkBoxThree.setFocusable(false)
    }

    /**
     * updateCheckBoxes only disables controls and never re-enables them, so a control disabled by
     * one state stays disabled through later states. bindCheckBoxes then sets the checked flags on
     * top of that.
     */
    override fun onDataLoaded(data: ExtrasJourneyViewState) {
        super.onDataLoaded(data)
        updateCheckBoxes(data)
        bindToolbar(data)
        bindCheckBoxes(data)
        bindVisibility(data)
        bindPrices(data)
        binding.button.setEnabledState(data.nextButtonEnabled)
        accessibilityManager.showPassengerList(binding)
    }

    private fun updateCheckBoxes(state: ExtrasJourneyViewState) {
        val selectedExtra = state.extra

        // This covers the extras of every passenger in any direction, so it can include the extra
        // being edited; isCompatible returns false for a matching non-blank code, which keeps that
        // extra from counting as a conflict.
        val allExtras = state.buyHandler.passengers.flatMap { it.extras }

        // Extras already selected that are incompatible with the one being edited
        val conflictingExtras = allExtras.filter { extra ->
            isCompatibleDirection(extra.extraTravelType, selectedExtra.extraTravelType) &&
                isCompatible(extra, selectedExtra)
        }

        // Any conflict at all disables the both-directions box, whatever its direction. A conflict
        // whose direction is null reaches only this step, because the per-leg checks below test
        // for DEPARTURE, RETURN or BOTH only.
        if (conflictingExtras.isNotEmpty()) {
            binding.checkBoxOne.setListener(null)
            binding.checkBoxOne.setStatus(CheckBoxView.Model.Status.Disabled())

            val isDepartureEdit = selectedExtra.extraTravelType == Extra.ExtraDirection.DEPARTURE ||
                selectedExtra.extraTravelType == Extra.ExtraDirection.BOTH
            val isReturnEdit = selectedExtra.extraTravelType == Extra.ExtraDirection.RETURN ||
                selectedExtra.extraTravelType == Extra.ExtraDirection.BOTH

            // A leg is blocked only when the edit covers it and some conflict covers it too. For
            // example, editing a BOTH extra against a RETURN-only conflict disables checkBoxThree
            // and checkBoxOne but leaves checkBoxTwo active.
            val hasConflictInDeparture = isDepartureEdit && conflictingExtras.any {
                it.extraTravelType == Extra.ExtraDirection.DEPARTURE ||
                    it.extraTravelType == Extra.ExtraDirection.BOTH
            }

            val hasConflictInReturn = isReturnEdit && conflictingExtras.any {
                it.extraTravelType == Extra.ExtraDirection.RETURN ||
                    it.extraTravelType == Extra.ExtraDirection.BOTH
            }

            if (hasConflictInDeparture) {
                binding.checkBoxTwo.setStatus(CheckBoxView.Model.Status.Disabled())
                // Clearing the row listener stops a tap on the row from selecting step 1, on top
                // of disabling the checkbox itself.
                binding.contentLayout.setOnClickListener(null)
            }

            if (hasConflictInReturn) {
                binding.checkBoxThree.setStatus(CheckBoxView.Model.Status.Disabled())
                binding.layoutOne.setOnClickListener(null)
            }
        }
    }

    /**
     * Adds up the prices of the extras whose code matches selectedCode, starting from 0.0. For
     * example, matching prices parsed as 3.5 and 2.0 give 5.5, and a list with no match gives 0.0.
     * The Double total is narrowed to Float before formatting.
     */
    private fun sumPrice(
        extras: List<Extra>,
        selectedCode: String,
        paymentMethod: PaymentMethod?
    ): String {
        val total = extras
            .filter { it.code == selectedCode }
            .fold(0.0) { acc, extra ->
                acc + extra.price.parseCommaFloat()
            }
        // The total is priced in points for a point card and in euros otherwise.
        return createPrice(total.toFloat(), paymentMethod).formatPrice()
    }

    private fun bindCheckBoxes(state: ExtrasJourneyViewState) {
        binding.checkBoxTwo.setChecked(state.isDeparture)
        binding.checkBoxThree.setChecked(state.isArrival)
        binding.checkBoxOne.setChecked(state.isBoth)
    }

    /**
     * The departure and return sections each react to both a row click and a checkbox toggle, and
     * both paths send the same step number.
     */
    private fun setUpListeners() {
        binding.contentLayout.setOnClickListener(::onDepartureSelected)
        binding.checkBoxTwo.setListener(::onDepartureToggled)

        binding.layoutOne.setOnClickListener(::onReturnSelected)
        binding.checkBoxThree.setListener(::onReturnToggled)

        binding.checkBoxOne.setListener(::onOtherToggled)

        binding.button.setListener(::onOtherClicked)
    }

    private fun onDepartureSelected(v: View) = viewModel.selectStep(1)
    private fun onDepartureToggled(value: Boolean) = viewModel.selectStep(1)

    private fun onReturnSelected(v: View) = viewModel.selectStep(2)
    private fun onReturnToggled(value: Boolean) = viewModel.selectStep(2)

    /**
     * Only the both-directions box forwards its new checked value; the per-leg toggles ignore
     * theirs.
     */
    private fun onOtherToggled(value: Boolean) = viewModel.setAllDirections(value)
    private fun onOtherClicked() = viewModel.onContinue()

    private fun bindPrices(state: ExtrasJourneyViewState) {
        binding.textThree.text = state.extra.longDescription

        // This is null when the booking holds no earlier payment data, and it is passed to
        // createPrice as is.
        val paymentMethod = state.buyHandler.oldPaymentData?.paymentMethod

        val priceDeparture = sumPrice(
            state.travelExtras.departureExtras,
            state.extra.code,
            paymentMethod
        )

        val priceReturn = sumPrice(
            state.travelExtras.arrivalExtras,
            state.extra.code,
            paymentMethod
        )

        // A one-way trip writes only textOne and leaves textFour as it was; the return price is
        // still computed.
        if (state.buyHandler.tripType == TripType.ROUND) {
            binding.textOne.text = getString(R.string.roundTripDepartureLabel, priceDeparture)
            binding.textFour.text = getString(R.string.roundTripReturnLabel, priceReturn)
        } else {
            binding.textOne.text = getString(R.string.onewayLabel, priceDeparture)
        }

        val originCode = state.buyHandler.getFirstStopCode()
        val originText = state.buyHandler.getFirstStopName()
        binding.textTwo.text = getString(R.string.stationWithCode, originCode, originText).nullToEmpty()

        val arrivalCode = state.buyHandler.getLastStopCode()
        val arrivalText = state.buyHandler.getLastStopName()
        binding.textFive.text = getString(R.string.stationWithCode, arrivalCode, arrivalText).nullToEmpty()
    }

    private fun bindToolbar(state: ExtrasJourneyViewState) {
        binding.toolbar.setTitle(state.extra.name)
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext(), ::onCloseClicked)
        )
    }

    private fun onCloseClicked() {
        viewModel.onBackPressed()
    }

    /**
     * The both-directions box appears only when the departure and arrival sections are both
     * visible.
     */
    private fun bindVisibility(state: ExtrasJourneyViewState) {
        binding.contentLayout.visibility = if (state.departureVisibility) View.VISIBLE else View.GONE
        binding.layoutOne.visibility = if (state.arrivalVisibility) View.VISIBLE else View.GONE
        binding.checkBoxOne.visibility =
            if (state.arrivalVisibility && state.departureVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Two directions overlap when either is BOTH or they are equal, so DEPARTURE against BOTH
     * overlaps, while DEPARTURE against RETURN does not.
     */
    companion object {
        private fun isCateringOrMenu(extra: Extra) =
            extra.extraType == Extra.ExtraType.CATERING || extra.extraType == Extra.ExtraType.MENU

        // A missing direction is treated as overlapping with any other
        private fun isCompatibleDirection(extraA: Extra.ExtraDirection?, extraB: Extra.ExtraDirection?) =
            extraA == null || extraB == null ||
                extraA == Extra.ExtraDirection.BOTH || extraB == Extra.ExtraDirection.BOTH || extraA == extraB

        /**
         * Returns true when either extra's incompatibleExtras names one of the other's tags, and
         * false for two extras sharing a non-blank code. For example, an extra listing BOX in
         * incompatibleExtras matches any catering or menu extra; with a blank code and any other
         * type, an extra has no tags and cannot be matched.
         */
        private fun isCompatible(extraA: Extra, extraB: Extra): Boolean {
            if (extraA.code.isNotBlank() && extraA.code == extraB.code) return false

            val incompatiblesA = extraA.incompatibleExtras.toSet()
            val incompatiblesB = extraB.incompatibleExtras.toSet()

            // The tag set is the extra's code, when not blank, plus the shared BOX tag for
            // catering and menu types.
            fun collectTags(extra: Extra): Set<String> = buildSet {
                if (extra.code.isNotBlank()) add(extra.code)
                if (isCateringOrMenu(extra)) add("BOX")
            }

            val aTags = collectTags(extraA)
            val bTags = collectTags(extraB)

            return incompatiblesA.any { it in bTags } || incompatiblesB.any { it in aTags }
        }
    }
}
