/*
 * Shows a searchable station list for picking an origin or destination station and forwards the
 * user's choices to the view model. bindViewModel stores the view model, attaches the list
 * adapter, shows the close icon and wires the search and close listeners. Each later view state
 * goes through onDataLoaded, which fills the search field and hint and submits a rebuilt list. The
 * list is only updated once the view model field is set and the fragment is attached, so a state
 * that arrives earlier updates only the search field and hint.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentStationSelectionBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import com.zaldenia.ticket.presentation.util.buildStationList
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import travel.TravelType

/**
 * Fragment with station selection list.
 *
 * Accept and processes station selection
 */
class CoreStationSelectionViewFragment : BaseFragment<CoreStationSelectionViewState, CoreStationSelectionViewModel, NavigatorAdapter.Destination>() {

    override val layoutId = R.layout.fragment_station_selection

    private val binding by viewBinding(FragmentStationSelectionBinding::bind)

    override val navigator: NavigatorAdapter by instance()

    override val viewModelSeed: CoreStationSelectionViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Set in bindViewModel; onDataLoaded checks isInitialized on it before touching the list
     * adapter.
     */
    private lateinit var viewModel: CoreStationSelectionViewModel

    // region LIFECYCLE


    override fun bindViewModel(viewModel: CoreStationSelectionViewModel) {
        super.bindViewModel(viewModel)

        this.viewModel = viewModel
        setupStationList(viewModel)
        showCloseIcon()
        setupListeners()
    }

    // endregion

    // region RENDER

    override fun onDataLoaded(viewState: CoreStationSelectionViewState) {
        super.onDataLoaded(viewState)

        with(binding) {
            inputIconView.setText(viewState.search)
            // A type of ORIGIN picks the origin hint; any other type falls through to the
            // destination hint.
            inputIconView.setHint(
                getString(
                    if (viewState.type == TravelType.StationType.ORIGIN) R.string.origin_station_hint
                    else R.string.destination_station_hint,
                ),
            )

            // Both panels are hidden on every state, whatever its contents.
            clStationSelectionGeolocation.isVisible = false
            cvFavoriteStationsAlert.isVisible = false

            // requireContext throws when the fragment is detached, so the list update is skipped
            // then.
            if (this@CoreStationSelectionViewFragment::viewModel.isInitialized && isAdded) {
                (rvStationSelectionList.adapter as StationSelectionAdapter).submitList(
                    viewState.filteredStations.buildStationList(
                        requireContext(),
                        false,
                        viewState.stations,
                        viewState.search,
                    ),
                )
                // Visibility follows filteredStations only, so an empty filter result hides the
                // list even when stations is not empty.
                rvStationSelectionList.isVisible = viewState.filteredStations.isEmpty().not()
                accessibilityManager.setupAccessibility(viewState, binding)
            }
        }
    }

    // endregion

    // region PRIVATE

    private fun setupStationList(viewModel: CoreStationSelectionViewModel) {
        // The adapter starts empty and gets its items only through submitList in onDataLoaded.
        binding.rvStationSelectionList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvStationSelectionList.adapter = StationSelectionAdapter(
            listItems = arrayListOf(),
            accessibilityManager = accessibilityManager,
            stationListener = { station ->
                viewModel.selectStation(station)
            },
        )
    }

    private fun setupListeners() {
        // Each search text goes to searchStations, and the filtered result returns as a new state
        // through onDataLoaded.
        binding.inputIconView.setListener { search ->
            viewModel.searchStations(search)
        }
        binding.ivStationSelectionClose.setOnClickListener {
            viewModel.reset()
        }
    }

    /**
     * Nothing in this class hides the close icon again after this runs.
     */
    private fun showCloseIcon() {
        binding.inputIconView.focus(true)
        binding.ivStationSelectionClose.isVisible = true
    }

    // endregion
}
