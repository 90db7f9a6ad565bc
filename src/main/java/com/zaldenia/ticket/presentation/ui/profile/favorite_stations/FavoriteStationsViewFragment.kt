/*
 * Shows a searchable list of stations in which a logged-in user toggles favorites. bindViewModel
 * sets up the toolbar, the search input and the list adapter once. onDataLoaded then redraws the
 * screen from each new view state: it refills the search text, switches between the empty
 * placeholder and the list, hands the built station list to the adapter and shows or hides an
 * error alert. Search input, station taps, the alert countdown and the alert dismissal all call
 * back into the view model.
 */
package com.zaldenia.ticket.presentation.ui.profile.favorite_stations

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.Station
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.navigation2.AppNavigator
import app.text2.toSpannedHtml
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentFavoriteStationBinding
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.buildStationList
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import ticket.binding.TicketDetailBinding2

/**
 * Fragment container for managing favorite stations in the profile.
 */
class FavoriteStationsViewFragment :
    BaseFragment<FavoriteStationsViewState, FavoriteStationsViewModel, AppNavigator.Destination>() {

    override val layoutId: Int
        get() = R.layout.fragment_favorite_station

    private val binding: FragmentFavoriteStationBinding by viewBinding(FragmentFavoriteStationBinding::bind)

    override val navigator: AppNavigator by instance()

    /**
     * Assigned in bindViewModel and read by showAlert, so it must be set before any state with an
     * alert arrives; otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FavoriteStationsViewModel

    override val viewModelSeed : FavoriteStationsViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: FavoriteStationsViewModel) {
        super.bindViewModel(viewModel)
        // Kept in a field so that showAlert, which only receives a Boolean, can start the
        // countdown and reset the state later.
        this.viewModel = viewModel

        setupToolbar(viewModel)
        setupSearchListener(viewModel)
        setupStationList(viewModel)
        // Focuses the search input as soon as the screen is bound, so the user can type a filter
        // straight away.
        showSearchBar()
    }

    override fun onDataLoaded(data: FavoriteStationsViewState) {
        super.onDataLoaded(data)
        val containerBinding = binding.includedToolbar

        val stationList: List<Station> = buildStationList(
            stationList = data.stations,
            context = requireContext(),
            isLoggedIn = data.isUserLogged,
            filteredStationList = data.filteredStations,
            text = data.searchText,
            isExpanded = true
        )

        //Only show selected favorite ones
        val favoritesList = data.stations.filter { it.favoriteSelected }

        // This result only decides whether the screen counts as empty, so duplicate codes, where
        // the first entry is kept, do not change it.
        val favoriteStations = favoritesList.distinctBy { it.code }

        containerBinding.inputIconView.setText(data.searchText)
        containerBinding.inputIconView.setHint(getString(R.string.search_hint))
        // The placeholder appears only with no selected favorite and a null or empty search; for
        // example, zero favorites with the search "Ma" still shows the list so matches stay
        // visible.
        containerBinding.clFavoriteStationEmpty.visibility = if (favoriteStations.isEmpty() && data.searchText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Always the opposite of the placeholder's visibility above, so exactly one of the two is
        // shown.
        containerBinding.rvStationSelectionList.visibility = if (favoriteStations.isEmpty() && data.searchText.isNullOrEmpty()) View.GONE else View.VISIBLE

        containerBinding.subtitleText.text = this.requireContext().getString(R.string.subtitle).toSpannedHtml()

        // Relies on setupStationList having installed this adapter; the unchecked cast throws if
        // the adapter is missing or of another type.
        val adapter = binding.includedToolbar.rvStationSelectionList.adapter as StationSelectionAdapter
        // Favorites can be toggled only when the user is logged in; for guests the adapter still
        // lists the stations.
        adapter.isToggleEnabled = data.isUserLogged
        adapter.setStations(stationList)

        showAlert(data.showErrorMessage)
    }

    private fun setupToolbar(viewModel : FavoriteStationsViewModel) {
        val toolbar = binding.toolbar
        toolbar.setTitle(getString(R.string.favorite_stations_title))
        toolbar.setStartButton(MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { viewModel.onRetry() })
    }

    private fun setupSearchListener(viewModel: FavoriteStationsViewModel) {
        binding.includedToolbar.inputIconView.setListener { search ->
            viewModel.searchStations(search)
        }
    }

    private fun showSearchBar() {
        binding.includedToolbar.inputIconView.focus(true)
    }

    private fun setupStationList(viewModel: FavoriteStationsViewModel) {
        binding.includedToolbar.rvStationSelectionList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The first lambda handles selection; the trailing positional lambda vibrates before
        // reporting the same click to the view model.
        binding.includedToolbar.rvStationSelectionList.adapter = StationSelectionAdapter(
            items = mutableListOf(),
            accessibilityManager = accessibilityManager,
            onSelect = { viewModel.onFavoriteStationClicked(it) },
            { station ->
                vibrate()
                viewModel.onFavoriteStationClicked(station)
            }
        )
    }

    /**
     * Displays an alert message if required.
     */
    private fun showAlert(showAlert: Boolean) {
        // When the flag is false, the alert is only hidden and no countdown starts.
        binding.includedToolbar.cvFavoriteStationsAlert.visibility = if (showAlert) View.VISIBLE else View.GONE
        if (showAlert) {
            val alertMessageString = getString(R.string.alertMessage)
            // The countdown length is the reading time computed from the message text, so a longer
            // message stays on screen longer.
            viewModel.startAlertCountdown(alertMessageString.getReadingTimeMillis())
            binding.includedToolbar.cvFavoriteStationsAlert.setText(getString(R.string.alertMessage))
            binding.includedToolbar.cvFavoriteStationsAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            // Dismissing the alert asks the view model to return to its normal state.
            binding.includedToolbar.cvFavoriteStationsAlert.setListener { viewModel.resetToNormalState() }
        }
    }
}

// The included layout's views under the names this screen uses: the station list, the favorites
// alert and the empty placeholder.
private val TicketDetailBinding2.rvStationSelectionList get() = recyclerView
private val TicketDetailBinding2.cvFavoriteStationsAlert get() = alertView
private val TicketDetailBinding2.clFavoriteStationEmpty get() = innerLayout
