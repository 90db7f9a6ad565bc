/*
 * Drives a screen listing the trains available for a pass. Trains are loaded through the use case
 * from the pass and filter held in state, and the chosen date and selected train are also kept in
 * state. User actions become navigation destinations that carry prepared view states for the pass
 * detail, summary, train details and filter screens. Loading is triggered when onFinished runs,
 * when the date changes, and on refresh.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_list

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import com.zaldenia.ticket.domain.usecase.GetTrainListPassUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_filter.TrainPassFilterViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.PassTrainListScreen.Destination as TrainListPassEffect
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import mapper.toSegment
import app.booking.model.Direction
import app.booking.model.Filter
import app.booking.model.TrainPass
import app.constants2.RangeDefaults
import java.util.Date

/**
 * The analytics use case goes only to the base class. This screen turns analytics off through
 * shouldSendAnalytics.
 */
class TrainListPassViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTrainListPassUseCase: GetTrainListPassUseCase
) : BaseViewModel<TrainListPassViewState, TrainListPassEffect>(sendAnalyticUseCase) {


    /**
     * The base handling runs first, then the first train list load starts.
     */
    override fun onFinished(skipAnimation: Boolean) {
        super.onFinished(skipAnimation)
        getTrainList()
    }

    override val initialState = TrainListPassViewState()

    override fun shouldSendAnalytics() = false
    /**
     * The toolbar is built with false, and setupToolbar is left empty, so this screen adds no
     * toolbar setup of its own.
     */
    override fun getToolbarLayout() = ToolbarState.Toolbar(false)

    override fun setupToolbar() {}


    /**
     * The request is built from the state snapshot passed to withState, using its buyPass and
     * filter.
     */
    private fun getTrainList() = withState { state ->
        showLoading()
        // The first lambda handles success and the second handles failure, receiving the thrown
        // error as it.
        executeUseCaseWithException({
            val response = getTrainListPassUseCase
                .execute(
                    GetTrainListPassUseCase.Input(
                        buyPass = state.buyPass,
                        filter = state.filter
                    )
                )
            // A null passTrainList is stored as an empty list, so trainList is never null after a
            // successful load.
            updateToNormalState {
                copy(
                    trainList = response.passTrainList ?: emptyList()
                )
            }
        }, {
            // The list is emptied before the error state is set, so trains from an earlier load
            // are not kept after a failed one.
            updateToNormalState {
                copy(
                    trainList = emptyList()
                )
            }
            updateToErrorState(it)
        })
    }


    /**
     * The flag is written into buyPass's isSilentCar and stored as buyHandler.
     */
    fun setLoadingState(isLoading: Boolean) = updateToNormalState {
        copy(
            buyHandler = buyPass.copy(
                isSilentCar = isLoading
            )
        )
    }


    /**
     * Nothing happens when buyPass has no userPass. Only its purchasePass is handed to the detail
     * screen.
     */
    fun openPassDetail() = withState { state ->
        state.buyPass.userPass?.let { pass ->
            navigate(
                TrainListPassEffect.PassDetailDestination(
                    PassDetailViewState(
                        purchasePass = pass.purchasePass
                    )
                )
            )
        }
    }

    /**
     * The summary's origin and destination come from the selected trainPass's station codes and
     * descriptions. When trainPass is null, every code and description becomes an empty string.
     */
    fun openPassSummary() = withState { state ->
        navigate(
            TrainListPassEffect.PassSummaryDestination(
                PassSummaryViewState(
                    buyPassHandler = state.buyPass.copy(
                        origin = state.buyPass.origin.copy(
                            code = state.trainPass?.originStationCode.orEmpty(),
                            description = state.trainPass?.originStationDes.orEmpty()
                        ),
                        destination = state.buyPass.destination.copy(
                            code = state.trainPass?.arrivalStationCode.orEmpty(),
                            description = state.trainPass?.arrivalStationDes.orEmpty()
                        )
                    ),
                    hSeatPMRFirstTime = state.buyPass.accessibilitySeatSelected
                )
            )
        )
    }

    fun setDate(date: Date) {
        // Builds a fresh state so the previously loaded train list is cleared
        updateToNormalState {
            // The date and filter are kept, while the train and trainSelected are dropped. Every
            // other field takes its default value.
            TrainListPassViewState(
                buyHandler = buyPass.copy(
                    date = date,
                    train = null
                ),
                trainSelected = null,
                filter = filter
            )
        }
        getTrainList()
    }

    /**
     * Despite the name, no trains are loaded here. It opens train details with a single segment
     * whose originStationDate is replaced by the pass's chosen date.
     */
    fun loadTrainsForPass(trainPass: TrainPass) = withState { state ->
        navigate(
            TrainListPassEffect.TrainDetailsDestination(
                TrainDetailsViewState(
                    listOf(trainPass.toSegment()).map {
                        it.copy(
                            originStationDate = state.buyPass.date
                        )
                    }
                )
            )
        )
    }

    /**
     * The whole current state goes to the filter screen. With a null filter, sorting defaults to
     * DEPARTURE and both ranges fall back to RangeDefaults, while type is always DEPARTURE.
     */
    fun openTrainFilter() = withState { state ->
        navigate(
            TrainListPassEffect.TrainFilterDestination(
                TrainPassFilterViewState(
                    trainListPassViewState = state,
                    sortType = state.filter?.sortType ?: Filter.SortKey.DEPARTURE,
                    departureRange = toTimeRange(
                        state.filter?.departureRange?.first?.time,
                        state.filter?.departureRange?.second?.time,
                    ),
                    arrivalRange = toTimeRange(
                        state.filter?.arrivalRange?.first?.time,
                        state.filter?.arrivalRange?.second?.time,
                    ),
                    type = Direction.DEPARTURE,
                    accessibilitySeatSelected = state.buyPass.accessibilitySeatSelected
                )
            )
        )
    }

    fun refresh() = getTrainList()


    /**
     * Choosing a train always resets isSilentCar to false.
     */
    fun selectTrain(trainSelected: TrainPass) = updateToNormalState {
        copy(
            trainSelected = trainSelected,
            buyHandler = buyPass.copy(
                train = trainSelected,
                isSilentCar = false
            )
        )
    }


    // Converts millisecond timestamps into a range of minutes
    private fun toTimeRange(startTime: Long?, endTime: Long?): Pair<Int, Int> {
        // If either bound is missing, the default range is returned for both ends.
        if (startTime == null) return RangeDefaults.defaultRange()
        if (endTime == null) return RangeDefaults.defaultRange()
        // Integer division truncates, so 3,600,000 and 5,459,999 milliseconds give (60, 90).
        return (startTime / 60_000).toInt() to (endTime / 60_000).toInt()
    }


}
