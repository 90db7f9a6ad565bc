/*
 * Renders the sale screen for one extra and sends the user's choices back to the view model. Each
 * loaded state goes through onDataLoaded, which fills the toolbar, the price and route summary,
 * the arrival container, the seat section lists for the SEAT extra and the button state, in that
 * order, then calls the accessibility manager. The outward and return seat lists share one binder
 * that differs only in the views it fills. Section taps, the button and the close action call back
 * into the view model, so bindViewModel must have set viewModel before any of them fire.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_sale

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.booking.model.Extra
import app.booking.model.TripType
import app.text2.capitalizeWords
import app.text2.parseCommaFloat
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentExtraSaleBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.extras.ExtraJourneySection
import com.zaldenia.ticket.presentation.ui.extras.ExtrasJourneySectionAdapter
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopCode
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopName
import com.zaldenia.ticket.presentation.util.extensions.getLastStopCode
import com.zaldenia.ticket.presentation.util.extensions.getLastStopName
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.createPrice
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class ExtrasSaleViewFragment : BaseFragment<ExtrasSaleViewState, ExtrasSaleViewModel, ExtrasSaleNavigator.Destination>() {

    override val layoutId = R.layout.fragment_extra_sale

    private val binding by viewBinding(FragmentExtraSaleBinding::bind)

    override val navigator: ExtrasSaleNavigator by instance()
    override val viewModelSeed: ExtrasSaleViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Set only in bindViewModel; reading it earlier, for example from a tap handler, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ExtrasSaleViewModel

    override fun bindViewModel(viewModel: ExtrasSaleViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        bindListeners()
    }

    override fun onDataLoaded(data: ExtrasSaleViewState) {
        super.onDataLoaded(data)
        bindToolbar(data)
        bindSummary(data)
        bindContainerVisibility(data)
        updateSeatExtras(data)
        bindSelectionState(data)
        // Runs last, after every binder has filled the views.
        accessibilityManager.showTravelOptions(binding)
    }

    /**
     * Only the SEAT extra touches the section lists; for any other code they keep whatever the
     * layout shows. Disabled sections get the disabled-price text and enabled ones get the action
     * label.
     */
    private fun updateSeatExtras(it: ExtrasSaleViewState) {
        if (it.extra.code == "SEAT") {
            val outwardSections = it.outwardJourneySections.map { section ->
                if (!section.isEnabled) {
                    section.copy(price = resources.getString(R.string.extra_sale_section_disabled_price))
                } else {
                    section.copy(textAction = resources.getString(R.string.extra_sale_section_action))
                }
            }
            val returningSections = it.returnJourneySections.map { section ->
                if (!section.isEnabled) {
                    section.copy(price = resources.getString(R.string.extra_sale_section_disabled_price))
                } else {
                    section.copy(textAction = resources.getString(R.string.extra_sale_section_action))
                }
            }
            bindOutwardSections(outwardSections, outwardSections.all { section -> !section.isEnabled })
            bindReturnSections(returningSections, returningSections.all { section -> !section.isEnabled })

        }
    }

    private fun bindSectionList(
        sections: List<ExtraJourneySection>,
        allDisabled: Boolean,
        title: TextView,
        recycler: RecyclerView
    ) {
        // An empty list hides both the title and the list and returns early, so the true that
        // all() gives for an empty list never reaches the title.
        if (sections.isEmpty()) {
            title.isVisible = false
            recycler.isVisible = false
            return
        }

        // The excluded title is filled in and shown only when every section is disabled, with its
        // plural chosen by the number of sections.
        if (allDisabled) {
            title.text = resources.getQuantityText(R.plurals.extra_sale_sections_excluded, sections.size)
        }

        title.isVisible = allDisabled
        // A new adapter is built on every state. Each item's price becomes the formatted section
        // and seat numbers, or null when the section has no data.
        recycler.adapter = ExtrasJourneySectionAdapter(
            listItems = (sections.map { it.copy(price = it.data?.formatSectionNumbers()) }.toMutableList()),
            onActionSelected = { position -> onExtraSelected(sections, position) }
        )
        recycler.isVisible = true
    }

    // Sorted section numbers, each one followed by its sorted seats.
    private fun Map<Int, List<String>>.formatSectionNumbers(): String {
        // Example: {3: ["4A", "12B"], 1: ["7C"]} gives section 1 with 7C, then section 3 with 12B
        // and 4A, because the seats sort as strings. Separators and wording come from string
        // resources.
        val sectionNumbers = keys.toMutableList()
        sectionNumbers.sort()
        return sectionNumbers.joinToString(separator = getString(R.string.extra_sale_sections_separator)) { number ->
            getString(
                R.string.extra_sale_section_seats,
                number.toString(),
                this[number]?.sorted()?.joinToString(getString(R.string.extra_sale_seats_separator))
            )
        }
    }

    private fun bindListeners() {
        // The button clears the selection by asking the view model to refresh the seat state.
        binding.button.setListener(::onSelectionCleared)
    }

    private fun bindOutwardSections(sections: List<ExtraJourneySection>, allDisabled: Boolean) {
        bindSectionList(
            sections,
            allDisabled,
            binding.tvExtraSaleOutwardSectionsExcluded,
            binding.rvExtraSaleOutwardSections
        )
    }

    private fun bindReturnSections(sections: List<ExtraJourneySection>, allDisabled: Boolean) {
        bindSectionList(
            sections,
            allDisabled,
            binding.tvExtraSaleReturnSectionsExcluded,
            binding.rvExtraSaleReturnSections
        )
    }

    private fun bindSummary(state: ExtrasSaleViewState) {
        binding.apply {
            labelThree.text = state.extra.longDescription

            // Sums this extra's prices over both ways, taking at most one entry per passenger from
            // each way. Example: with 2 passengers and three SEAT entries priced 5,50 on the
            // departure side, only two are counted, giving 11.0 for that way.
            val price = (
                    state.travelExtras.departureExtras.takenBy(state) + state.travelExtras.arrivalExtras.takenBy(state)
                    ).filter { it.code == state.extra.code }
                .sumOf { it.price.parseCommaFloat().toDouble() }

            // The total is formatted with the payment method of the earlier payment, if there is
            // one.
            labelFive.text = createPrice(price.toFloat(), state.buyHandler.oldPaymentData?.paymentMethod).formatPrice()

            // A ROUND trip shows the round-trip label; any other trip type shows one-way.
            labelOne.text = if (state.buyHandler.tripType == TripType.ROUND) {
                getString(R.string.extra_sale_round_trip)
            } else {
                getString(R.string.extra_sale_one_way)
            }

            // Origin line: the code and name of the first stop, with each word capitalized.
            labelTwo.text = getString(
                R.string.extra_sale_station,
                state.buyHandler.getFirstStopCode(),
                state.buyHandler.getFirstStopName()
            ).capitalizeWords()

            // Destination line built the same way from the last stop.
            subtitleText.text = getString(
                R.string.extra_sale_station,
                state.buyHandler.getLastStopCode(),
                state.buyHandler.getLastStopName()
            ).capitalizeWords()
        }
    }

    /**
     * This extra's entries of one way that the order takes: one a passenger, by their place (the view model's
     * getExtraPrice); the entries the server offers for the further trains of a journey are not bought.
     */
    private fun List<Extra>.takenBy(state: ExtrasSaleViewState) =
        filter { it.code == state.extra.code }.take(state.buyHandler.passengers.size)

    private fun bindToolbar(state: ExtrasSaleViewState) {
        with(binding) {
            toolbar.setTitle(state.extra.name)
            // The end button is the close action and calls onCloseClicked.
            toolbar.setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                    context = requireContext(),
                    action = ::onCloseClicked
                )
            )
        }
    }

    private fun bindContainerVisibility(state: ExtrasSaleViewState) {
        // The second layout is shown only when the state is for arrival.
        binding.layoutTwo.isVisible = state.isArrival
    }

    private fun bindSelectionState(state: ExtrasSaleViewState) {
        val extra = state.extra
        val currentSelection = state.buyHandler.passengers
            .flatMap { it.extras }
        // True when an extra already held by any passenger shares a direction with this one and
        // excludes it.
        val isExtraAvailable = currentSelection.any { existing ->
            existing.extraTravelType.overlapsWith(extra.extraTravelType) && existing.excludes(extra)
        }
        // SEAT also needs seat selection to be enabled in the state; every other extra passes this
        // check.
        val isConnectedExtraAvailable = if (extra.code == "SEAT") state.isSeatSelectionEnabled
        else true

        // The button is enabled only with no conflict and the seat check passing. The included
        // notice is shown exactly when there is a conflict.
        binding.button.setEnabledState(!isExtraAvailable && isConnectedExtraAvailable)
        binding.includedBinding.root.isVisible = isExtraAvailable
    }

    // Codes an extra blocks on others: its own code and, for food extras, "BOX".
    private fun Extra.exclusionKeys(): Set<String> = buildSet {
        // A blank code adds no key of its own.
        if (code.isNotBlank()) {
            add(code)
        }
        if (isFoodExtra()) {
            add("BOX")
        }
    }

    // Two different extras exclude each other when either lists a key of the other.
    private fun Extra.excludes(other: Extra): Boolean {
        // Two extras with the same non-blank code never exclude each other.
        if (code.isNotBlank() && code == other.code) {
            return false
        }
        val excluded = incompatibleExtras.toSet()
        val otherExcluded = other.incompatibleExtras.toSet()
        val keys = exclusionKeys()
        val otherKeys = other.exclusionKeys()
        // Example: a held MENU extra whose incompatibleExtras holds "BOX" excludes a CATERING
        // candidate with code "X", since the candidate's keys are {"X", "BOX"}.
        return excluded.any { it in otherKeys } || otherExcluded.any { it in keys }
    }

    private fun Extra.isFoodExtra(): Boolean =
        extraType == Extra.ExtraType.CATERING || extraType == Extra.ExtraType.MENU

    /**
     * A null on either side counts as overlapping, and BOTH overlaps every direction. Only two
     * different non-BOTH directions fail to overlap.
     */
    private fun Extra.ExtraDirection?.overlapsWith(other: Extra.ExtraDirection?): Boolean {
        if (this != null && other != null) {
            val both = Extra.ExtraDirection.BOTH
            if (this != both && other != both && this != other) {
                return false
            }
        }
        return true
    }

    private fun onExtraSelected(sections: List<ExtraJourneySection>, position: Int) {
        // Position indexes the list the adapter was built from, so it maps back to that section's
        // train code.
        viewModel.selectTrain(sections[position].trainCode)
    }

    private fun onSelectionCleared() {
        viewModel.refreshSeatState()
    }

    private fun onCloseClicked() {
        // Closing is left to the view model.
        viewModel.close()
    }

}
