/*
 * Screen for adding an assistance service to an existing travel, built on the base fragment's
 * view-model cycle. bindViewModel stores the view model and installs the list adapter; each
 * onDataLoaded state then re-hides unused sections, rebuilds the toolbar and confirm button,
 * refreshes the list and shows the passenger name. UI events with code 12 carry a separate state
 * that decides whether the accessibility-seat warning dialog is shown or dismissed.
 * setAssistanceList casts the adapter that bindViewModel installs, so binding must come before the
 * first loaded state.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.add_assistance

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionAdapter
import com.zaldenia.ticket.presentation.ui.dialog.OnlyAccessibilitySeatsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentAssistanceSelectionBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import org.kodein.di.generic.instance

class AddAssistanceViewFragment : BaseFragment<AddAssistanceViewState, AddAssistanceViewModel, UserTravelsNavigator.Destination>() {

    override val layoutId = R.layout.fragment_assistance_selection
    private val binding by viewBinding(FragmentAssistanceSelectionBinding::bind)

    /**
     * Locators
     */
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: AddAssistanceViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val onlyAccessibilitySeatsDialog: OnlyAccessibilitySeatsDialog.Provider by instance()

    /**
     * Set in bindViewModel; the click, toolbar and dialog listeners read it only when they fire,
     * so it must be bound before any of them run.
     */
    private lateinit var viewModel: AddAssistanceViewModel

    override fun bindViewModel(viewModel: AddAssistanceViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // The adapter is created once per binding, not per state, so later states only swap its
        // items.
        setupRecyclerView()
    }

    override fun onDataLoaded(data: AddAssistanceViewState) {
        super.onDataLoaded(data)
        setupLayout()
        setupToolbar()
        hideComfortClassButtons()
        setupVipPrimaryButton(data)
        setAssistanceList(data)
        setupComfortProperties(data)
    }

    /**
     * Hide the return section
     */
    private fun hideComfortClassButtons() {
        binding.clAssistanceSelectionReturn.isGone = true
    }

    /**
     * Hide the show-more button and attach the confirm listener
     */
    private fun setupVipPrimaryButton(data: AddAssistanceViewState) {
        binding.btAssistanceSelectionShowMoreOutward.isVisible = false
        // The listener is replaced on every state; it only asks the view model to check
        // requirements, and whether that leads to the warning dialog comes back through event code
        // 12.
        binding.btAssistanceSelectionConfirm.setListener { viewModel.checkAssistanceRequirement() }
    }

    /**
     * Hide unused layouts
     */
    private fun setupLayout() {
        with(binding) {
            clAssistanceSelectionReturn.isGone = true
            tvAssistanceSelectionOutwardTitle.isGone = true
            tvAssistanceOutwardStations.isGone = true
            vAssistanceSelectionOutwardDivider.isGone = true
        }
    }

    /**
     * Set the toolbar title and its close button
     */
    private fun setupToolbar() {
        binding.tbAssistanceSelection.setTitle(getString(R.string.assistance_selection_title))
        binding.tbAssistanceSelection.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { viewModel.onRetry() }
        )
    }

    /**
     * Show the passenger's full name, if there is one
     */
    private fun setupComfortProperties(data: AddAssistanceViewState) {
        val passenger = data.selectedTicket?.nominativeData
        // Each part is trimmed and dropped if null or empty, so name " Ana ", surname1 null and
        // surname2 "" give "Ana".
        val fullName = listOf(passenger?.name, passenger?.surname1, passenger?.surname2)
            .mapNotNull { part -> part?.trim()?.takeIf { it.isNotEmpty() } }
            .joinToString(" ")
        val isBlank = fullName.isBlank()
        binding.tvAssistanceSelectionPassengerName.isVisible = !isBlank
        // Text is written only when shown, so a hidden view keeps whatever text it had before.
        if (!isBlank) binding.tvAssistanceSelectionPassengerName.text = fullName
    }

    /*
     * Recycler views
     */
    private fun setupRecyclerView() {
        // The layout manager is kept if one already exists, so rebinding does not replace it.
        if (binding.rvAssistanceSelection.layoutManager == null) binding.rvAssistanceSelection.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssistanceSelection.adapter = AssistanceSelectionAdapter(
            arrayListOf(),
            { clickedItem -> viewModel.onAssistanceSelected(clickedItem) },
            accessibilityManager
        )
    }

    private fun setAssistanceList(data: AddAssistanceViewState) {
        // This cast fails unless setupRecyclerView has already installed the adapter.
        val adapter = binding.rvAssistanceSelection.adapter as AssistanceSelectionAdapter
        val bookable = data.assistances.any { it.available }

        // The item update is posted to the view's queue, so it runs after this method has already
        // set the button and container states.
        binding.rvAssistanceSelection.post {
            adapter.updateItems(data.assistances)
        }

        // With two assistances, one available and none selected, bookable is true, the button is
        // disabled and the bottom container is shown.
        val selectableState = bookable && data.selectedAssistance != null
        binding.btAssistanceSelectionConfirm.setEnabledState(selectableState)

        // An empty list or one with nothing available makes any() false and hides the whole
        // confirm area.
        if (bookable) showBottomContainer() else hideBottomContainer()
    }

    private fun showBottomContainer() {
        with(binding) {
            vAssistanceBottomContainerShadow.isVisible = true
            clAssistanceBottomContainer.isVisible = true
        }
    }

    private fun hideBottomContainer() {
        with(binding) {
            vAssistanceBottomContainerShadow.isVisible = false
            clAssistanceBottomContainer.isVisible = false
        }
    }

    /*
     * Assistance dialog
     */
    private fun showAssistanceDialog(data: AddAssistanceViewState) {
        // The listener is attached after show and is replaced each time this state arrives.
        if (data.showHSeatWarningDialog) {
            onlyAccessibilitySeatsDialog.show(OnlyAccessibilitySeatsDialog.Data())
            onlyAccessibilitySeatsDialog.setListener(object : OnlyAccessibilitySeatsDialog.Listener {

                override fun onClose() {
                    viewModel.dismissSeatWarning()
                }

                override fun confirm() {
                    viewModel.dismissSeatWarning()
                }

                // Only this path also triggers the confirm action; onClose and confirm just clear
                // the warning.
                override fun dismiss() {
                    viewModel.dismissSeatWarning()
                    viewModel.onActionConfirmButtonClicked()
                }
            })
        } else {
            // When the flag is false the dialog is dismissed, so the state alone decides whether
            // it is on screen.
            onlyAccessibilitySeatsDialog.dismiss()
        }
    }

    /**
     * Event code 12 carries the state for the seat warning dialog
     */
    override fun onDataReceived(event: UiEvent) {
        super.onDataReceived(event)
        // Other codes are left to the base class; a code-12 payload that is not an
        // AddAssistanceViewState makes the cast throw.
        if (event.code == 12) {
            val state = event.payload as AddAssistanceViewState

            showAssistanceDialog(state)
        }
    }
}
