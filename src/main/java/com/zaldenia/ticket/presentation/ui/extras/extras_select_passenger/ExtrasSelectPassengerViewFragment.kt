/*
 * Builds the passenger picker for one extra from a view state and turns user input into view model
 * calls. bindViewModel has to run first: it stores the view model, creates the two
 * ExtrasPassengersAdapter instances and attaches the switch, select-all and continue listeners.
 * Each onDataLoaded then rebinds the texts and feeds a filtered passenger list into each adapter.
 * It also derives the select-all checkbox states from those same lists and decides last which
 * cards stay visible. Passenger rows are made by pairing the extras that match the chosen extra's
 * code with the purchase passengers by position.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentExtrasSelectPassengerBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopCode
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopName
import com.zaldenia.ticket.presentation.util.extensions.getLastStopCode
import com.zaldenia.ticket.presentation.util.extensions.getLastStopName
import com.zaldenia.ticket.presentation.util.extensions.toPriceInfo
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.Extra
import app.booking.model.Passenger
import org.kodein.di.generic.instance
import app.text2.capitalizeWords

/**
 * Shows the passengers for one selected extra in two lists, departure and return, and sends every
 * check and selection change to the view model. The view then redraws from the next
 * ExtrasSelectPassengerViewState passed to onDataLoaded.
 */
class ExtrasSelectPassengerViewFragment : BaseFragment<ExtrasSelectPassengerViewState, ExtrasSelectPassengerViewModel, NavigatorAdapter.Destination>() {

    override val layoutId = R.layout.fragment_extras_select_passenger
    private val binding: FragmentExtrasSelectPassengerBinding by viewBinding(FragmentExtrasSelectPassengerBinding::bind)

    override val navigator: NavigatorAdapter by instance()
    /**
     * Assigned in bindViewModel before any listener in this class is attached, so the click and
     * adapter callbacks find it set when they fire.
     */
    private lateinit var viewModel: ExtrasSelectPassengerViewModel
    override val viewModelSeed: ExtrasSelectPassengerViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    private fun onContinueClicked() {
        viewModel.onContinueClick()
    }

    private fun bindPassengerSummary(params: ExtrasSelectPassengerViewState) {
        binding.apply {
            // For premium menus the long description is lowercased and put into a formatted string
            // resource; otherwise it is shown unchanged.
            labelSeven.text = if (!params.extra.isMenuPremium)
                params.extra.longDescription
            else
                requireContext().getString(
                    R.string.extras_menu_premium_description,
                    params.extra.longDescription.lowercase()
                )
            // Only the codes "PETS" and "SUIT" get their own info text; any other code, including
            // a blank one, falls back to the generic text.
            labelFour.text = getString(
                when (params.extra.code) {
                    "PETS" -> R.string.extras_select_passenger_pets_info
                    "SUIT" -> R.string.extras_select_passenger_suit_info
                    else -> R.string.extras_select_passenger_info
                }
            )
            // The price text depends on the payment method of earlier payment data; when there is
            // none, null is passed to toPriceInfo.
            labelThree.text = params.extra
                .toPriceInfo(params.buyHandler.oldPaymentData?.paymentMethod2)
                .formatPrice()
            // Each placeholder falls back to the origin or destination description when the stop
            // helper yields null, and the formatted text is capitalized word by word.
            labelTwo.text = getString(
                R.string.extras_select_passenger_route,
                params.buyHandler.getFirstStopCode() ?: params.buyHandler.origin?.description,
                params.buyHandler.getFirstStopName() ?: params.buyHandler.destination?.description
            ).capitalizeWords()
            labelSix.text = getString(
                R.string.extras_select_passenger_route,
                params.buyHandler.getLastStopName() ?: params.buyHandler.origin?.description,
                params.buyHandler.getLastStopCode() ?: params.buyHandler.destination?.description
            ).capitalizeWords()
        }
    }

