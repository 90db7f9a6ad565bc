/*
 * Shows the details of a train journey as a screen with two tabs: an itinerary list and a services
 * list. bindViewModel runs first and sets up the toolbar, the tab selector, the layout managers
 * and two empty adapters. onDataLoaded then fills the origin/destination header, the change
 * counters and both adapters from a TrainDetailsViewState. onDataReceived reacts to event code 1
 * by showing exactly one of the two lists. The casts in onDataLoaded expect the adapters that
 * bindViewModel installs, so the view model must be bound before any data arrives.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.extensions.hasMoreThanOne
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentTrainDetailsBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.util.RemoteImageManager
import app.booking.model.TrainRoute
import app.navigation.NavigatorAdapter
import org.kodein.di.generic.instance
import app.text2.capitalizeWords

class TrainDetailsViewFragment : BaseFragment<TrainDetailsViewState, TrainDetailsViewModel, NavigatorAdapter.Destination>() {

    override val layoutId: Int = R.layout.fragment_train_details

    private val binding by viewBinding(FragmentTrainDetailsBinding::bind)
    override val navigator: NavigatorAdapter by instance()
    override val viewModelSeed: TrainDetailsViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val remoteImageManager: RemoteImageManager by instance()

    /**
     * Assigned in bindViewModel and read by the tab click lambdas, so a tab click before binding
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrainDetailsViewModel

    override fun bindViewModel(viewModel: TrainDetailsViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Retrying from the unknown-error dialog asks the view model to reload the data.
        setUnknownErrorDialogListener { viewModel.onRetry() }

        // Toolbar
        binding.toolbar.setTitle(requireContext().getString(R.string.train_details_title))
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                viewModel.onRetry()
            }
        )

        // Tabs: Itinerario / Servicios
        binding.tabSelector.setItems(listOf(
            TabSelectorView.Model.Item(
                id = TrainDetailsTab.ITINERARY.resId,
                text = getString(R.string.train_details_tab_itinerary),
                onClick = { vibrate(); this.viewModel.advanceToItinerary() }),
            TabSelectorView.Model.Item(
                id = TrainDetailsTab.SERVICES.resId,
                text = getString(R.string.train_details_tab_services),
                onClick = { vibrate(); this.viewModel.advanceToServices() })
        ))
        binding.tabSelector.setAccessibilityListener { view, text, fromError ->
            accessibilityManager.showInputError(view, text, fromError)
        }

        // Layout manager para ambos RecyclerViews
        binding.rvTrainDetailsList.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // Each RecyclerView needs its own LinearLayoutManager instance, because one layout manager
        // cannot be attached to two RecyclerViews at once.
        binding.rvTrainDetailsServices.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )

        // Crear adaptadores vacíos
        binding.rvTrainDetailsList.adapter = TrainDetailsAdapter(
            listItems = mutableListOf(),
            accessibilityManager = accessibilityManager,
            remoteImageManager = remoteImageManager
        )
        // Both adapters start with empty lists and only get content through updateItems and
        // updateSections in onDataLoaded.
        binding.rvTrainDetailsServices.adapter = TrainDetailsSectionServicesAdapter(
            listItems = mutableListOf(),
            accessibilityManager = accessibilityManager
        )
    }

    override fun onDataLoaded(data: TrainDetailsViewState) {
        super.onDataLoaded(data)

        // Tabs visibles solo si hay contenido
        val hasContent = data.commonServices.isNotEmpty() || data.specificServices.isNotEmpty()
        // The selector shows only when at least one of commonServices or specificServices has
        // entries. For example, if both are empty the tabs are hidden, and the list visibility is
        // still left to onDataReceived.
        when {
            hasContent -> {
                binding.tabSelector.isVisible = true
                binding.tabSelector.setSelectedItem(data.screenKind.resId)
            }
            else -> binding.tabSelector.isVisible = false
        }

        // Cabecera origen/destino: origen del primer trayecto y destino del último
        if (data.trainRouteList.isNotEmpty()) {
            // The departure side takes the ORIGIN stop of the first route, and the arrival side
            // takes the DESTINATION stop of the last route. With a single route, both come from
            // that same route. A missing stop or a null time leaves that part of the header as it
            // was.
            val firstStation = data.trainRouteList.first().stationRoutes
                .firstOrNull { it.type == TrainRoute.StationRoute.StopType.ORIGIN }
            if (firstStation != null) {
                binding.departureArrival.setDepartureName(firstStation.name)
                firstStation.departureTime?.let {
                    binding.departureArrival.setDepartureTime(it)
                }
            }
            val lastStation = data.trainRouteList.last().stationRoutes
                .firstOrNull { it.type == TrainRoute.StationRoute.StopType.DESTINATION }
            if (lastStation != null) {
                binding.departureArrival.setArrivalName(lastStation.name)
                lastStation.arrivalTime?.let {
                    binding.departureArrival.setArrivalTime(it)
                }
            }
        }
        // Cambios de trayecto visibles solo si hay más de un tren
        binding.inJourneyRouteChanges.root.isVisible =
            data.trainRouteList.hasMoreThanOne()

        // Número de cambios de tren y de estación
        bindServiceCount(data)
        bindStopCount(data)

        // Actualiza RecyclerViews directamente — sin tocar visibilidad
        (binding.rvTrainDetailsList.adapter as TrainDetailsAdapter).updateItems(data.trainRouteList)
        (binding.rvTrainDetailsServices.adapter as TrainDetailsSectionServicesAdapter).updateSections(buildSectionList(data))

        // Accesibilidad: cambios de tren y de estación
        accessibilityManager.showSeatMap(
            root = binding.inJourneyRouteChanges,
            platformsAmount = data.stationChanges,
            servicesAmount = data.trainChanges
        )
    }

    /**
     * When trainChanges is positive, priceText shows the trip_changes plural, with the count used
     * both to pick the plural form and as the format argument. For example, 2 gives the "other"
     * form with 2 in the text. Zero or a negative value hides the view.
     */
    private fun bindServiceCount(data: TrainDetailsViewState) {
        when {
            data.trainChanges > 0 -> {
                binding.inJourneyRouteChanges.priceText.isVisible = true
                binding.inJourneyRouteChanges.priceText.text =
                    binding.inJourneyRouteChanges.priceText.resources.getQuantityString(
                        R.plurals.trip_changes, data.trainChanges, data.trainChanges
                    )
            }

            else -> binding.inJourneyRouteChanges.priceText.isVisible = false
        }
    }

    private fun bindStopCount(data: TrainDetailsViewState) {
        when {
            // The same rule as bindServiceCount, applied to station changes and shown in
            // tvStops.
            data.stationChanges > 0 -> {
                binding.inJourneyRouteChanges.tvStops.isVisible = true
                binding.inJourneyRouteChanges.tvStops.text =
                    binding.inJourneyRouteChanges.tvStops.resources.getQuantityString(
                        R.plurals.trip_stops, data.stationChanges, data.stationChanges
                    )
            }

            else -> binding.inJourneyRouteChanges.tvStops.isVisible = false
        }
    }

    /**
     * The binding is read into a local before the super call, and all later view updates go
     * through that local.
     */
    override fun onDataReceived(data: UiEvent) {
        val viewBinding = binding
        super.onDataReceived(data)
        when (data.code) {
            1 -> {
                // Only a TrainDetailsViewState payload is handled; any other payload type under
                // code 1 is ignored.
                val viewState = data.payload as? TrainDetailsViewState ?: return
                // Both branches set the selected tab and hide one list while showing the other, so
                // after the event exactly one list is visible.
                when (viewState.screenKind) {
                    TrainDetailsTab.ITINERARY -> {
                        viewBinding.tabSelector.setSelectedItem(TrainDetailsTab.ITINERARY.resId)
                        viewBinding.rvTrainDetailsServices.isVisible = false
                        viewBinding.rvTrainDetailsList.isVisible = true
                    }

                    TrainDetailsTab.SERVICES -> {
                        viewBinding.tabSelector.setSelectedItem(TrainDetailsTab.SERVICES.resId)
                        viewBinding.rvTrainDetailsList.isVisible = false
                        viewBinding.rvTrainDetailsServices.isVisible = true
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * When linkList.hasMoreThanOne() is false, the result is at most one untitled section holding
     * commonServices. Otherwise it is an optional "origin" section followed by one titled section
     * per specificServices entry. For example, with commonServices [a] and specificServices having
     * one empty entry and one non-empty entry, the result is two sections: origin plus one route
     * section.
     */
    private fun buildSectionList(data: TrainDetailsViewState): List<Pair<String?, List<String>>> {
        val list = mutableListOf<Pair<String?, List<String>>>()
        when (data.linkList.hasMoreThanOne()) {
            false -> buildNoTitlePair(data)?.let(list::add)
            true -> {
                buildOriginPair(data)?.let(list::add)
                list.addAll(buildServiceSections(data))
            }
        }
        return list
    }

    /**
     * Returns null for an empty commonServices, so no empty section reaches the adapter.
     */
    private fun buildNoTitlePair(data: TrainDetailsViewState): Pair<String?, List<String>>? =
        if (data.commonServices.isNotEmpty())
            Pair(null, data.commonServices)
        else null

    private fun buildOriginPair(data: TrainDetailsViewState): Pair<String?, List<String>>? =
        if (data.commonServices.isNotEmpty())
            Pair(getString(R.string.train_details_origin_title), data.commonServices)
        else null

    /**
     * Entries whose service list is empty are dropped. Each remaining entry gets a title built
     * from its route's origin and destination names through the section-title format, then passed
     * through capitalizeWords.
     */
    private fun buildServiceSections(data: TrainDetailsViewState): List<Pair<String?, List<String>>> {
        return data.specificServices
            .filter { it.second.isNotEmpty() }
            .map { service ->
                val from = service.first.originStationName
                val to = service.first.destinationStationName
                val title = getString(ComponentsR.string.train_details_section_title, from, to).capitalizeWords()
                Pair(title, service.second)
            }
    }
}
