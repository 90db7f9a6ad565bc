/*
 * Shows the summary of a pass purchase before it is confirmed and forwards the user's choices to
 * PassSummaryViewModel. Once the view model is bound, bindListeners wires the confirm button, info
 * view, seats container, traveler spinner and assistance list to view-model calls. Each
 * onDataLoaded then fills the route, schedule, traveler spinner, seats info, estimated price and
 * assistance list from one PassSummaryViewState. Later UiEvents with codes 11 and 12 refresh only
 * the seats info or the accessibility seats dialog, and the dialog's buttons report back to the
 * view model.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionAdapter
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.spinner.Spinner
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.OnlyAccessibilitySeatsDialog
import com.zaldenia.ticket.databinding.FragmentPassSummaryBinding
import app.booking.model.TravellerInfo as Traveler
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.capitalize as capitalizeFirstLetter
import app.text2.capitalizeWords
import app.text2.formatDate as toFormattedString
import app.text2.formatEuro as withCurrency
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.marker2.UiEvent
import org.kodein.di.generic.instance

class PassSummaryViewFragment :
    BaseFragment<PassSummaryViewState, PassSummaryViewModel, PassSummaryNavigator.Navigation>() {

    override val layoutId: Int = R.layout.fragment_pass_summary
    private val binding by viewBinding(FragmentPassSummaryBinding::bind)

    /**
     * The navigator, the view model seed and the two helpers below are resolved lazily from the
     * Kodein container on first access.
     */
    override val navigator: PassSummaryNavigator by instance()
    override val viewModelSeed: PassSummaryViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val onlyAccessibilitySeatsDialog: OnlyAccessibilitySeatsDialog.Provider by instance()

    /**
     * Set in bindViewModel. Every listener and dialog callback reads it, so none of them may run
     * before that call.
     */
    private lateinit var viewModel: PassSummaryViewModel

    /**
     * A selection that is not a Traveler, such as the placeholder row, is passed on as no
     * traveler.
     */
    private val onTravelerSelectedListener: ((index: Int?, item: Any?) -> Unit)? = { _, item ->
        val traveler = item as? Traveler

        viewModel.onTravelerSelected(traveler)
    }

    /**
     * The view model must be stored before bindListeners runs, because the listener lambdas read
     * this field when they fire.
     */
    override fun bindViewModel(viewModel: PassSummaryViewModel) {
        super.bindViewModel(viewModel)

        this.viewModel = viewModel

        bindListeners()
    }

    @SuppressLint("DefaultLocale")
    override fun onDataLoaded(data: PassSummaryViewState) {
        super.onDataLoaded(data)

        bindTravelers(data)

        binding.tvPassSummaryRoute.text = getString(
            R.string.pass_summary_route,
            data.purchase.train?.originStationDes?.capitalizeWords(),
            data.purchase.train?.arrivalStationDes?.capitalizeWords()
        )

        binding.tvPassSummarySchedule.text = getString(R.string.pass_summary_schedule,
            data.purchase.date?.toFormattedString("EEEE dd MMMM")?.capitalizeFirstLetter(),
            data.purchase.train?.departureTime,
            data.purchase.train?.arrivalTime
        )

        bindSeatsInfo(data)
        bindEstimatedPrice(data)
        // The assistance types, the one the pass trip carries checked.
        (binding.rvPassSummaryAssistance.adapter as? AssistanceSelectionAdapter)?.submitList(data.infoPMRAssistanceResponseList.map { it.copy(selectedByDefault = it.idTypology == data.purchase.idTypologyPMR) })

        accessibilityManager.showPassDetail(data, binding)
    }

    /**
     * Builds one spinner item per traveler, with the traveler object as the value that the
     * selection listener later receives.
     */
    private fun bindTravelers(data: PassSummaryViewState) {
        val spinnerItems = data.travelers.map { traveler ->
            SpinnerItem(label = traveler.name, value = traveler)
        }.toMutableList<Spinner.Item>()

        // With no travelers the spinner is disabled, shows no arrow icon and uses the no-travelers
        // placeholder; otherwise it is enabled with the select-traveler placeholder.
        val spinnerLevel = if (spinnerItems.isEmpty()) Spinner.Model.Status.Disabled() else Spinner.Model.Status.Enabled()
        val endIcon = if (spinnerItems.isEmpty()) null else ComponentsR.drawable.ic_arrow_down
        val placeHolder = if (spinnerItems.isEmpty()) getString(R.string.pass_summary_no_travelers) else getString(R.string.pass_summary_select_traveler)

        binding.spPassSummaryTraveler.setStatus(spinnerLevel)
        binding.spPassSummaryTraveler.setEndIcon(endIcon)
        binding.spPassSummaryTraveler.setItems(placeHolder, spinnerItems)

        if(data.purchase.travellerSelected != null && data.travelers.isNotEmpty()){

            // Matches the purchase's traveler by equality. Example: with travelers A and B and B
            // selected, the index is 1, so position 2 is selected. No match gives -1 and leaves
            // the placeholder shown.
            val selectedIndex = data.travelers.indexOfFirst {
                it == data.purchase.travellerSelected
            }

            // The spinner's first position is the placeholder
            if(selectedIndex!=-1) binding.spPassSummaryTraveler.setSelectedPosition(selectedIndex+1)
        }
    }

    private fun bindEstimatedPrice(data: PassSummaryViewState) {
        val price = data.formalizationPrice?.estimatedPrice
        // A null or blank estimated price hides the view and also clears its text, so no price
        // text from an earlier state is left behind.
        if (price.isNullOrBlank()) {
            binding.tvPassSummaryEstimatedPrice.visibility = View.GONE
            binding.tvPassSummaryEstimatedPrice.text = ""
        } else {
            binding.tvPassSummaryEstimatedPrice.visibility = View.VISIBLE
            binding.tvPassSummaryEstimatedPrice.text = getString(R.string.pass_summary_estimated_price, formatPrice(price))
        }
    }

    // Adds the currency only when the price does not already start with it
    private fun formatPrice(price: String): String {
        // Trimming first lets a price with leading spaces still pass the prefix check.
        val cleanPrice = price.trim()
        val prefix = "".withCurrency().trim()
        return if (cleanPrice.startsWith(prefix)) {
            cleanPrice
        } else {
            cleanPrice.withCurrency()
        }
    }

    /**
     * Called once per bindViewModel. The assistance adapter starts with an empty list that
     * onDataLoaded fills, and each choice made in it goes to setInfoPmrAssistance.
     */
    private fun bindListeners() {
        binding.run {
            btnPassSummaryConfirm.setListener { viewModel.onConfirmClicked() }
            btnPassSummaryConfirm.setText(getString(R.string.confirm_text))
            vPassSummaryInfo.setListener { viewModel.onInfoClicked() }
            clPassSummarySeatsInfoContainer.setOnClickListener { viewModel.onChangeSeatsClicked() }
            spPassSummaryTraveler.listener = onTravelerSelectedListener
            rvPassSummaryAssistance.layoutManager = LinearLayoutManager(requireContext())
            rvPassSummaryAssistance.adapter = AssistanceSelectionAdapter(mutableListOf(), { viewModel.setInfoPmrAssistance(it) }, accessibilityManager)

        }

    }

    private fun bindSeatsInfo(data: PassSummaryViewState) {
        binding.apply {
            // A null seat list counts the same as an empty one, so the chosen-seats icon shows
            // only when at least one seat is selected.
            ivPassSummarySeatsChoosed.visibility = if (data.purchase.seatSelected?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // Whether the whole seats container shows depends only on showSeatsInfo, separately
            // from the icon above.
            clPassSummarySeatsInfoContainer.visibility = if (data.showSeatsInfo) View.VISIBLE else View.GONE

        }
    }

    /**
     * The payload is cast without a check, so these codes must carry a PassSummaryViewState or the
     * cast throws. Any other code is handled only by the base class.
     */
    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)

        // 11 refreshes the seats info, 12 shows or hides the accessibility seats dialog
        when (data.code) {
            11 -> bindSeatsInfo(data.payload as PassSummaryViewState)
            12 -> renderDialog(data.payload as PassSummaryViewState)
        }
    }

    /**
     * The listener object is created and attached right after show on every call. When the flag is
     * false, the dialog is dismissed instead.
     */
    private fun renderDialog(data: PassSummaryViewState) {
        if (data.showOnlyAccessibilitySeatsDialog) {
            onlyAccessibilitySeatsDialog.show(OnlyAccessibilitySeatsDialog.Data())
            // Each way out reports the dismissal; Continue (the dialog's dismiss, as on the
            // assistance screens) also reports the acceptance, which books.
            onlyAccessibilitySeatsDialog.setListener(object : OnlyAccessibilitySeatsDialog.Listener {
                override fun onClose() {
                    viewModel.onAccessibilityDialogDismissed()
                }

                override fun confirm() {
                    viewModel.onAccessibilityDialogDismissed()
                }

                override fun dismiss() {
                    viewModel.onAccessibilityDialogDismissed()
                    viewModel.onAccessibilityDialogAccepted()
                }

            })
        } else {
            onlyAccessibilitySeatsDialog.dismiss()
        }
    }
}

// The list of assistance types in the pass summary layout.
private val FragmentPassSummaryBinding.rvPassSummaryAssistance get() = root.findViewById<RecyclerView>(R.id.rvPassSummaryAssistance)!!
