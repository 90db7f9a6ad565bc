/*
 * Holds the train-pass filter choices (sort key, departure and arrival ranges in minutes,
 * accessibility seat flag) as an immutable state that each setter replaces through copy.
 * applyFilters reads that state, turns it into a Filter, and navigates to the train list with the
 * filter placed in the list state. The toolbar colour is kept in a plain field rather than in the
 * state.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_filter

import app.booking.model.Filter
import app.constants2.RangeDefaults
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import java.util.Date

class TrainPassFilterViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
    ) : BaseViewModel<TrainPassFilterViewState, TrainPassFilterNavigator.Destination>(sendAnalyticUseCase) {

    private var sendAnalytics = false

    override fun shouldSendAnalytics(): Boolean = sendAnalytics

    override val initialState: TrainPassFilterViewState = TrainPassFilterViewState()

    override fun setupToolbar() {

    }

    fun setAccessibilitySeatSelected(accessibilitySeatSelected: Boolean) {
        updateToNormalState { copy(accessibilitySeatSelected = accessibilitySeatSelected) }
    }

    fun applyFilters() {
        // Multiplying by 60000L does the arithmetic in Long, so 90 minutes becomes Date(5400000),
        // which is 01:30 UTC on 1 January 1970. The last pair, from Int.MIN_VALUE to
        // Int.MAX_VALUE, imposes no bound.
        withState{
            // Ranges are stored in minutes
            val filter = Filter(
                countChanges(it),
                it.sortType,
                Pair(Date(it.departureRange.first * 60000L), Date(it.departureRange.second * 60000L)),
                Pair(Date(it.arrivalRange.first * 60000L), Date(it.arrivalRange.second * 60000L)),
                Pair(Int.MIN_VALUE, Int.MAX_VALUE))
            // The same filter goes into both the buy handler and the list state, and any
            // previously selected train is cleared.
            navigate(TrainPassFilterNavigator.Destination.TrainListDestination(it.trainListPassViewState.copy(
                buyHandler = it.trainListPassViewState.buyHandler.copy(filter = filter, accessibilitySeatSelected = it.accessibilitySeatSelected),
                trainSelected = null,
                filter = filter
                )))
        }
    }

    // Counts the filters that differ from their defaults
    private fun countChanges(state: TrainPassFilterViewState): Int {
        // Each of the three criteria adds at most one. A non-DEPARTURE sort with only the
        // departure range changed gives 2, and all defaults give 0.
        var changes = if (state.sortType != Filter.SortKey.DEPARTURE) 1 else 0
        if (state.departureRange != RangeDefaults.defaultRange()) changes++
        if (state.arrivalRange != RangeDefaults.defaultRange()) changes++
        return changes
    }

    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar()
    }

    override fun setToolbarColor(p: ToolbarState.Background) {
        backgroundColor = p
    }

    /**
     * Starts as SHADOW_COLOR and changes only through setToolbarColor.
     */
    private var backgroundColor = ToolbarState.Background.SHADOW_COLOR
    override fun getToolbarColor(): ToolbarState.Background {
        return backgroundColor
    }

    fun setArrivalRange(arrivalRange: Pair<Int, Int>) {
        updateToNormalState { copy(arrivalRange = arrivalRange) }
    }

    fun goBack() {
        navigateBack()
    }

    fun setDepartureRange(departureRange: Pair<Int, Int>) {
        updateToNormalState { copy(departureRange = departureRange) }
    }

    /**
     * Restores the defaults that countChanges compares against but leaves
     * accessibilitySeatSelected unchanged.
     */
    fun resetFilters() {
        updateToNormalState { copy(
            sortType = Filter.SortKey.DEPARTURE,
            departureRange = RangeDefaults.defaultRange(),
            arrivalRange = RangeDefaults.defaultRange()
        ) }
    }

    /**
     * i is an ordinal into SortKey.values(), so an index outside that array throws.
     */
    fun setSortType(i: Int){
        updateToNormalState {
            copy(sortType = Filter.SortKey.values()[i])
        }
    }
}
