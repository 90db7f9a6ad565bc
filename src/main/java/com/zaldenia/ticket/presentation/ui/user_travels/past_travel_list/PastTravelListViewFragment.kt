/*
 * Shows the user's past travels in a vertical list, with a sort toggle and an empty-state view.
 * Once the base fragment binds the view model, the toolbar and the sort button are wired up. Each
 * loaded state then replaces the stored travels, resets the order flag and shows either the list
 * or the empty container. The sort button rebuilds the adapter from the stored list in the other
 * order. Tapping an item or the close button is forwarded to the view model.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.past_travel_list

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import com.zaldenia.kit.data.net.interceptor.ConnectivityReceiver
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListAdapter
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentPastTravelListBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.UserTravel
import org.kodein.di.generic.instance

class PastTravelListViewFragment : BaseFragment<PastTravelListViewState, PastTravelListViewModel, UserTravelsNavigator.Destination>(),
    ConnectivityReceiver.NetworkChangeListener{
    override val layoutId: Int = R.layout.fragment_past_travel_list

    private val binding: FragmentPastTravelListBinding by viewBinding(FragmentPastTravelListBinding::bind)

    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: PastTravelListViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    private lateinit var viewModel: PastTravelListViewModel

    /**
     * Tracks which order is on screen: true means the stored list is shown reversed, and false
     * means it is shown in the order it was received.
     */
    private var ascending = false
    /**
     * Holds the last list received from the state, so the sort button can reorder it without a
     * reload; it is empty until the first state arrives.
     */
    private var travels = listOf<UserTravel>()

    override fun bindViewModel(viewModel: PastTravelListViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        viewModel ?: return

        setupToolbar()
        setupSortButton()
    }

    override fun onDataLoaded(data: PastTravelListViewState) {
        super.onDataLoaded(data)
        renderState(data)
    }

    private fun renderState(state: PastTravelListViewState) {
        travels = state.pastTravelList
        // Reset to true because the list below is shown reversed, so the first sort click switches
        // to the received order.
        ascending = true

        if (state.pastTravelList.isEmpty()) {
            showEmptyState()
        } else {
            binding.recyclerView.visibility = VISIBLE
            binding.container.visibility = GONE
            binding.apply { showTravels(travels.reversed()) }
        }
    }

    private fun showTravels(travels: List<UserTravel>) {
        // Sets a new layout manager and a new adapter on every call, so each sort replaces the
        // whole list instead of updating single items.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)
        binding.recyclerView.adapter = TravelListAdapter(travels.toMutableList(), accessibilityManager, onItemClick = ::onTravelSelected)
    }

    private fun setupSortButton() {
        binding.linearLayout.setOnClickListener(::onSortButtonClick)
    }

    private fun onSortButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Before any data arrives, or when there are no travels, there is nothing to reorder and
        // the flag is left unchanged.
        if (travels.isEmpty()) {
            return
        }

        ascending = !ascending
        // With stored travels [A, B, C] shown as [C, B, A], a click sets ascending to false and
        // shows [A, B, C]; the next click shows [C, B, A] again.
        showTravels(if (ascending) travels.reversed() else travels)
    }

    private fun onTravelSelected(travel: UserTravel?) {
        // Null items passed back by the adapter are ignored.
        travel ?: return
        viewModel.onTravelSelected(travel)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.past_travel_list_title)
            setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onCloseClick() })
        }
    }

    private fun onCloseClick() {
        // The close button asks the view model to reload its data.
        viewModel.reload()
    }

    private fun showEmptyState() {
        binding.recyclerView.visibility = GONE
        binding.container.visibility = VISIBLE
    }
}
