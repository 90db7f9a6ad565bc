/*
 * Holds the immutable state of a station's train schedule list, from the selected station, date
 * and direction to the loaded train times and the tracking flag.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_list

import app.booking.model.Direction
import app.booking.model.Schedule
import app.booking.model.Station
import app.booking.model.TrainTimes
import app.marker2.SerializableRecord
import java.util.Date

/**
 * Date defaults to the moment the state is constructed; the train times list starts empty but may
 * also be null.
 */
data class TrainScheduleListViewState(
    val station: Station? = null,
    val date: Date = Date(),
    val tripDirection: Direction = Direction.DEPARTURE,
    val currentTrainTimesList: List<TrainTimes>? = listOf(),
    val stationSchedule: Schedule? = null,
    val isTrackingTrainListEnabled: Boolean = false,
    ) : SerializableRecord
