/*
 * Holds the screen's data: the selected train times whose codes drive the lookup, the loaded
 * schedule as nested lists, and the tracking flag.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_details

import app.marker2.SerializableRecord
import app.booking.model.TrainTimes
import app.booking.model.TrainTimesAggregated

data class TrainScheduleDetailsViewState(
    val stationTrainTimes: TrainTimes? = null,
    val currentTrainSchedule: List<List<TrainTimesAggregated>> = emptyList(),
    val isTrackingTrainDetailEnabled: Boolean = false,
) : SerializableRecord
