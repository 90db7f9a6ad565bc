/*
 * Holds the immutable filter screen state. It covers the train list state the screen works on, the
 * sort key, departure and arrival ranges in minutes, raw price text, the trip direction and the
 * toggle filters. Every field has a default.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_filter

import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import app.constants2.RangeDefaults
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Filter
import app.marker2.SerializableRecord

data class TrainFilterViewState (
    val trainListViewState: TrainListViewState = TrainListViewState(),
    val sortType: Filter.SortKey = Filter.SortKey.DEPARTURE,
    val departureRange: Pair<Int, Int> = RangeDefaults.defaultRange(),
    val arrivalRange: Pair<Int, Int> = RangeDefaults.defaultRange(),
    val priceRange: Pair<String?, String?> = null to null,
    val type : Direction = Direction.DEPARTURE,
    val isChangeMode : Boolean = false,
    val filters: BuyTicket.Filter = BuyTicket.Filter()
): SerializableRecord
