/*
 * Drives a station search screen where the user filters stations, selects or favourites one, and
 * works through location permission and GPS prompts before stations are refreshed. bindViewModel
 * keeps the view model and wires the list adapter, padding and input listeners. After that, each
 * new view state arrives in onDataLoaded, which redraws the search field, list, geolocation row,
 * alert and dialogs. Location permissions are requested only from onDataLoaded, and permission
 * results and activity results are passed on to PermissionsManager or the view model. UiEvent
 * codes 4 and 5 open the GPS and permissions dialogs without waiting for a state.
 */
package com.zaldenia.ticket.presentation.ui.schedule.station_selection

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.PermissionType
import app.booking.model.Station
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.data.manager.PermissionsManager
import app.marker2.UiEvent
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.dialog.PermissionDescriptionDialog
import com.zaldenia.ticket.presentation.util.buildStationList
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import com.zaldenia.ticket.databinding.FragmentStationSelectionBinding

/**
 * Request code used for both location permission calls, handlePermissions and onPermissionResult,
 * so their results come back under the same code.
 */
private const val LOCATION_REQUEST_CODE = 101
/**
 * Compared only in onActivityResult, where a result with this code is forwarded whatever its
 * resultCode.
 */
private const val GPS_REQUEST_CODE = 102
/**
 * Results with this code are forwarded from onActivityResult only when hasLocationPermissions
 * returns true.
 */
private const val PERMISSION_REQUEST_CODE = 103

