/*
 * Loads a station's departures and arrivals, exposes the list for the selected direction, and
 * turns item clicks and back actions into navigation. Loading starts from onFinished: it reads the
 * current state, sends a station info analytic event, then runs the use case. The use case result
 * stores the full schedule and the tracking flag before departures or arrivals are picked by
 * tripDirection. setDirection changes tripDirection and reselects from the schedule already
 * loaded, so it makes no new request. A failure in the use case block moves the view model to the
 * error state.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_list

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.usecase.GetStationScheduleUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.schedule.train_details.TrainScheduleDetailsViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.booking.model.Direction
import app.booking.model.TrainTimes

/**
 * ViewModel for managing train schedule list display
 * Handles train timetable data, direction toggle, and schedule display
 */
class TrainScheduleListViewModel(
    private val getStationScheduleUseCase: GetStationScheduleUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<TrainScheduleListViewState, ScheduleTrainListScreen.Destination>(sendAnalyticUseCase) {

    /**
     * Value returned by shouldSendAnalytics; it starts false.
     */
    private var sendAnalytics = false

    private val defaultState = TrainScheduleListViewState()

    override val initialState get() = defaultState

    /**
     * Each call reloads the schedule for the station held in the current state, after the base
     * class has handled the value.
     */
    override fun onFinished(value: Boolean) {
        super.onFinished(value)
        getStationSchedule()
    }

    override fun shouldSendAnalytics() = sendAnalytics
    override fun getToolbarLayout() = MainViewState.Toolbar(false)
    override fun setupToolbar() {}

    private fun getStationSchedule() {
        withState { dataState ->
            dataState.run {
                onStateLoaded(this)
            }
        }
    }

    private fun onStateLoaded(currentState: TrainScheduleListViewState) {
        showStationInfo(currentState)
        // Switches to the normal state with the data unchanged before the request starts.
        updateToNormalState { this }
        executeUseCaseWithException(
            {
                // The tracking flag and the schedule are both read inside the use case block, so a
                // failure in either reaches the error lambda below.
                val isTrackingTrainListEnabled = getStationScheduleUseCase.isTrackingTrainListEnabled()
                val stationCompleteInfo = getStationScheduleUseCase.execute(
                    GetStationScheduleUseCase.Input(currentState.station)
                )
                updateToNormalState {
                    // Departures are stored first; the withState call below swaps them for
                    // arrivals when tripDirection is not DEPARTURE.
                    copy(
                        currentTrainTimesList = stationCompleteInfo.departures,
                        stationSchedule = stationCompleteInfo,
                        isTrackingTrainListEnabled = isTrackingTrainListEnabled
                    )
                }
                // then the list of the direction the state holds, whose tab the view marks (after back too)
                withState { data -> onDirectionChanged(data) }
            },
            { throwable ->
                updateToErrorState(throwable)
            }
        )
    }

    private fun showStationInfo(currentState: TrainScheduleListViewState) {
        sendAnalyticEvent(Screens.TrainStationInfoScreen.stationInfo(currentState))
    }

    /**
     * Any direction other than DEPARTURE shows arrivals. Before a schedule has loaded, both
     * branches give null, so the current list becomes null.
     */
    private fun onDirectionChanged(currentState: TrainScheduleListViewState) {
        val list = if (currentState.tripDirection == Direction.DEPARTURE) {
            currentState.stationSchedule?.departures
        } else {
            currentState.stationSchedule?.arrivals
        }
        updateToNormalState {
            copy(currentTrainTimesList = list)
        }
    }

    /**
     * Wraps the tapped train in a new details view state, which the navigator puts into a bundle
     * for the details screen.
     */
    fun showTrainDetails(trainTimes: TrainTimes) {
        navigate(
            ScheduleTrainListScreen.Destination.ToTrainDetails(
                TrainScheduleDetailsViewState(stationTrainTimes = trainTimes)
            )
        )
    }

    fun setDirection(tabSelected: Int) {
        updateToNormalState {
            // The tab index is used as the Direction ordinal. An index outside the enum throws
            // ArrayIndexOutOfBoundsException.
            copy(tripDirection = Direction.values()[tabSelected])
        }
        withState { data ->
            onDirectionChanged(data)
        }
    }

    /**
     * navigateBackFromList and backToPrevious both send Back, which the screen maps to its back
     * action id. goBackFromList calls the base class's navigateBack instead.
     */
    fun navigateBackFromList() {
        navigate(ScheduleTrainListScreen.Destination.Back())
    }

    fun goBackFromList() {
        navigateBack()
    }

    fun backToPrevious() {
        navigate(ScheduleTrainListScreen.Destination.Back())
    }
}
