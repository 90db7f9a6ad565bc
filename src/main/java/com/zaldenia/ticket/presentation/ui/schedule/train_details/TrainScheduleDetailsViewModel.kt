/*
 * Shows the stop-by-stop details of one train. When the screen reports it has finished, the view
 * model reads the train, origin and destination codes from the state, asks the use case whether
 * train tracking is enabled, fetches the schedule, and copies both results into the state. Any
 * exception from that work moves the screen to its error state instead. Back and close both just
 * navigate back.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_details

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TrackingTrainDetailUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.navigation.NavigatorAdapter

class TrainScheduleDetailsViewModel(
    private val getTrainScheduleUseCase: TrackingTrainDetailUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<TrainScheduleDetailsViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    /**
     * Returned by shouldSendAnalytics; it starts false.
     */
    private var sendAnalytics = false

    /**
     * The same instance is returned by every read of initialState.
     */
    private val state = TrainScheduleDetailsViewState()

    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        // Runs on every call, whatever the finished flag says, so each call starts a fresh load.
        getTrainSchedule()
    }

    private fun getTrainSchedule() {

        withState {

            showLoading()

            executeUseCaseWithException({
                // The flag is fetched before the schedule in the same guarded block, so if either
                // call throws, neither value reaches the state.
                val isTrackingTrainDetailEnabled = getTrainScheduleUseCase.checkTrainTrackingEnabled()
                // When stationTrainTimes is null, toString turns each code into the text "null"
                // rather than passing a null argument.
                val trainScheduleDetailsInput = TrackingTrainDetailUseCase.Input(
                    it.stationTrainTimes?.trainCode.toString(),
                    it.stationTrainTimes?.originStationCode.toString(),
                    it.stationTrainTimes?.destinationStationCode.toString(),
                )

                val result = getTrainScheduleUseCase.execute(trainScheduleDetailsInput)

                updateToNormalState {
                    copy(
                        currentTrainSchedule = result,
                        isTrackingTrainDetailEnabled = isTrackingTrainDetailEnabled,
                    )
                }
            }) {

                updateToErrorState(it)
            }
        }
    }

    override fun shouldSendAnalytics(): Boolean {
        return sendAnalytics
    }

    /**
     * Get the layout for the toolbar.
     * @return The layout as [ToolbarState.Toolbar].
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(
            isVisible = false,
        )
    }

    override val initialState: TrainScheduleDetailsViewState
        get() = state

    override fun setupToolbar() {
    }

    fun onBackClick() {
        navigateBack()
    }

    fun onCloseClick() {
        navigateBack()
    }
}
