/*
 * Renders the catering choices for the outward and return legs of a booking, each leg in its own
 * block with a switch and a list. onDataLoaded takes each CateringViewState, sets the toolbar
 * title and info label, and for each leg that has catering sections either fills that leg's list
 * through bindDepartureItems or bindReturnItems and then bindAdapterItems, or empties the list
 * when the leg is collapsed. Switch toggles, item taps, the submit button and the toolbar close
 * button are forwarded to the CateringViewModel stored in bindViewModel. Each list adapter is
 * created on the first bind and reused for later states.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentCateringBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.extras.ExtrasJourneySectionAdapter
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.extensions.clearAdapterItems
import com.zaldenia.ticket.presentation.util.extensions.toPriceInfo
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.Extra
import app.booking.model.Direction
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import org.kodein.di.generic.instance
import app.text2.capitalizeWords

class CateringViewFragment : BaseFragment<CateringViewState, CateringViewModel, CateringNavigator.Destination>() {
    override val layoutId = R.layout.fragment_catering
    private val binding by viewBinding(FragmentCateringBinding::bind)

    override val navigator: CateringNavigator by instance()

    override val viewModelSeed: CateringViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Assigned only in bindViewModel, so the close and item callbacks fail with an
     * uninitialized-property error if they run before that call.
     */
    private lateinit var viewModel: CateringViewModel

    /**
     * Adds one MENU extra, marked last-minute and available, for each availability entry whose
     * train has no MENU extra yet and that allows last-minute or no-choice menus. The list is
     * mutated in place, so an added entry is seen by the any() check for later entries. Two
     * entries with the same train code therefore add only one extra.
     */
    private fun addMissingMenuItems(menuAvailabilities: List<MenuAvailabilityControl>, ancillaries: MutableList<Extra>) {
        for (menu in menuAvailabilities) {
            val trainCode = menu.trainCode ?: ""
            val isPresent = ancillaries.any { it.extraType == Extra.ExtraType.MENU && it.trainCodes.contains(trainCode) }
            if (!isPresent && (menu.isLastMinuteEnabled || menu.isWithoutAnyChoiceFlag)) {
                ancillaries.add(
                    Extra(
                        code = "999",
                        description = resources.getString(R.string.catering_menu_default_description),
                        extraType = Extra.ExtraType.MENU,
                        trainCodes = listOf(trainCode),
                        isLastMinute = true,
                        isAvailable = true
                    )
                )
            }
        }
    }

    /**
     * Builds an empty adapter whose select and deselect callbacks turn a row position into the
     * Link at that index of items. The position must be valid in that captured list.
     */
    private fun createCateringAdapter(
        items: List<Link>
    ): ExtrasJourneySectionAdapter {
        return ExtrasJourneySectionAdapter(
            mutableListOf(),
            onSelect = { position: Int ->
                selectCateringItem(items, position)
            },
            onDeselect = { position: Int ->
                deselectCateringItem(items, position)
            }
        )
    }

    private fun selectCateringItem(items: List<Link>, position: Int) {
        viewModel.selectItem(items[position])
    }

    private fun deselectCateringItem(items: List<Link>, position: Int) {
        viewModel.deselectItem(items[position])
    }

    private fun clearDepartureAdapter() {
        (binding.firstRecycler.adapter as? ExtrasJourneySectionAdapter)?.apply { clearAdapterItems() }
    }

    private fun clearReturnAdapter() {
        (binding.secondRecycler.adapter as? ExtrasJourneySectionAdapter)?.apply { clearAdapterItems() }
    }

    /**
     * Leg switches expand or collapse that leg's sections in the view model. The submit button
     * advances the flow.
     */
    private fun bindViewModelListeners(viewModel: CateringViewModel) {
        binding.swExtrasCateringDeparture.setListener { isExpanded -> onDepartureToggled(viewModel, isExpanded) }
        binding.switchTwo.setListener { isExpanded -> onReturnToggled(viewModel, isExpanded) }
        binding.submitButton.setListener { onNextClicked(viewModel) }
    }

    private fun onDepartureToggled(viewModel: CateringViewModel, isExpanded: Boolean) {
        if (isExpanded) viewModel.expandSection(Direction.DEPARTURE)
        else viewModel.collapseSection(Direction.DEPARTURE)
    }

    private fun onReturnToggled(viewModel: CateringViewModel, isExpanded: Boolean) {
        if (isExpanded) viewModel.expandSection(Direction.RETURN)
        else viewModel.collapseSection(Direction.RETURN)
    }

    private fun onNextClicked(viewModel: CateringViewModel) {
        viewModel.onNextClicked()
    }

    /**
     * The premium flag picks which info text is shown under the switches. Both parameters default
     * to false, which gives the standard texts.
     */
    private fun updateToggleLabel(isMenuPremium: Boolean = false) {
        val id = if(isMenuPremium) { R.string.catering_premium_info } else { R.string.catering_standard_info }
        binding.textThree.text = getString(id)
    }

    /**
     * The title is the premium-selected variant only when both flags are true. Premium alone gives
     * the premium title, and any other case gives the plain title. The end button is set again on
     * every call.
     */
    private fun updateToolbar(isMenuPremium: Boolean = false, isAnyMenuSelected: Boolean = false) {
        val title = when {
            isMenuPremium && isAnyMenuSelected -> R.string.catering_title_premium_selected
            isMenuPremium -> R.string.catering_title_premium
            else -> R.string.catering_title
        }
        binding.toolbar.title = getString(title)
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onToolbarCloseClicked() }
        )
    }

    private fun onToolbarCloseClicked() {
        viewModel.onCloseClicked()
    }

    /**
     * Works on a copy of ancillaries with the missing menu extras added, so the state's list is
     * not changed.
     */
    private fun bindDepartureItems(
        links: List<Link>,
        passengers: List<Passenger>,
        ancillaries: List<Extra>,
        paymentMethod: PaymentMethod?,
        menuAvailabilities: List<MenuAvailabilityControl>
    ) {
        val finalAncillaries = ancillaries.toMutableList().also {
            addMissingMenuItems(menuAvailabilities, it)
        }
        // The adapter is created only when none is attached. Later states reuse it, so its
        // callbacks keep the links list from the first bind while the rows come from the current
        // links.
        if (binding.firstRecycler.adapter == null) {
            binding.firstRecycler.adapter = createCateringAdapter(links)
        }
        (binding.firstRecycler.adapter as? ExtrasJourneySectionAdapter)?.also { adapter ->
            bindAdapterItems(adapter, Extra.ExtraDirection.DEPARTURE, links, passengers, finalAncillaries, paymentMethod, menuAvailabilities)
        }
    }

    /**
     * Mirrors bindDepartureItems for the second list and the RETURN direction.
     */
    private fun bindReturnItems(
        links: List<Link>,
        passengers: List<Passenger>,
        ancillaries: List<Extra>,
        paymentMethod: PaymentMethod?,
        menuAvailabilities: List<MenuAvailabilityControl>
    ) {
        val finalAncillaries = ancillaries.toMutableList().also {
            addMissingMenuItems(menuAvailabilities, it)
        }
        if (binding.secondRecycler.adapter == null) {
            binding.secondRecycler.adapter = createCateringAdapter(links)
        }
        (binding.secondRecycler.adapter as? ExtrasJourneySectionAdapter)?.also { adapter ->
            bindAdapterItems(adapter, Extra.ExtraDirection.RETURN, links, passengers, finalAncillaries, paymentMethod, menuAvailabilities)
        }
    }

    private fun bindAdapterItems(
        adapter: ExtrasJourneySectionAdapter,
        direction: Extra.ExtraDirection,
        links: List<Link>,
        passengers: List<Passenger>,
        ancillaries: List<Extra>,
        paymentMethod: PaymentMethod?,
        menuAvailabilities: List<MenuAvailabilityControl>
    ) {
        // Each built section is paired with links[index]. This assumes the sections and links line
        // up by position and that there are at least as many links as sections.
        val items = buildCateringSections(links, menuAvailabilities, ancillaries).mapIndexed { index, section ->
            var subtitle: String? = null
            var price: Double? = null

            // Collects the passengers that booked an ancillary of this direction for this train and sums their prices
            passengers.forEachIndexed { passengerIndex, passenger ->
                passenger.ancillaries.forEach { passengerAncillary ->
                    val matchingAncillary = ancillaries.firstOrNull {
                        // A passenger's ancillary counts when its code is in the list, its travel
                        // type equals this leg's direction, and its assignTypeCode equals this
                        // row's train code.
                        passengerAncillary.code == it.code &&
                                passengerAncillary.extraTravelType == direction &&
                                passengerAncillary.assignTypeCode == links[index].trainCode
                    }
                    if (matchingAncillary != null) {
                        // Passengers are numbered from 1 in list order.
                        val passengerNumber = (passengerIndex + 1).toString()
                        // If passengers 1 and 3 match, the first match gives the single-passenger
                        // text with "1". The second match passes that text and "3" to the append
                        // string.
                        subtitle = if (!subtitle.isNullOrEmpty()) {
                            resources.getString(R.string.catering_passengers_append, subtitle, passengerNumber)
                        } else {
                            resources.getString(R.string.catering_passenger, passengerNumber)
                        }
                        // Prices that do not parse as numbers are skipped. Two matches at 12.5
                        // give 25.0, while a single unparsable price leaves price null and the row
                        // shows no price.
                        matchingAncillary.price.toDoubleOrNull()?.let {
                            price = (price ?: 0.0) + it
                        }
                    }
                }
            }

            // The action text appears only on rows with a matched passenger. The premium check
            // looks at every passenger's ancillaries, not only the ones matched for this row.
            val action = if (subtitle != null) {
                if (passengers.flatMap { it.ancillaries }.any { it.isMenuPremiumStandard }) {
                    getString(R.string.catering_action_premium)
                } else {
                    getString(R.string.catering_action_edit)
                }
            } else {
                null
            }
            // Links the row to the availability entry for its train, if any, through the section's
            // data field.
            val menuAvailability =
                menuAvailabilities.firstOrNull { it.trainCode == section.trainCodeText }

                    // checked follows from having a matched passenger. The summed price goes
                    // through Float to a string inside a new Extra, so it can be formatted for the
                    // payment method.
                    section.copy(
                        checked = subtitle != null,
                        textAction = action,
                        subtitle = subtitle,
                        price = price?.let { it ->
                            Extra(price = it.toFloat().toString()).toPriceInfo(paymentMethod)
                        },
                        data = menuAvailability,
                        contentDescription = section.title
                    )

        }
        // Replaces the adapter's rows with the rebuilt list on every bind.
        adapter.setItems(items.toMutableList())
    }

    private fun groupItemsByDirection(state: CateringViewState) {
        setOf("999")
        val groupedItems = mapOf(
            Extra.ExtraDirection.DEPARTURE to mutableListOf<Extra>(),
            Extra.ExtraDirection.RETURN to mutableListOf()
        )
        val passengers =
            state.buyHandler.passengers.flatMap { it.ancillaries ?: listOf() }
        passengers.forEach { ancillary ->
            when (ancillary.extraTravelType) {
                Extra.ExtraDirection.DEPARTURE -> {
                    groupedItems.getValue(Extra.ExtraDirection.DEPARTURE).add(ancillary)
                }
                Extra.ExtraDirection.RETURN -> {
                    groupedItems.getValue(Extra.ExtraDirection.RETURN).add(ancillary)
                }
                Extra.ExtraDirection.BOTH -> {
                    groupedItems.getValue(Extra.ExtraDirection.DEPARTURE).add(ancillary)
                    groupedItems.getValue(Extra.ExtraDirection.RETURN).add(
                        ancillary
                    )
                }
                else -> {}
            }
        }
    }

    private fun isCateringOrMenu(ancillary: Extra): Boolean {
        return ancillary.extraType == Extra.ExtraType.CATERING || ancillary.extraType == Extra.ExtraType.MENU
    }

    /**
     * Stores the view model before wiring listeners, since the item and toolbar callbacks read the
     * field.
     */
    override fun bindViewModel(viewModel: CateringViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        bindViewModelListeners(viewModel)
        binding.swExtrasCateringDeparture.setText(getString(R.string.catering_outward_switch))
        binding.switchTwo.setText(getString(R.string.catering_return_switch))
    }

    /**
     * Runs for every new state, so each step below must be able to run again on a screen that is
     * already filled.
     */
    override fun onDataLoaded(data: CateringViewState) {
        super.onDataLoaded(data)

        groupItemsByDirection(data)

        // Toolbar and label are refreshed before the leg blocks, using the same premium flag.
        updateToolbar(data.isMenuPremium, data.isAnyMenuSelected)
        updateToggleLabel(data.isMenuPremium)

        // A leg block is only made visible here and never hidden, so it stays shown once a state
        // had sections for it.
        if (data.departureSectionsWithCatering.isNotEmpty()) {
            binding.clExtrasCateringDeparture.isVisible = true
            binding.textTwo.text = getString(
                R.string.catering_journey_title,
                data.buyHandler.departureTrain?.departureStation?.description,
                data.buyHandler.departureTrain?.arrivalStation?.description
            ).capitalizeWords()
            // The switch is set from state each time, which keeps it in step with the expanded or
            // collapsed list below.
            binding.swExtrasCateringDeparture.setChecked(data.expandOutwardJourneySections)
            // Only the outward switch can be hidden by state. The return switch has no matching
            // step.
            binding.swExtrasCateringDeparture.isGone = data.hideOutwardJourneySwitch
            if (data.expandOutwardJourneySections) {
                bindDepartureItems(
                    data.departureSectionsWithCatering,
                    data.buyHandler.passengers,
                    data.cateringExtras,
                    data.buyHandler.oldPaymentData?.paymentMethod,
                    data.extras.departureAvailabilityControl
                )
            } else {
                // Collapsing empties the rows but keeps the adapter, so expanding again rebinds
                // into the same instance.
                clearDepartureAdapter()
            }
        }

        // Same flow as the outward block, using the return sections and the arrival availability
        // control.
        if (data.returnSectionsWithCatering.isNotEmpty()) {
            binding.clExtrasCateringReturn.isVisible = true
            binding.textFive.text = getString(
                R.string.catering_journey_title,
                data.buyHandler.returnTrain?.departureStation?.description,
                data.buyHandler.returnTrain?.arrivalStation?.description
            ).capitalizeWords()
            binding.switchTwo.setChecked(data.expandReturnJourneySections)
            if (data.expandReturnJourneySections) {
                bindReturnItems(
                    data.returnSectionsWithCatering,
                    data.buyHandler.passengers,
                    data.cateringExtras,
                    data.buyHandler.oldPaymentData?.paymentMethod,
                    data.extras.arrivalAvailabilityControl
                )
            } else {
                clearReturnAdapter()
            }
        }

        // Called last, after both leg blocks have been bound for this state.
        accessibilityManager.showLoading(binding)
    }
}
