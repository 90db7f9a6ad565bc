/*
 * Drives the train details screen. On first start or retry it shows loading and then loads routes
 * and services for the links held in state. It gives each route the product data of the link at
 * the same position, splits services into common ones and ones tied to a link, and stores the
 * results together with the change counts. Any failure during the load moves the screen to the
 * error state. The tab switches flip between itinerary and services only when the other tab is the
 * current one, and each switch then sends a single UI event carrying the state.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import com.zaldenia.ticket.domain.usecase.GetTrainRouteUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainServicesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.extensions.countExcludedLegs
import com.zaldenia.ticket.presentation.util.extensions.countIncludedLegs
import com.zaldenia.ticket.presentation.util.extensions.groupSegmentsByKey
import app.booking.model.Link
import app.navigation.NavigatorAdapter
import app.marker2.UiEvent

class TrainDetailsViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTrainRouteUseCase: GetTrainRouteUseCase,
    private val getTrainServicesUseCase: GetTrainServicesUseCase,
) : BaseViewModel<TrainDetailsViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    companion object {
        /**
         * Used as the first argument of every UiEvent sent after a tab switch.
         */
        const val VERSION = 1
    }

    /**
     * Starts on the itinerary tab with no links, so a load before links are set passes an empty
     * list to both use cases.
     */
    override val initialState = TrainDetailsViewState()

    override fun onStartFirstTime(finished: Boolean) {
        super.onStartFirstTime(finished)

        withState {
            showLoading()
            loadTrainRoutes(it)
        }
    }

    private fun observeDataState() {
        withState { updateToNormalState ->
            sendSingleEvent(UiEvent(VERSION, updateToNormalState))
        }
    }

    fun onRetry() {
        retry()
    }

    /**
     * Repeats the first-start sequence and reads the links again from the current state.
     */
    private fun retry() = withState {
        showLoading()
        loadTrainRoutes(it)
    }

    fun advanceToServices() {
        withState { dataState ->
            moveToServices(dataState)
        }
    }

    fun advanceToItinerary() {
        withState { dataState ->
            moveToItinerary(dataState)
        }
    }

    /**
     * Acts only from the itinerary tab, so calling it while services are already shown changes
     * nothing and sends no event.
     */
    private fun moveToServices(dataState: TrainDetailsViewState) {
        if (dataState.screenType == TrainDetailsTab.ITINERARY) {
            updateToNormalState { withServicesScreen() }

            observeDataState()
        }
    }

    private fun TrainDetailsViewState.withServicesScreen(): TrainDetailsViewState =
        copy(screenType = TrainDetailsTab.SERVICES)

    /**
     * Mirror of moveToServices: it acts only when the services tab is showing.
     */
    private fun moveToItinerary(dataState: TrainDetailsViewState) {
        if (dataState.screenType == TrainDetailsTab.SERVICES) {
            updateToNormalState { withItineraryScreen() }

            observeDataState()
        }
    }

    private fun TrainDetailsViewState.withItineraryScreen(): TrainDetailsViewState =
        copy(screenType = TrainDetailsTab.ITINERARY)

    /**
     * Both use cases run before updateState, so if either one throws, the error lambda handles it
     * and no loaded field is stored.
     */
    private fun loadTrainRoutes(dataState: TrainDetailsViewState) = executeUseCaseWithException({
        val trainRoutes = getTrainRouteUseCase.execute(GetTrainRouteUseCase.Input(dataState.links))
            .mapIndexed { index, trainRoute ->
                val link = dataState.links.getOrNull(index)

                // Routes are matched to links by index. If there are three routes and two links,
                // the third route has no link and keeps its own trainType.
                val trainType = link?.productLine ?: trainRoute.trainType

                // trainImg is always overwritten, so a route without a matching link ends up with
                // a null image.
                trainRoute.copy(trainType = trainType, trainImg = link?.productImg)
            }

        val commonServices = mutableListOf<String>()
        val specificServices = mutableListOf<Pair<Link, List<String>>>()

        getTrainServicesUseCase.execute(GetTrainServicesUseCase.Input(dataState.links))
            .groupSegmentsByKey()
            .forEach { entry ->
                // Services without a train code apply to every train
                if (entry.key.isEmpty()) {
                    commonServices.addAll(entry.value)
                } else {
                    // Only the first link with a matching trainCode receives the services. A key
                    // that matches no link is dropped.
                    dataState.links.find {
                        it.trainCode == entry.key
                    }?.let { link ->
                        specificServices.add(Pair(link, entry.value))
                    }
                }
            }

        updateState {
            it.copy(
                trainRoutes = trainRoutes,
                trainChanges = trainRoutes.countExcludedLegs(),
                stationChanges = trainRoutes.countIncludedLegs(),
                commonServicesTrain = commonServices,
                specificServicesTrain = specificServices,
            )
        }
    }, { updateToErrorState(it) })

    override fun shouldSendAnalytics(): Boolean = false

    override fun setupToolbar() {}

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(isVisible = false)

    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR
}
