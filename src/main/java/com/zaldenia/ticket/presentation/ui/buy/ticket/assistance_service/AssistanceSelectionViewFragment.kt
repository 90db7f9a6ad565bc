/*
 * Fragment screen for choosing an assistance service for the outward journey and, when there is
 * one, the return journey. bindViewModel stores the view model and attaches one
 * AssistanceSelectionAdapter to each list; every later view state then arrives through
 * onDataLoaded, which fills the toolbar, route texts, show-more buttons and both lists. List taps,
 * show-more clicks, continue and close all go straight to view model methods. A UiEvent with code
 * 12 then shows or dismisses the only-accessibility-seats dialog.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service

import androidx.core.view.isGone
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.OnlyAccessibilitySeatsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentAssistanceSelectionBinding
import app.booking.model.InfoPMRAssistance as AssistanceItem
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import org.kodein.di.generic.instance
import app.text2.capitalizeWords

class AssistanceSelectionViewFragment :
    BaseFragment<AssistanceSelectionViewState, AssistanceSelectionViewModel, AssistanceNavigator.Action>() {

    override val layoutId = R.layout.fragment_assistance_selection_buy

    private val binding by viewBinding(FragmentAssistanceSelectionBinding::bind)

    /**
     * Assigned only in bindViewModel, so every click handler and dialog callback that reads it
     * needs that call to have happened first, or the lateinit access throws.
     */
    private lateinit var viewModel: AssistanceSelectionViewModel
    override val navigator: AssistanceNavigator by instance()
    override val viewModelSeed: AssistanceSelectionViewModel by instance()

    private val accessibilityManager by instance<AccessibilityManager>()

    private val onlyAccessibilitySeatsDialog: OnlyAccessibilitySeatsDialog.Provider by instance()

    override fun bindViewModel(viewModel: AssistanceSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Adapters are created here so that updateAdapters can cast both lists' adapters to
        // AssistanceSelectionAdapter; a state delivered before this would fail that cast.
        setupAdapters()
    }

    override fun onDataLoaded(data: AssistanceSelectionViewState) {
        super.onDataLoaded(data)
        setupToolbar()
        bindJourneyTexts(data)
        bindShowMoreButtons(data)
        updateAdapters(data)
        // The continue listener is set again on every state delivery, not once at setup.
        binding.tertiaryButton.setListener { onContinueClicked() }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.assistance_selection_title))
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                onCloseClicked()
            }
        )
    }

    /**
     * Each list shows either just the chosen item or the full list. Example:
     * isShowMoreOutwardVisibility true with selectedOutwardItem A gives the list [A]. With the
     * flag false, or with no selection, outwardServidesItems is shown. The full list is submitted
     * only when it differs by equals from the adapter's currentList. The single-item list is
     * submitted on every state.
     */
    private fun updateAdapters(data: AssistanceSelectionViewState) {
        val outwardAdapter = binding.ticketList.adapter as AssistanceSelectionAdapter
        val returnAdapter = binding.extrasList.adapter as AssistanceSelectionAdapter

        // With a selected item, only that item is listed
        if (data.isShowMoreOutwardVisibility && data.selectedOutwardItem != null) {
            // post queues the submission on the view's message queue, so it runs after the current
            // frame's work rather than during onDataLoaded.
            binding.ticketList.post { submitOutwardItem(outwardAdapter, data) }
        } else if (outwardAdapter.currentList != data.outwardServidesItems) {
            binding.ticketList.post { submitOutwardList(outwardAdapter, data) }
        }

        if (data.isShowMoreReturnVisibility && data.selectedReturnItem != null) {
            binding.extrasList.post { submitReturnItem(returnAdapter, data) }
        } else if (returnAdapter.currentList != data.returnServidesItems) {
            binding.extrasList.post { submitReturnList(returnAdapter, data) }
        }
    }

    private fun submitOutwardItem(adapter: AssistanceSelectionAdapter, data: AssistanceSelectionViewState) {
        // Non-null here, because updateAdapters only calls this after checking selectedOutwardItem
        // against null.
        adapter.submitList(listOf(data.selectedOutwardItem))
    }

    private fun submitOutwardList(adapter: AssistanceSelectionAdapter, data: AssistanceSelectionViewState) {
        adapter.submitList(data.outwardServidesItems)
    }

    private fun submitReturnItem(adapter: AssistanceSelectionAdapter, data: AssistanceSelectionViewState) {
        adapter.submitList(listOf(data.selectedReturnItem))
    }

    private fun submitReturnList(adapter: AssistanceSelectionAdapter, data: AssistanceSelectionViewState) {
        adapter.submitList(data.returnServidesItems)
    }

    private fun bindJourneyTexts(data: AssistanceSelectionViewState) {
        val fromOutward = data.journeyData.origin?.description
        val toOutward = data.journeyData.destination?.description
        // Both station descriptions can be null when origin or destination is missing; they are
        // passed to the format string as they are.
        binding.titleText.text =
            getString(R.string.assistance_selection_route, fromOutward, toOutward).capitalizeWords()

        // The return block is hidden only when returnTrain is null; the subtitle below is still
        // filled in from the return stations either way.
        binding.clAssistanceSelectionReturn.isGone = isReturnJourneyEmpty(data)

        val fromReturn = data.journeyData.originTrainStationReturn?.description
        val toReturn = data.journeyData.arrivalTrainStationReturn?.description
        binding.subtitleText.text =
            getString(R.string.assistance_selection_route, fromReturn, toReturn).capitalizeWords()
    }

    private fun isReturnJourneyEmpty(data: AssistanceSelectionViewState) =
        data.journeyData.returnTrain == null

    private fun setupAdapters() {
        binding.ticketList.adapter = AssistanceSelectionAdapter(
            mutableListOf(),
            ::onOutwardAssistanceSelected,
            accessibilityManager
        )
        binding.extrasList.adapter = AssistanceSelectionAdapter(
            mutableListOf(),
            ::onReturnAssistanceSelected,
            accessibilityManager
        )
    }

    private fun onContinueClicked() {
        viewModel.validateSelection()
    }

    private fun onOutwardAssistanceSelected(item: AssistanceItem) {
        viewModel.onFirstAssistanceSelected(item)
    }

    private fun onReturnAssistanceSelected(item: AssistanceItem) {
        viewModel.onSecondAssistanceSelected(item)
    }

    /**
     * A true flag means the list is collapsed, so the button offers "show more"; false offers
     * "show less". A button is hidden entirely when its list of extra items is empty, whatever the
     * flag.
     */
    private fun bindShowMoreButtons(data: AssistanceSelectionViewState) {
        if (data.isShowMoreOutwardVisibility) {
            binding.btAssistanceSelectionShowMoreOutward.setText(getString(R.string.assistance_selection_show_more))
        } else {
            binding.btAssistanceSelectionShowMoreOutward.setText(getString(R.string.assistance_selection_show_less))
        }

        if (data.isShowMoreReturnVisibility) {
            binding.btAssistanceSelectionShowMoreReturn.setText(getString(R.string.assistance_selection_show_more))
        } else {
            binding.btAssistanceSelectionShowMoreReturn.setText(getString(R.string.assistance_selection_show_less))
        }

        binding.btAssistanceSelectionShowMoreOutward.isGone = data.moreOutwardItems.isEmpty()
        binding.btAssistanceSelectionShowMoreReturn.isGone = data.moreReturnItems.isEmpty()

        // Each click toggles the matching expanded flag in the view model, which is expected to
        // send a new state back through onDataLoaded.
        binding.btAssistanceSelectionShowMoreOutward.setListener { onShowMoreOutwardClicked() }
        binding.btAssistanceSelectionShowMoreReturn.setListener { onShowMoreReturnClicked() }
    }

    private fun onShowMoreOutwardClicked() {
        viewModel.toggleFirstExpanded()
    }

    private fun onShowMoreReturnClicked() {
        viewModel.toggleSecondExpanded()
    }

    /**
     * The base class handles the event first; only code 12 is acted on here. Its payload is cast
     * to the view state, and any other payload type throws ClassCastException.
     */
    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)

        when (data.code) {
            // Event carrying the view state for the accessibility seats dialog
            12 -> showAccessibilityDialog(data.payload as AssistanceSelectionViewState)

            else -> {}
        }
    }

    /**
     * The same event either shows or dismisses the dialog, depending on
     * isOnlyAccessibilitySeatsVisibility in the payload.
     */
    private fun showAccessibilityDialog(data: AssistanceSelectionViewState) {
        if (data.isOnlyAccessibilitySeatsVisibility) {
            onlyAccessibilitySeatsDialog.show(OnlyAccessibilitySeatsDialog.Data())
            onlyAccessibilitySeatsDialog.setListener(object :
                OnlyAccessibilitySeatsDialog.Listener {
                // Every dialog outcome calls initialize, but only dismiss then calls
                // publishResult, and it does so after initialize.
                override fun dismiss() {
                    viewModel.initialize()
                    viewModel.publishResult()
                }

                override fun onClose() {
                    viewModel.initialize()
                }

                override fun confirm() {
                    viewModel.initialize()
                }
            })
        } else {
            // When the flag is false, the dialog is told to dismiss; this is the path by which it
            // is closed from the view model side.
            onlyAccessibilitySeatsDialog.dismiss()
        }
    }

    /**
     * The toolbar close button ends in this method, which leaves the screen through the view
     * model's navigateBack.
     */
    private fun onCloseClicked() {
        viewModel.navigateBack()
    }
}
