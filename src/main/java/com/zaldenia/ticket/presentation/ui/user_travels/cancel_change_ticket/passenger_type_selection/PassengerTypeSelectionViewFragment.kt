/*
 * Shows the passenger type selection screen: a list of passengers, each with a type spinner, plus
 * a confirm button and a toolbar with a close action. Once the view model is bound, its reference
 * is stored and the list, button and toolbar are wired to it. Every loaded state then refills the
 * list and sets the texts and the button state. Passenger type changes, confirm clicks and the
 * close action flow back to the view model.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentSelectPassengerTypeBinding
import es.galvadex.easymvvm.android.extension.viewBinding as a
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

class PassengerTypeSelectionViewFragment :
    BaseFragment<PassengerTypeSelectionViewState, PassengerTypeSelectionViewModel, PassengerTypeSelectionNavigator.NavigationDirection>() {

    override val layoutId = R.layout.fragment_select_passenger_type
    private val binding by a(FragmentSelectPassengerTypeBinding::bind)

    override val navigator: PassengerTypeSelectionNavigator by instance()
    override val viewModelSeed: PassengerTypeSelectionViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * Set in bindViewModel, and reading it before then throws, because it is lateinit.
     */
    private lateinit var viewModel: PassengerTypeSelectionViewModel

    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Passenger rows are neither pooled nor cached
        binding.list.recycledViewPool.setMaxRecycledViews(VIEW_TYPE, MAX_RECYCLED_VIEWS)
        binding.list.setItemViewCacheSize(0)
        binding.list.adapter = PassengerTypeSelectionAdapter(
            listItems = mutableListOf(),
            accessibilityManager = accessibilityManager
        ) { passenger ->
            viewModel.onPassengerUpdated(passenger)
        }
    }

    private fun setupAddListener() {
        binding.button.setListener { viewModel.onConfirmButtonClicked() }
    }

    private fun setupToolbar(viewModel: PassengerTypeSelectionViewModel) {
        binding.toolbar.run {
            setTitle(getString(R.string.passenger_type_selection_title))
            setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { viewModel.onBack() })
        }
    }

    override fun bindViewModel(viewModel: PassengerTypeSelectionViewModel) {
        super.bindViewModel(viewModel)
        // Assigned before the setup calls, so the field is set before any callback that reads it
        // can run.
        this.viewModel = viewModel

        setupRecyclerView()
        setupAddListener()
        setupToolbar(viewModel)
    }

    override fun onDataLoaded(data: PassengerTypeSelectionViewState) {
        super.onDataLoaded(data)

        // The adapter cast depends on setupRecyclerView having already run in bindViewModel. Each
        // call replaces all rows with the buy handler's passengers, and the button is enabled only
        // while isFormValid is true.
        binding.run {
            firstText.text = data.buyHandler.departureFare?.description
            (list.adapter as PassengerTypeSelectionAdapter).updateItems(data.buyHandler.passengers)
            secondText.text = getString(R.string.passenger_type_selection_info).toSpannedHtml()
            button.setEnabledState(data.isFormValid)
        }
    }

    companion object {
        /**
         * A maximum of zero for this view type means the pool keeps no scrapped row of that type
         * for reuse.
         */
        const val VIEW_TYPE = 0
        const val MAX_RECYCLED_VIEWS = 0
    }
}
