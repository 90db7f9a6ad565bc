/*
 * Immutable filter screen state. Its defaults (departure sort, default ranges) make countChanges
 * return 0, and it carries the list state that applyFilters sends back with the new filter.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_filter

import app.booking.model.Direction
import app.booking.model.Filter
import app.constants2.RangeDefaults
import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState

data class TrainPassFilterViewState(
    val trainListPassViewState: TrainListPassViewState = TrainListPassViewState(),
    val sortType: Filter.SortKey = Filter.SortKey.DEPARTURE,
    val departureRange: Pair<Int, Int> = RangeDefaults.defaultRange(),
    val arrivalRange: Pair<Int, Int> = RangeDefaults.defaultRange(),
    val type: Direction = Direction.DEPARTURE,
    val accessibilitySeatSelected: Boolean = false
) : SerializableRecord