class StationScheduleSelectionViewFragment : BaseFragment<
    StationScheduleSelectionViewState,
    StationScheduleSelectionViewModel,
    StationSelectionNavigator.Destination
    >() {

    override val layoutId = R.layout.fragment_station_selection

    private val binding: FragmentStationSelectionBinding by viewBinding(FragmentStationSelectionBinding::bind)

    override val navigator: StationSelectionNavigator by instance()

    override val viewModelSeed: StationScheduleSelectionViewModel by instance()

    private val permissionsManager: PermissionsManager by instance()
    private val permissionsGrantedDialog: NativeConfirmationDialog by instance()
    private val gpsSettingsDialog: NativeConfirmationDialog by instance()
    private val permissionDescriptionDialog: PermissionDescriptionDialog.Provider by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    // Assigned in bindViewModel; every click handler, onDataLoaded and onActivityResult read it,
    // so any of them running before binding throws UninitializedPropertyAccessException.
    private lateinit var viewModel: StationScheduleSelectionViewModel

    // Focuses the search input and pads the secondary layout, with the left and right sides
    // sharing one dimension; toInt truncates, so a 16.5px dimension becomes 16px.
    private fun setupPadding() {
        binding.inputIconView.focus(true)

        binding.secondaryLayout.setPadding(
            requireContext()
                .resources
                .getDimension(R.dimen.station_selection_padding_horizontal)
                .toInt(),
            requireContext()
                .resources
                .getDimension(R.dimen.station_selection_padding_top)
                .toInt(),
            requireContext()
                .resources
                .getDimension(R.dimen.station_selection_padding_horizontal)
                .toInt(),
            requireContext()
                .resources
                .getDimension(R.dimen.station_selection_padding_bottom)
                .toInt()
        )
    }

    // The adapter starts with an empty list and is filled later by updateStations in onDataLoaded;
    // the first lambda handles a row selection and the second a confirmation.
    private fun setupStationAdapter(viewModel: StationScheduleSelectionViewModel) {
        binding.rvStationSelectionList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = StationSelectionAdapter(
                ArrayList(),
                accessibilityManager,
                { onStationSelected(viewModel, it) },
                { onStationConfirmed(this@StationScheduleSelectionViewFragment, viewModel, it) })
        }
    }

    private fun onStationSelected(
        viewModel: StationScheduleSelectionViewModel,
        station: Station
    ) {
        viewModel.selectStation(station)
    }


    // Vibrates before reporting the favourite click, so the feedback comes even if the view model
    // ignores the station.
    private fun onStationConfirmed(
        fragment: StationScheduleSelectionViewFragment,
        viewModel: StationScheduleSelectionViewModel,
        station: Station
    ) {
        fragment.vibrate()
        viewModel.onFavoriteStationClicked(station)
    }

    // The search listener sends each text change to searchStations; the geolocation row only
    // switches the view model to loading.
    private fun setupListeners() {
        binding.inputIconView.setListener { onSearchTextChanged(this, it) }
        binding.clStationSelectionGeolocation.setOnClickListener { onGeolocationClicked(this, it) }
    }

    private fun onSearchTextChanged(
        fragment: StationScheduleSelectionViewFragment,
        search: String
    ) {
        fragment.viewModel.searchStations(search)
    }

    // No permission request starts here; onDataLoaded requests permissions only for a state whose
    // shouldGetLocation is true.
    private fun onGeolocationClicked(
        fragment: StationScheduleSelectionViewFragment,
        view: View
    ) {
        fragment.viewModel.showDataLoading()
    }

    // Shows or hides the favourite stations alert, and a visible alert also starts the view model
    // countdown sized by the reading time of its text. Each call with visible true restarts that
    // countdown and resets text, style and listener, so repeated states with isErrorMessageShown
    // set restart it every time.
    private fun showFavoriteStationsAlert(visible: Boolean) {
        val alertView = binding.cvFavoriteStationsAlert
        alertView.setVisibility(if (visible) View.VISIBLE else View.GONE)

        if (visible) {
            val notice = getString(R.string.favorite_stations_alert)
            viewModel.startAlertCountdown(getReadingTimeMillis(notice))
            alertView.setText(getString(R.string.favorite_stations_alert))
            alertView.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            alertView.setListener { onFavoriteAlertClicked(this) }
        }
    }

    private fun onFavoriteAlertClicked(fragment: StationScheduleSelectionViewFragment) {
        fragment.viewModel.hideAlert()
    }

    // Both buttons end in showDataLoaded; the positive button calls requestPermissions on
    // PermissionsManager first.
    private fun showGpsSettingsDialog() {
        gpsSettingsDialog.apply {
            setMessageRes(R.string.gps_settings_dialog_message)
            setPositiveButtonRes(R.string.confirmation_dialog_button)
            setPositiveListener { onGpsDialogConfirmed(this@StationScheduleSelectionViewFragment, it) }
            setNegativeListener { onGpsDialogCancelled(this@StationScheduleSelectionViewFragment, it) }
        }.show()
    }

    private fun onGpsDialogCancelled(
        fragment: StationScheduleSelectionViewFragment,
        dialog: DialogInterface
    ) {
        fragment.viewModel.showDataLoaded()
    }

    private fun onGpsDialogConfirmed(
        fragment: StationScheduleSelectionViewFragment,
        dialog: DialogInterface
    ) {
        fragment.permissionsManager.requestPermissions()
        fragment.viewModel.showDataLoaded()
    }

    // Both buttons end in showError; the positive button opens the settings through
    // PermissionsManager first.
    private fun showPermissionsGrantedDialog() {
        permissionsGrantedDialog.apply {
            setMessageRes(R.string.permissions_settings_dialog_message)
            setPositiveButtonRes(R.string.confirmation_dialog_button)
            setPositiveListener {
                onPermissionsGrantedConfirmed(this@StationScheduleSelectionViewFragment, it)
            }
            setNegativeListener {
                onPermissionsGrantedCancelled(this@StationScheduleSelectionViewFragment, it)
            }
        }.show()
    }

    private fun onPermissionsGrantedConfirmed(
        fragment: StationScheduleSelectionViewFragment,
        dialog: DialogInterface
    ) {
        fragment.permissionsManager.openSettings()
        fragment.viewModel.showError()
    }

    private fun onPermissionsGrantedCancelled(
        fragment: StationScheduleSelectionViewFragment,
        dialog: DialogInterface
    ) {
        fragment.viewModel.showError()
    }

    // The listener is attached after show is called, and each call replaces the previous listener.
    private fun showPermissionDescription() {
        permissionDescriptionDialog
            .show(
                data = PermissionDescriptionDialog.Data(
                    type = PermissionType.LOCATION
                )
            )
        permissionDescriptionDialog
            .setListener(object : PermissionDescriptionDialog.Listener {

                // Continue only resets the search; no permission is requested from this branch.
                override fun onContinue() {
                    viewModel.resetSearch()
                }

                override fun onClose() {
                    // do nothing
                }

                // Settings passes the two location permissions under LOCATION_REQUEST_CODE; the
                // callback refreshes stations when they are accepted and otherwise switches the
                // view model to loading.
                override fun onSettings() {
                    permissionsManager.onPermissionResult(
                        requestCode = LOCATION_REQUEST_CODE,
                        permissions = *arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        doAfterRequest = { permissionsAccepted: Boolean ->
                            if (permissionsAccepted) {
                                viewModel.refreshStations()
                            } else {
                                viewModel.showLoading()
                            }
                        }
                    )
                }
            })
    }

    // Of the four callbacks, the first two refresh stations and the last two reset filters, so
    // which of them PermissionsManager calls decides between a refresh and a reset.
    private fun requestLocationPermissions() {
        permissionsManager
            .handlePermissions(
                permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                requestCode = LOCATION_REQUEST_CODE,
                listenerPermissionsGranted = { onFineLocationGranted(this) },
                listenerRequestPermissionGranted = { onCoarseLocationGranted(this) },
                listenerRequestPermissionDenied = { onFineLocationDenied(this) },
                listenerNoPermissionsGranted = { onCoarseLocationDenied(this) }
            )
    }

    private fun onFineLocationGranted(
        fragment: StationScheduleSelectionViewFragment
    ) {
        fragment.viewModel.refreshStations()
    }

    private fun onCoarseLocationGranted(
        fragment: StationScheduleSelectionViewFragment
    ) {
        fragment.viewModel.refreshStations()
    }

    private fun onFineLocationDenied(
        fragment: StationScheduleSelectionViewFragment
    ) {
        fragment.viewModel.resetFilters()
    }

    private fun onCoarseLocationDenied(
        fragment: StationScheduleSelectionViewFragment
    ) {
        fragment.viewModel.resetFilters()
    }

    // The GPS dialog is only dismissed here, never shown, because it opens through UiEvent code 4.
    // The other two dialogs are shown again on every state whose flag is true, which also
    // re-registers their listeners.
    private fun updateDialogs(state: StationScheduleSelectionViewState) {
        if (!state.isGpsSettingsDialogShown) {
            gpsSettingsDialog.dismiss()
        }
        if (state.isPermissionsDialogShown) {
            showPermissionsGrantedDialog()
        } else {
            permissionsGrantedDialog.dismiss()
        }
        if (state.isDescriptionPermissionsDialogShown) {
            showPermissionDescription()
        } else {
            permissionDescriptionDialog.dismiss()
        }
    }

    // The base handling runs first; codes other than 4 and 5 get nothing beyond it.
    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        when (data.code) {
            4 -> showGpsSettingsDialog()
            5 -> showPermissionsGrantedDialog()
        }
    }

    // The field is set before the adapter and listeners are wired, because their lambdas read it
    // as soon as the user interacts.
    override fun bindViewModel(viewModel: StationScheduleSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupStationAdapter(viewModel)
        setupPadding()
        setupListeners()
    }

    // The title is made visible and the search text and hint are reset on every state, including
    // states where only a flag changed.
    override fun onDataLoaded(data: StationScheduleSelectionViewState) {
        super.onDataLoaded(data)

        binding
            .tvStationSelectionTitle
            .setVisibility(View.VISIBLE)

        binding.inputIconView.setText(data.searchText)
        binding.inputIconView.setHint(getString(R.string.station_search_hint))

        // Runs on each state with shouldGetLocation true, so the view model must clear the flag or
        // the request repeats on every new state.
        if (data.shouldGetLocation) {
            requestLocationPermissions()
        }

        updateDialogs(data)

        // The cast depends on setupStationAdapter having run in bindViewModel; before that the
        // adapter is null and the cast throws.
        val adapter = binding.rvStationSelectionList
            .adapter as StationSelectionAdapter

        // Toggles are enabled only for a logged-in user, matching the isUserLoggedIn flag passed
        // to buildStationList.
        adapter.toggleEnabled = data.isUserLoggedIn

        val stations = data.allStations
        // The displayed rows come from allStations together with the login state, the filter flag
        // and the search text, so the row list can be shorter than allStations.
        val list = stations.buildStationList(
            context = requireContext(),
            isUserLoggedIn = data.isUserLoggedIn,
            isFilteredListVisible = data.filtered,
            searchText = data.searchText
        )

        adapter.updateStations(list)

        // Visibility follows allStations, not the built list: if allStations holds 10 stations and
        // the search matches none, the list and geolocation row stay visible with no rows.
        binding.rvStationSelectionList.setVisibility(
            when {
                stations.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        )
        binding.clStationSelectionGeolocation
            .setVisibility(
                when {
                    stations.isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            )
        // Called on every state, so a state without the error flag hides the alert even when its
        // countdown has not ended.
        showFavoriteStationsAlert(data.isErrorMessageShown)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so a result is forwarded for code 300 only with RESULT_OK, for
        // GPS_REQUEST_CODE with any result code, and for PERMISSION_REQUEST_CODE only when
        // hasLocationPermissions is true.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK
            || requestCode == GPS_REQUEST_CODE
            || (requestCode == PERMISSION_REQUEST_CODE
                && hasLocationPermissions())
        ) {
            // The request code is passed on so the view model can tell which of the three cases
            // produced the result.
            viewModel.onGpsResult(requestCode)
        }
    }

    // Returns exactly what shouldShowRationale reports for the fine and coarse location
    // permissions.
    private fun hasLocationPermissions(): Boolean {
        return permissionsManager
            .shouldShowRationale(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
    }

    // Every permission result goes to PermissionsManager, with the incoming array copied into a
    // plain Array<String> through the spread operator.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionsManager
            .onRequestPermissionsResult(
                requestCode = requestCode,
                permissions = arrayOf(*permissions),
                grantResults = grantResults
            )
    }
}
