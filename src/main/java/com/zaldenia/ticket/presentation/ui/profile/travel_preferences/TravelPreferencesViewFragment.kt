/*
 * Shows the user's frequent station pairs in the shared station-selection layout with its search
 * views hidden, and lets the user select pairs and delete them after a confirmation dialog.
 * bindViewModel sets up the toolbar, the delete button and the list adapter once. onDataLoaded
 * then applies each new state to the adapter, the empty placeholder, the delete button and the
 * error alert. A tap on a row goes to viewModel.toggleStationSelection, and the new selection
 * returns through the next state rather than being changed in place.
 */
package com.zaldenia.ticket.presentation.ui.profile.travel_preferences

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTravelPreferencesBinding
import com.zaldenia.ticket.databinding.FragmentStationSelectionBinding
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.InfoDialog as DeleteFrequentPassStationsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import app.navigation2.AppNavigator
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class TravelPreferencesViewFragment :
    BaseFragment<TravelPreferencesViewState, TravelPreferencesViewModel, AppNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_travel_preferences
    private val binding: FragmentTravelPreferencesBinding by viewBinding(FragmentTravelPreferencesBinding::bind)

    override val navigator: AppNavigator by instance()

    override val viewModelSeed: TravelPreferencesViewModel by instance()

    private val deleteFrequentPassStationsDialog: DeleteFrequentPassStationsDialog.Provider by instance()

    /**
     * Set in bindViewModel and read by showFavoriteStationsAlert, so it must be assigned before
     * any state with showDeleteError arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TravelPreferencesViewModel

    override fun bindViewModel(viewModel: TravelPreferencesViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupToolbar(viewModel)
        setupDeleteButton(viewModel)
        setupStationList(viewModel)
        hideSearchViews()
    }

    override fun onDataLoaded(state: TravelPreferencesViewState) {
        super.onDataLoaded(state)
        // An empty list shows the empty placeholder and hides both the list and the delete
        // subtitle.
        val hasStations = state.frequentPassStations.isNotEmpty()
        val binding = binding.includedLayout
        binding.subtitleText.text = getString(R.string.travel_preferences_stations_subtitle)
        binding.clFavoriteStationEmpty.isVisible = !hasStations
        binding.rvStationSelectionList.isVisible = hasStations
        (binding.rvStationSelectionList.adapter as TravelPreferencesStationsAdapter).let { adapter ->
            adapter.setSelectedStations(state.selectedFrequentPassStations, false)
            // The selection was set without a redraw because updateItems calls
            // notifyDataSetChanged, so one refresh covers both changes.
            adapter.updateItems(state.frequentPassStations)
        }
        // Every state with showDeleteError true calls startAlertCountdown again, so repeated
        // states restart the countdown.
        showFavoriteStationsAlert(state.showDeleteError)
        this.binding.tvTravelPreferencesDeleteSubtitle.isVisible = hasStations
        this.binding.vTravelPreferencesDeleteShadow.isVisible = true
        this.binding.btTravelPreferencesDelete.isVisible = true
            // The button is enabled only when there are stations and at least one is selected. For
            // example, 3 stations with 0 selected leaves it disabled, and 3 with 1 selected
            // enables it.
            this.binding.btTravelPreferencesDelete.setEnabledState(hasStations &&
                state.selectedFrequentPassStations.isNotEmpty() == true
        )
    }

    private fun setupToolbar(viewModel: TravelPreferencesViewModel) {
        binding.toolbar.setTitle(getString(R.string.travel_preferences_title))
        binding.toolbar.setStartButton(
            MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(
                requireContext()
            ) {
                viewModel.navigateBack()
            }
        )
    }

    private fun setupDeleteButton(viewModel: TravelPreferencesViewModel) {
        binding.btTravelPreferencesDelete.setListener {
            showDeleteConfirmation(viewModel)
        }
    }

    private fun setupStationList(viewModel: TravelPreferencesViewModel) {
        binding.includedLayout.rvStationSelectionList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Starts with an empty list that the first onDataLoaded fills. The cast in onDataLoaded
        // depends on this adapter type.
        binding.includedLayout.rvStationSelectionList.adapter =
            TravelPreferencesStationsAdapter(ArrayList()) { station ->
                viewModel.toggleStationSelection(station)
            }
    }

    /**
     * The layout is shared with station search, so its search input, close button, geolocation row
     * and title are hidden here, and a tinted station icon is shown.
     */
    private fun hideSearchViews() {
        binding.includedLayout.apply {
            cvStationSelectionSearchInput.isVisible = false
            ivStationSelectionClose.isVisible = false
            clStationSelectionGeolocation.isVisible = false
            tvStationSelectionTitle.isVisible = false
            logoImage.setImageResource(ComponentsR.drawable.ic_station)
            logoImage.setColorFilter(requireContext().getColor(R.color.station_icon_tint))
        }
    }

    private fun showDeleteConfirmation(viewModel: TravelPreferencesViewModel) {
        // With nothing selected, no dialog opens and nothing is deleted.
        if (viewModel.getSelectedFrequentPassStations().isEmpty()) {
            return
        }

        val title = getString(R.string.travel_preferences_delete_title)
        val message = getString(R.string.travel_preferences_delete_message)
        deleteFrequentPassStationsDialog.show(DeleteFrequentPassStationsDialog.Data(title, message))
        // Both callbacks dismiss the dialog, but only onAction deletes, so closing leaves the
        // selection untouched.
        deleteFrequentPassStationsDialog.setListener(object : DeleteFrequentPassStationsDialog.InfoListener {
            override fun onClose() {
                deleteFrequentPassStationsDialog.dismiss()
            }

            override fun onAction() {
                deleteFrequentPassStationsDialog.dismiss()
                viewModel.onActionDeleteSelectedFrequentPassStations()
            }
        })
    }

    private fun showFavoriteStationsAlert(isVisible: Boolean) {
        val binding = binding.includedLayout
        binding.cvFavoriteStationsAlert.isVisible = isVisible
        if (isVisible) {
            val message = getString(R.string.travel_preferences_favorite_stations_alert)
            // The alert's duration comes from the message's reading time and is passed to the view
            // model's countdown.
            val alertTime = message.getReadingTimeMillis()
            viewModel.startAlertCountdown(alertTime = alertTime)
            binding.cvFavoriteStationsAlert.setText(message)
            binding.cvFavoriteStationsAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            // Closing the alert clears the error flag through the view model, so the next state
            // hides the alert.
            binding.cvFavoriteStationsAlert.setListener {
                viewModel.dismissDeleteError()
            }
        }
    }
}

// The station search input of the included station list layout.
private val FragmentStationSelectionBinding.cvStationSelectionSearchInput get() = inputIconView
