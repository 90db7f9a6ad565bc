/*
 * Drives the large family card screen. Once the view model is bound, it sets up the toolbar, a
 * vertical card list and click listeners that forward to the view model, and on each loaded state
 * it refreshes those widgets. The navigator, view model seed and accessibility manager come from
 * Kodein through instance(). onDataLoaded casts the list's adapter to the card adapter, so it
 * depends on setupRecycler having already run inside bindViewModel.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.PassengerCardAdapter as LargeFamilyCardAdapter
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction

import es.galvadex.easymvvm.android.extension.viewBinding

import org.kodein.di.generic.instance

class LargeFamilyViewFragment :
    BaseFragment<LargeFamilyViewState, LargeFamilyViewModel, LargeFamilyNavigator.NavDestination>() {

    override val layoutId = R.layout.fragment_large_family
    private val binding by viewBinding(LargeFamilyBindingFactory)
    override val navigator: LargeFamilyNavigator by instance()
    override val viewModelSeed: LargeFamilyViewModel by instance()
    /**
     * Assigned in bindViewModel, so the toolbar close action fails if it is reached before that
     * call.
     */
    private lateinit var viewModel: LargeFamilyViewModel
    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: LargeFamilyViewModel) {
        super.bindViewModel(viewModel)
        // Kept in a field because the toolbar close lambda reads it later, when clicked, instead
        // of taking it as a parameter.
        this.viewModel = viewModel

        setupToolbar()
        setupRecycler(viewModel)
        setupListeners(viewModel)
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(requireContext().getString(R.string.large_family_title))
            // The close button calls viewModel.refresh() on click, which by then reads the field
            // assigned in bindViewModel.
            setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(context = requireContext()) {
                viewModel.refresh()
            })
        }
    }

    private fun setupRecycler(viewModel: LargeFamilyViewModel) {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@LargeFamilyViewFragment.context, RecyclerView.VERTICAL, false)
            // Starts with an empty list that onDataLoaded fills through updateItems; selecting and
            // deselecting a card go straight to the view model by method reference.
            adapter = LargeFamilyCardAdapter(
                mutableListOf(),
                onPrimaryClick = viewModel::selectCard,
                onSecondaryClick = viewModel::deselectCard
            )
        }
    }

    private fun setupListeners(viewModel: LargeFamilyViewModel) {
        binding.titleText.setOnClickListener {
            viewModel.onAddCardRequested()
        }

        binding.actionButton.setListener {
            viewModel.onAddCardClick()
        }
    }

    override fun onDataLoaded(data: LargeFamilyViewState) {
        super.onDataLoaded(data)

        // populate data
        with(binding) {
            accessibilityManager.showCarSummary(this)

            // enabled while at least one passenger has no card assigned yet
            titleText.isEnabled = data.passengerList.any { it.passengerValue.largeFamilyCard == null }
            // For an empty cardList the action button is disabled and the added-cards label
            // hidden; with one card or more, both are enabled and shown.
            actionButton.setEnabledState(data.cardList.isNotEmpty())
            tvLargeFamilyAddedCards.isVisible = data.cardList.isNotEmpty()
            (listView.adapter as LargeFamilyCardAdapter).updateItems(data.cardList)

        }
    }
}