    private fun updateCardVisibility(params: ExtrasSelectPassengerViewState) {
        binding.apply {
            // DEPARTURE keeps only the departure card and hides the footer and first switch.
            // RETURN keeps only the return card and hides the body and second switch. BOTH shows
            // the footer and first switch and decides each card from its flag.
            when (params.direction) {
                Extra.ExtraDirection.DEPARTURE -> {
                    labelOne.text = requireContext().getString(R.string.extras_select_passenger_trip_title)
                    footerLayout.visibility = View.GONE
                    firstSwitch.visibility = View.GONE
                    cvExtrasSelectPassengerReturn.visibility = View.GONE
                }

                Extra.ExtraDirection.RETURN -> {
                    labelFive.text = requireContext().getString(R.string.extras_select_passenger_trip_title)
                    bodyLayout.visibility = View.GONE
                    secondSwitch.visibility = View.GONE
                    cvExtrasSelectPassengerDeparture.visibility = View.GONE
                }

                // Each card follows its flag; for example, departureChecked true and returnChecked
                // false leaves only the departure card visible.
                Extra.ExtraDirection.BOTH -> {
                    footerLayout.visibility = View.VISIBLE
                    firstSwitch.visibility = View.VISIBLE
                    cvExtrasSelectPassengerDeparture.visibility =
                        if (params.departureChecked)
                            View.VISIBLE
                        else
                            View.GONE
                    cvExtrasSelectPassengerReturn.visibility =
                        if (params.returnChecked)
                            View.VISIBLE
                        else
                            View.GONE
                }
            }
        }
    }

    /**
     * These handlers only pass the new boolean to the view model; the screen changes when the next
     * state reaches onDataLoaded.
     */
    private fun bindCheckListeners() {
        binding.apply {
            firstSwitch.setListener { onDepartureCheckChanged(it) }
            secondSwitch.setListener { onReturnCheckChanged(it) }
            cvExtrasSelectPassengerSelectAllDeparture.setListener { onSelectAllDepartureChanged(it) }
            cvExtrasSelectPassengerSelectAllReturn.setListener { onSelectAllReturnChanged(it) }
        }
    }

    private fun onDepartureCheckChanged(checked: Boolean) {
        viewModel.onDepartureChecked(checked)
    }

    private fun onReturnCheckChanged(checked: Boolean) {
        viewModel.onReturnChecked(checked)
    }

    private fun onSelectAllDepartureChanged(checked: Boolean) {
        viewModel.onSelectAllChecked(
            checked = checked,
            direction = Extra.ExtraDirection.DEPARTURE
        )
    }

    private fun onSelectAllReturnChanged(checked: Boolean) {
        viewModel.onSelectAllChecked(
            checked = checked,
            direction = Extra.ExtraDirection.RETURN
        )
    }

    private fun bindCheckboxes(params: ExtrasSelectPassengerViewState) {
        binding.apply {
            // Set from the state on every load, so the switches match the view model after each
            // emission and not just the last tap.
            firstSwitch.setChecked(params.departureChecked)
            secondSwitch.setChecked(params.returnChecked)
        }
    }

