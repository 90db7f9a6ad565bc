/*
 * Shows the station list for one end of a journey and passes typing, taps, closing and the
 * nearest-station request to the view model. bindViewModel sets up the list's layout manager, the
 * search input and the clicks; each loaded state then builds a new adapter from the full or the
 * filtered list. The location request goes through the permissions manager, and the fragment
 * forwards the permission result to it.
 */
package com.zaldenia.ticket.presentation.ui.buy.station_selection

import android.Manifest
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.R
import com.zaldenia.ticket.data.manager.PermissionsManager
import com.zaldenia.ticket.databinding.FragmentStationSelectionBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

/**
 * Station search of the purchase: typing filters the stations, a tap chooses one.
 */
class StationSelectionViewFragment :
    BaseFragment<StationSelectionViewState, StationSelectionViewModel, NavigatorAdapter.Destination>() {

    override val layoutId: Int = R.layout.fragment_station_selection

    private val binding by viewBinding(FragmentStationSelectionBinding::bind)

    override val navigator: NavigatorAdapter by instance()

    override val viewModelSeed: StationSelectionViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    private val permissionsManager: PermissionsManager by instance()

    /**
     * Set in bindViewModel; the click and permission callbacks read it, so if they ran before
     * binding, lateinit would throw.
     */
    private lateinit var viewModel: StationSelectionViewModel

    override fun bindViewModel(viewModel: StationSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        binding.rvStationSelectionList.layoutManager = LinearLayoutManager(requireContext())
        binding.inputIconView.setHint(getString(R.string.station_selection_hint))
        binding.inputIconView.setListener { viewModel.search(it) }
        binding.ivStationSelectionClose.setOnClickListener { viewModel.closeScreen() }
        binding.clStationSelectionGeolocation.setOnClickListener { requestNearestStation() }
    }

    /**
     * The nearest station: with the location permission, the location is asked for; the station
     * nearest to it is chosen.
     */
    private fun requestNearestStation() = permissionsManager.handlePermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        LOCATION_REQUEST_CODE,
        { viewModel.refreshStations() },
        { viewModel.refreshStations() },
        {},
        {}
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the answer to the permissions manager, which holds the callbacks registered in
        // requestNearestStation under the request code.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDataLoaded(data: StationSelectionViewState) {
        super.onDataLoaded(data)
        // Before any typing the whole list shows (recent, favourite and featured stations first);
        // a station stands once, under its first section.
        val stations = if (data.search.isNullOrEmpty()) data.stations else data.filteredStations
        // A fresh adapter replaces the old one on every loaded state, taking the current stations
        // and the login flag.
        binding.rvStationSelectionList.adapter = StationSelectionAdapter(
            stations.distinctBy { it.code }, accessibilityManager, { viewModel.selectStation(it) },
            { viewModel.onFavoriteStationClicked(it) }, data.isUserLogged
        )
    }

    companion object {
        /**
         * Ties the permission answer back to this screen's location request.
         */
        const val LOCATION_REQUEST_CODE = 101
    }
}