    private fun bindToolbar(params: ExtrasSelectPassengerViewState) {
        binding.apply {
            toolbar.setTitle(params.extra.name)
            // The close action is rebuilt on each load with the current context and routes to
            // onCloseClick on the view model.
            toolbar.setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                    onCloseClicked()
                }
            )
        }
    }

    private fun onCloseClicked() {
        viewModel.onCloseClick()
    }

    /**
     * Both adapters get the same extra, single-direction flag and payment method; only the list
     * differs, with departure extras going to the primary list and return extras to the secondary.
     * The casts rely on setupRecyclerViews having set the adapters, because a recycler without an
     * adapter makes the cast throw.
     */
    private fun bindAdapters(params: ExtrasSelectPassengerViewState) {
        val primaryAdapter = binding.primaryRecycler.adapter as ExtrasPassengersAdapter
        primaryAdapter.apply {
            setAncillary(params.extra)
            setSingleDirection(params.singleDirection)
            setPaymentMethod(params.buyHandler.oldPaymentData?.paymentMethod2)
            submitItems(buildPassengerItems(params.extrasByDirection.departure, params))
        }
        val secondaryAdapter = binding.secondaryRecycler.adapter as ExtrasPassengersAdapter
        secondaryAdapter.apply {
            setAncillary(params.extra)
            setSingleDirection(params.singleDirection)
            setPaymentMethod(params.buyHandler.oldPaymentData?.paymentMethod2)
            submitItems(buildPassengerItems(params.extrasByDirection.returns, params))
        }
    }

    /**
     * Gives the keys that other extras' incompatibleExtras lists are checked against. For example,
     * a CATERING extra with code "C1" yields {"C1", "BOX"}, and a MENU extra with a blank code
     * yields {"BOX"}.
     */
    private fun collectExtraKeys(extra: Extra): Set<String> {
        val values = mutableSetOf<String>()
        if (extra.code.isNotBlank()) {
            values += extra.code
        }
        // Food extras are also keyed as "BOX"
        if (isFoodExtra(extra)) {
            values += "BOX"
        }
        return values
    }

    private fun isFoodExtra(extra: Extra): Boolean {
        return extra.extraType == Extra.ExtraType.CATERING || extra.extraType == Extra.ExtraType.MENU
    }

    /**
     * A null direction or BOTH on either side matches anything. So DEPARTURE against RETURN is
     * false, while BOTH against RETURN and DEPARTURE against null are true.
     */
    private fun isCompatibleType(
        first: Extra.ExtraDirection?,
        second: Extra.ExtraDirection?
    ): Boolean {
        if (first == null || second == null) {
            return true
        }
        if (first == Extra.ExtraDirection.BOTH || second == Extra.ExtraDirection.BOTH) {
            return true
        }
        return first == second
    }

    /**
     * Two extras with the same non-blank code never count as conflicting, so a passenger's own
     * pick of this extra does not block it. Otherwise they conflict when either side's
     * incompatible list names a key of the other. For example, an extra listing "BOX" conflicts
     * with any MENU or CATERING extra.
     */
    private fun sharesExtras(first: Extra, second: Extra): Boolean {
        if (first.code.isNotBlank() && first.code == second.code) {
            return false
        }
        val firstIncompatible = first.incompatibleExtras.toSet()
        val secondIncompatible = second.incompatibleExtras.toSet()
        val firstExtras = collectExtraKeys(first)
        val secondExtras = collectExtraKeys(second)
        if (firstIncompatible.any { it in secondExtras }) {
            return true
        }
        if (secondIncompatible.any { it in firstExtras }) {
            return true
        }
        return false
    }

    // True when every eligible passenger already has the selected extra for this direction
    private fun hasUnassignedPassengers(
        params: ExtrasSelectPassengerViewState,
        direction: Extra.ExtraDirection
    ): Boolean {
        // Only DEPARTURE and RETURN build rows; BOTH gets an empty list, so the function returns
        // false for it.
        val items = when (direction) {
            Extra.ExtraDirection.DEPARTURE -> buildPassengerItems(
                params.extrasByDirection.departure,
                params
            )
            Extra.ExtraDirection.RETURN -> buildPassengerItems(
                params.extrasByDirection.returns,
                params
            )
            else -> emptyList()
        }
        // Keeps the eligible passengers. On departure only, a passenger is dropped when an extra
        // inherited from the purchase has the same name (case ignored) or lists this extra's code
        // as incompatible.
        val unselectedPassengers = items.filter { passenger ->
            val hasIncompatibleExtraFromVoucher = direction == Extra.ExtraDirection.DEPARTURE && passenger.oldAncillaries.any {
                (it.name.equals(params.extra.name, ignoreCase = true) ||
                        it.incompatibleExtras.contains(params.extra.code)) && it.inheritedFromPurchase == true
            }

            // A passenger is also dropped when one of their selected extras is on a matching leg
            // and conflicts with the chosen extra.
            val hasSelectedIncompatibleExtra = passenger.selectedExtras.any {
                isCompatibleType(it.extraTravelType, direction) && sharesExtras(it, params.extra)
            }

            !hasSelectedIncompatibleExtra && !hasIncompatibleExtraFromVoucher
        }
        // True needs at least one eligible passenger, and each eligible passenger must hold a
        // selected extra with the same code and a travel type exactly equal to direction, so a
        // BOTH-typed selection does not count. With two eligible passengers and one selecting
        // nothing, the result is false.
        return unselectedPassengers.isNotEmpty()
            && unselectedPassengers.all { passenger ->
                val selectedExtras = passenger.selectedExtras
                if (selectedExtras.isEmpty()) {
                    return@all false
                }
                selectedExtras.any {
                    it.code ==  params.extra.code
                            && it.extraTravelType == direction
                }
            }
    }

    private fun buildPassengerItems(
        items: List<Extra>,
        params: ExtrasSelectPassengerViewState
    ): List<Passenger> {
        // Keeps only the entries whose code equals the chosen extra's code, preserving their
        // order.
        val filteredList = items.filter { extra ->
            return@filter (params.extra.code == extra.code)
        }
        // Each matching extra is paired with the passenger at the same position
        return filteredList.mapIndexed { index, extra ->
            val purchasePassengerData = params.buyHandler.passengers[index]
            purchasePassengerData.copy(
                ancillary = extra
            )
        }
    }

    private fun updateSelectAllStatus(
        extras: List<Extra>,
        params: ExtrasSelectPassengerViewState,
        checkBox: CheckBoxView
    ) {
        val selectedAncillay = params.extra
        // Pools the selected extras of every passenger row in this list, so a conflict on any
        // single row affects the shared checkbox.
        val selectedExtras = buildPassengerItems(extras, params).flatMap { passenger -> passenger.selectedExtras }
        // When nothing is selected yet, the checkbox status is left as it is.
        if (selectedExtras.isEmpty()) {
            return
        }

        // Matches against the chosen extra's own travel type rather than the list's leg, so a
        // chosen extra typed BOTH is checked against selections on any leg.
        val hasAnyIncompatible = selectedExtras.any { extra ->
            isCompatibleType(extra.extraTravelType, selectedAncillay.extraTravelType) && sharesExtras(extra, selectedAncillay)
        }
        if (hasAnyIncompatible) {
            checkBox.setStatus(CheckBoxView.Model.Status.Disabled())
        }
    }

    private fun setupRecyclerViews() {
        // The primary list is the departure leg and the secondary list is the return leg; every
        // callback of an adapter passes that adapter's fixed direction to the view model.
        binding.primaryRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // selectExtraListener turns a row toggle into selectExtra when true and unselectExtra
            // when false. The extra-selected and passenger-removed callbacks vibrate before
            // calling the view model.
            adapter = ExtrasPassengersAdapter(
                items = mutableListOf(),
                accessibilityManager = accessibilityManager,
                direction = Extra.ExtraDirection.DEPARTURE,
                selectExtraListener = { passenger, isSelected, extra ->
                    if (isSelected) {
                        viewModel.selectExtra(
                            passenger = passenger,
                            direction = Extra.ExtraDirection.DEPARTURE,
                            extra = extra
                        )
                    } else {
                        viewModel.unselectExtra(
                            passenger = passenger,
                            direction = Extra.ExtraDirection.DEPARTURE
                        )
                    }
                },
                extraSelectedListener = { passenger, extra ->
                    vibrate()
                    viewModel.selectExtra(
                        passenger = passenger,
                        direction = Extra.ExtraDirection.DEPARTURE,
                        extra = extra
                    )
                },
                passengerRemovedListener = { passenger ->
                    vibrate()
                    viewModel.unselectExtra(
                        passenger = passenger,
                        direction = Extra.ExtraDirection.DEPARTURE
                    )
                }
            )
        }
        binding.secondaryRecycler.apply {
            layoutManager = LinearLayoutManager(this@ExtrasSelectPassengerViewFragment.context, RecyclerView.VERTICAL, false)
            // Same wiring as the departure list but with RETURN, and its extra-selected and
            // passenger-removed callbacks call the view model without vibrating.
            adapter = ExtrasPassengersAdapter(
                items = mutableListOf(),
                accessibilityManager = accessibilityManager,
                direction = Extra.ExtraDirection.RETURN,
                selectExtraListener = { passenger, isSelected, extra ->
                    if (isSelected) {
                        viewModel.selectExtra(
                            passenger = passenger,
                            direction = Extra.ExtraDirection.RETURN,
                            extra = extra
                        )
                    } else {
                        viewModel.unselectExtra(
                            passenger = passenger,
                            direction = Extra.ExtraDirection.RETURN
                        )
                    }
                },
                extraSelectedListener = { passenger, extra ->
                    viewModel.selectExtra(
                        passenger = passenger,
                        direction = Extra.ExtraDirection.RETURN,
                        extra = extra
                    )
                },
                passengerRemovedListener = { passenger ->
                    viewModel.unselectExtra(
                        passenger = passenger,
                        direction = Extra.ExtraDirection.RETURN
                    )
                }
            )
        }
    }

    private fun bindContinueButton() {
        binding.actionButton.setListener { onContinueClicked() }
    }

    /**
     * The view model is stored before anything else, and the adapters are created here, so the
     * casts in bindAdapters during later onDataLoaded calls find them.
     */
    override fun bindViewModel(viewModel: ExtrasSelectPassengerViewModel) {
        this.viewModel = viewModel
        super.bindViewModel(viewModel)
        setupRecyclerViews()
        bindCheckListeners()
        bindContinueButton()
    }

    /**
     * The order matters: texts and adapters first, then the select-all status and checks, and card
     * visibility last, so visibility uses the same state the switches were just set from.
     */
    override fun onDataLoaded(data: ExtrasSelectPassengerViewState) {
        super.onDataLoaded(data)
        binding.apply {
            bindToolbar(data)
            bindPassengerSummary(data)
            bindAdapters(data)
            bindCheckboxes(data)
            actionButton.setEnabledState(data.actionEnabled)
            tvExtrasSelectPassengerSuitMessage.isVisible = data.extra.code == "SUIT"
            // Runs before the select-all checks are set; any conflicting selection on a leg
            // disables that leg's box.
            updateSelectAllStatus(
                extras = data.extrasByDirection.departure,
                params = data,
                checkBox = cvExtrasSelectPassengerSelectAllDeparture
            )
            updateSelectAllStatus(
                extras = data.extrasByDirection.returns,
                params = data,
                checkBox = cvExtrasSelectPassengerSelectAllReturn
            )
            // In single-direction mode both select-all boxes are hidden. Otherwise each box is
            // checked from hasUnassignedPassengers for its leg and made visible again, undoing an
            // earlier hide.
            if (data.singleDirection) {
                cvExtrasSelectPassengerSelectAllDeparture.visibility = View.GONE
                cvExtrasSelectPassengerSelectAllReturn.visibility = View.GONE
            } else {
                cvExtrasSelectPassengerSelectAllDeparture.setChecked(
                    hasUnassignedPassengers(
                        params = data,
                        direction = Extra.ExtraDirection.DEPARTURE
                    )
                )
                cvExtrasSelectPassengerSelectAllDeparture.visibility = View.VISIBLE
                cvExtrasSelectPassengerSelectAllReturn.setChecked(
                    hasUnassignedPassengers(
                        params = data,
                        direction = Extra.ExtraDirection.RETURN
                    )
                )
                cvExtrasSelectPassengerSelectAllReturn.visibility = View.VISIBLE
            }
            updateCardVisibility(data)
            // Receives the binding, because inside apply the receiver this is the binding, not the
            // fragment.
            accessibilityManager.showSearchResults(this)
        }
    }
}
